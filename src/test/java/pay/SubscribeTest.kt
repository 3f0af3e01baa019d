/*
 * Drives the subscription screen against StandInBackend and a billing client the test can swap,
 * checking listing, choosing, restoring and the ad rules that follow a paid or unpaid result.
 * Every test starts from a logged-in, unpaid user set in the Before hook. The After hook puts back
 * the real client, the backend reply and the user model, because these singletons outlive each
 * test.
 */
package pay

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import ads.core.AppOpenCache
import app.ads.AdManager
import app.api.DeviceInfoProvider
import backend.StandInBackend
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.model.User
import com.minolix.hp.model.UserPower
import com.minolix.hp.network.entity.resp.AuthResp
import com.minolix.hp.ui.activity.subscribe.SubscribeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.mockito.Mockito.mock
import paycore.BillingEngine
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SubscribeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun knownUnpaidUser() {
        StandInBackend.start()
        // Billing is set up first so its real client exists and can be kept in play for tearDown
        // to put back.
        PayHelper.initBilling(app)
        play = BillingEngine.instance.billingManager.billingClient
        // User 7 with every power field zero is the unpaid start each test expects, such as
        // isPremium staying false after a buy.
        DeviceInfoProvider.userInfo().model = AuthResp(User(7L, 0, 0, 0L, 0L, 0, 0), UserPower(0, 0, 0L, 0L, 0, ""), "")
        DeviceInfoProvider.userInfo().lastReqTime = 1L
    }

    @After
    fun tearDown() {
        // Drops the getUserPower reply that the purchase test sets, since the backend outlives the
        // test.
        StandInBackend.reply("/api/pay/getUserPower", null)
        BillingEngine.instance.billingManager.billingClient = play
        DeviceInfoProvider.userInfo().model = null
        DeviceInfoProvider.userInfo().lastReqTime = 0L
    }

    /** Runs the main looper, moving its clock on by [step] each round, until [done] holds (at most 10 s). */
    private fun await(step: Long = 0, done: () -> Boolean) {
        // The limit is 10 s of wall time, not looper time, and running out fails nothing by
        // itself, so callers assert afterwards. With step 0 each round runs only tasks already
        // due, and the sleep gives background threads time to post their results.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(10)
        }
    }

    private lateinit var play: BillingClient

    /** Play's client, as the test plays it: its purchase query finds the user's purchase of "yearly". */
    private fun storeHoldingYearly() {
        // The mock returns null for every call. Only queryPurchasesAsync acts: it calls its
        // listener (argument 1) at once, on the calling thread, with a built result and one
        // purchase of "yearly" with token t1.
        BillingEngine.instance.billingManager.billingClient = mock(BillingClient::class.java) {
            if (it.method.name == "queryPurchasesAsync") it.getArgument<PurchasesResponseListener>(1).onQueryPurchasesResponse(
                BillingResult.newBuilder().build(), listOf(Purchase("""{"productId":"yearly","purchaseToken":"t1"}""", "")))
            null
        }
    }

    private fun open() = Robolectric.buildActivity(SubscribeActivity::class.java,
        Intent(app, SubscribeActivity::class.java).putExtra("entry", "GUIDE")).setup().get()

    /**
     * True means an app-open ad reached the cache within 10 s, so ads are still served to this
     * user.
     */
    private fun adsRequested(key: String): Boolean {
        AdManager.preloadAppOpen(arrayOf(key))
        await { AppOpenCache.openAds[key] != null }
        return AppOpenCache.openAds[key] != null
    }

    @Test
    fun theGoodsAreListedOneIsChosenAndABuyEndsUnpaid() {
        val activity = open()
        val list = activity.binding.productList
        // The rows come from an asynchronous goods query, so the test waits for both of them.
        await { list.childCount == 2 }
        val rows = (0 until 2).map { list.getChildAt(it) }
        assertEquals(listOf("Monthly", "Yearly"), rows.map { it.findViewById<TextView>(R.id.tv_name)!!.text.toString() })
        assertEquals(listOf(true, false), rows.map { it.isSelected })
        // The name's right edge at or left of the price's left edge means the two sit side by
        // side, not stacked.
        assertTrue(rows[0].findViewById<View>(R.id.tv_name)!!.right <= rows[0].findViewById<View>(R.id.tv_price)!!.left) // the name beside its price
        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("yearly", activity.viewModel.selectedGoods.value?.productId)
        assertTrue(list.getChildAt(1).isSelected)

        activity.binding.subscribeText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(DeviceInfoProvider.isPremium())
        // Play's client can't reach the store here: a restore fails
        activity.binding.restoreText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.blood_pressure_Pro_25),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(adsRequested("pay_unpaid_open"))
    }

    @Test
    fun aPurchaseTheStoreReportsIsVerifiedAndTurnsAdsOff() {
        // The test itself plays a store that holds a purchase of "yearly", and a backend that confirmed it.
        storeHoldingYearly()
        StandInBackend.reply("/api/pay/getUserPower",
            """{"user_power":{"subscription_status":1,"is_vip":1,"vip_expire_time":0,"vip_left_second":0,"life_time_flag":0,"item_id":"yearly"}}""")
        val activity = open()
        assertTrue(DeviceInfoProvider.canQueryPurchases())
        activity.binding.restoreText.performClick()
        // The 500 ms step moves looper time, so delayed getUserPower polls get to run.
        await(500) { DeviceInfoProvider.isPremium() }
        assertTrue(DeviceInfoProvider.isVip())
        // Once the purchase is verified, a native placement is refused and an app-open preload
        // leaves the cache empty, checked at once with no wait.
        assertFalse(AdManager.isAllowed("home_native"))
        AdManager.preloadAppOpen(arrayOf("pay_paid_open"))
        assertEquals(null, AppOpenCache.openAds["pay_paid_open"])
        await(500) { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aStorePurchaseTheBackendNeverConfirmsLeavesTheUserUnpaid() {
        storeHoldingYearly()
        // Clears the request log so that only this test's getUserPower calls are counted.
        StandInBackend.clearReceived()
        val activity = open()
        val start = SystemClock.elapsedRealtime()
        activity.binding.restoreText.performClick()
        // asked again every 3 s for a minute, then given up
        val asked = { StandInBackend.received("/api/pay/getUserPower").size }
        // A minute of polls every 3 s makes 20 requests, so the wait needs at least 20 requests
        // and more than 70 s of looper time.
        await(1_000) { asked() >= 20 && SystemClock.elapsedRealtime() - start > 70_000 }
        val count = asked()
        // Ten more seconds of looper time bring no new request, which shows the polling has
        // stopped.
        await(1_000) { SystemClock.elapsedRealtime() - start > 80_000 }
        assertEquals(count, asked())
        assertFalse(DeviceInfoProvider.isPremium())
        assertTrue(adsRequested("pay_refused_open"))
    }
}

