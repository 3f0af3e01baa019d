/*
 * Drives AdManager, AdOpenHelper and the ad SDK under Robolectric in a setting where no ad ever
 * fills, and checks that each show or load ends in its failure callback and leaves the caches
 * empty. Screen tests build a BreatheAskActivity and poll with waitFor, because the SDK answers
 * from its own thread and posts back to the main looper. The network tests go through
 * withKeptAdConfig, which saves an ad config in PrefsStore, resets the RemoteConfigManager and
 * CrossProcessLock singletons and starts the SDK on that config. loadError builds on it to run one
 * load against a placement with a single source. tearDown clears the user model so a premium login
 * does not carry into later tests.
 */
package app.ads

import ads.core.AppOpenCache
import ads.core.MixLoader
import ads.core.RewardCache
import ads.listener.AdCloseAdapter
import ads.listener.AdInteractionAdapter
import ads.listener.AdListenerAdapter
import ads.listener.AdRewardAdapter
import ads.AdOpenHelper
import android.os.Looper
import app.adconfig.AdSdkInitializer
import app.adconfig.CrossProcessLock
import app.adconfig.RemoteConfigManager
import com.jalvator.ads.ad.data.AdnData
import com.jalvator.ads.optBean.net.AdConfigRsp
import com.jalvator.ads.optBean.net.AdPlacementData
import com.jalvator.ads.optAdApi.ad.OptAppOpen
import com.jalvator.ads.optAdApi.ad.OptBanner
import com.jalvator.ads.optAdApi.ad.OptInterstitial
import com.jalvator.ads.optAdApi.ad.OptNative
import com.jalvator.ads.optAdApi.ad.OptReward
import com.jalvator.ads.optAdApi.bean.OptBannerType
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.bean.OptStatus
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener
import prefs.PrefsStore
import interstitial.InterstitialLoadRegistry
import nativead.NativeLoadRegistry
import org.robolectric.RuntimeEnvironment
import android.widget.FrameLayout
import app.api.DeviceInfoProvider
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.OptAdSdk
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum
import com.minolix.hp.model.User
import com.minolix.hp.model.UserPower
import com.minolix.hp.network.entity.resp.AuthResp
import com.minolix.hp.ui.activity.breath.BreatheAskActivity
import com.project.baseres.dialog.LoadingDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ads.core.InterstitialLoader
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's ad calls, made as the screens make them, end in the ad stack's own no-fill paths. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    @After
    fun tearDown() {
        // aPremiumUserIsAskedForNoAd sets both the model and lastReqTime on this shared holder, so
        // both are reset to keep later tests treating the user as free.
        DeviceInfoProvider.userInfo().model = null
        DeviceInfoProvider.userInfo().lastReqTime = 0L
    }

    /**
     * Each call builds and resumes a new BreatheAskActivity, so no two tests share an activity;
     * its supportFragmentManager is where the loading dialog is looked up.
     */
    private fun activity() = Robolectric.buildActivity(BreatheAskActivity::class.java).setup().get()

    /** Runs the main looper until [done] holds or [timeoutMs] passes (the SDK answers from its own thread). */
    private fun waitFor(timeoutMs: Long, done: () -> Boolean) {
        // The deadline uses wall-clock time, not the looper's clock, because the SDK works on its
        // own thread and only real time lets that thread progress.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            // Idling runs whatever the SDK thread has posted to the main looper, and the 50 ms
            // sleep gives that thread time to move on; a 5 000 ms timeout allows about 100 rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // One last drain runs callbacks posted just before done() turned true or the time ran out;
        // waitFor never fails by itself, so the caller's assertion reports a timeout.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anInterstitialRequestEndsInNoFillAndTheScreenGoesOn() {
        val activity = activity()
        var progressed = 0

        // The test expects the call to return having already called onProgress once, which tells
        // the caller to go on, and to have parked "result_back" in AdManager.pendingKeys mapped to
        // itself.
        AdManager.loadInterstitial(activity, "result_back", true, object : AdListenerAdapter() {
            override fun onProgress(timeMs: Long, progress: Double) {
                progressed++
            }
        })

        // Nothing was ready to show: the caller is told to go on, and the placement waits for a later chance.
        assertEquals(1, progressed)
        assertEquals("result_back", AdManager.pendingKeys["result_back"])
        assertTrue(OptAdSdk.isInitialize())
        // The load the request started ends without an ad once the ad config is known to be unavailable.
        waitFor(5_000) { AdManager.isInterstitialLoaded("") }
        // The two probes are expected to disagree: the load-finished check passes while the ready
        // check fails, which is the state left when a load ends without an ad.
        assertTrue(AdManager.isInterstitialLoaded(""))
        assertFalse(AdManager.isAdReady(""))

        var error: Pair<Platform, Int>? = null
        // With nothing ready, the show is expected to call onError at once, with no idle in
        // between, and to pass Platform.Other and the code -1.
        AdManager.showInterWithListener(activity, "home_tab", object : AdListenerAdapter() {
            override fun onError(platform: Platform, showType: ShowType, errorCode: Int, errorMsg: String) {
                error = platform to errorCode
            }
        })
        assertEquals(Platform.Other to -1, error)
    }

    @Test
    fun aRewardedRequestEndsWithoutARewardAndClosesItsLoadingDialog() {
        val activity = activity()
        var started = false
        var rewarded = false

        // The test expects showRewardAd to put LoadingDialog up while it waits for a ready ad; at
        // that point no reward ad is cached.
        AdManager.showRewardAd(activity, "measure_reward", object : AdRewardAdapter() {
            override fun onStart() {
                started = true
            }

            override fun onVerified(success: Boolean, quantity: Double) {
                rewarded = true
            }
        })
        // Fragment transactions run on the main looper, so the looper is idled before the dialog
        // is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(LoadingDialog.TAG))
        assertNull(RewardCache.reward?.isReady())

        // The wait for a ready ad gives up after six seconds.
        waitFor(10_000) { started }
        // When the wait gives up, onStart still fires so the caller can go on, onVerified never
        // fires, and the dialog is removed; the 10 s wait leaves room above the six-second limit.
        assertTrue(started)
        assertFalse(rewarded)
        assertNull(activity.supportFragmentManager.findFragmentByTag(LoadingDialog.TAG))
    }

    @Test
    fun theAppOpenAdTheSplashWaitsForFailsAndTheSplashMovesOn() {
        val activity = activity()
        val unitId = "splash_open"
        // Once its load ends, the preload leaves an entry for the unit in AppOpenCache.openAds;
        // the wait checks only that the entry exists, not that it is ready.
        AdManager.preloadAppOpen(arrayOf(unitId))
        waitFor(5_000) { AppOpenCache.openAds[unitId] != null }
        // The failed load leaves the entry not ready and its eCPM at -1.0, which is compared with
        // zero tolerance.
        assertFalse(AppOpenCache.isReady(unitId))
        assertEquals(-1.0, AppOpenCache.getEcpm(unitId), 0.0)

        var errorCode: Int? = null
        // The show uses the shared AdManager.loader; the error must arrive synchronously, because
        // errorCode is checked with no idle after the call.
        AdOpenHelper.showOpenAd(AdManager.loader, activity, unitId, "splash", false, 0L, object : AdCloseAdapter() {
            override fun onError(errorCode2: Int, errorMsg: String) {
                errorCode = errorCode2
            }
        }, true)

        // The show fails at once with "no ad", which is the splash's cue to open the next screen.
        assertEquals(OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD.toError().thirdErrorCode, errorCode)
        // After the failed show, no callback stays registered for the unit and the loader's
        // listener is cleared, so nothing still holds this test's AdCloseAdapter.
        assertNull(AppOpenCache.callbacks[unitId])
        assertNull(AdManager.loader.listener)
    }

    @Test
    fun aPremiumUserIsAskedForNoAd() {
        InterstitialLoader.interstitials.clear() // the interstitials earlier tests asked for outlive them
        // isPremium() is checked on this model together with a request time of now; tearDown
        // resets both fields afterwards.
        DeviceInfoProvider.userInfo().model = AuthResp(User(1L, 0, 0, 0L, 0L, 0, 0), UserPower(1, 1, 0L, 0L, 0, ""), "")
        DeviceInfoProvider.userInfo().lastReqTime = System.currentTimeMillis()
        assertTrue(DeviceInfoProvider.isPremium())
        val activity = activity()

        // Every ad call below is made as the premium user, and the checks that follow run with no
        // idle in between. The preloads must store nothing, the native call must call onDestroy at
        // once, and the interstitial show must still report progress.
        AdManager.preloadInterstitial(activity, "premium_inter")
        AdManager.preloadAppOpen(arrayOf("premium_open"))
        var destroyed = false
        AdManager.showNativeAd(FrameLayout(activity), NativeViewType.Native1, "premium_native", ShowType.Mix, object : AdInteractionAdapter() {
            override fun onDestroy() {
                destroyed = true
            }
        })
        var progressed = false
        AdManager.showInterWithListener(activity, "premium_show", object : AdListenerAdapter() {
            override fun onProgress(timeMs: Long, progress: Double) {
                progressed = true
            }
        })

        assertTrue(destroyed)
        assertTrue(progressed)
        assertFalse(AdManager.isInterstitialLoaded("premium_inter"))
        assertNull(AppOpenCache.openAds["premium_open"])
        assertNull(MixLoader.nativeAds["premium_native"])
    }

    /** Starts the ad SDK on an ad config the app had kept from an earlier start, then clears it again. */
    private fun withKeptAdConfig(data: AdConfigRsp.AdConfigData, check: () -> Unit) {
        // The config is saved under "key_ad_request_data" as a response with code 0, so that the
        // SDK start below reads it.
        PrefsStore.putObject("key_ad_request_data", AdConfigRsp(0, data))
        // Nulling both singletons drops any state an earlier test left in them before the SDK
        // starts again.
        RemoteConfigManager.instance = null
        CrossProcessLock.instance = null
        try {
            val app = RuntimeEnvironment.getApplication()
            // When the SDK is already running, AdSdkInitializer.init is called again with its
            // current sdkConfig before initSdk; on a first start, initSdk alone starts it.
            if (OptAdSdk.isInitialize()) AdSdkInitializer.getInstance().init(app, AdSdkInitializer.getInstance().sdkConfig)
            AdManager.initSdk(app, null)
            // check runs only after this wait, and the wait ends silently after 5 s if the SDK
            // never reports that it has started.
            waitFor(5_000) { OptAdSdk.isInitialize() }
            check()
        } finally {
            // finally clears the saved config and the RemoteConfigManager singleton even when
            // check throws; CrossProcessLock is reset only on entry.
            PrefsStore.putString("key_ad_request_data", "")
            RemoteConfigManager.instance = null
        }
    }

    @Test
    fun theSdkStartsTheNetworksItsAdConfigNames() {
        // Nine network ids, each given the same "id,key" string; the placement list is empty, so
        // only network start-up is under test.
        val ids = listOf(4, 6, 7, 11, 12, 14, 19, 26, 28)
        withKeptAdConfig(AdConfigRsp.AdConfigData(emptyList(), ids.map { AdnData(it, "id,key") })) {
            val sdk = AdSdkInitializer.getInstance()
            // The wait polls until every id reports that it has started; the loop that follows
            // asserts each id, because the wait itself fails silently.
            waitFor(5_000) { ids.all { sdk.isPlatformInitialized(it) } }
            ids.forEach { assertTrue(sdk.isPlatformInitialized(it)) }
        }
    }

    /** A load (made by [load] at the placement "p") whose one ad source is the given network: the error it ends in. */
    private fun loadError(platformId: Int, load: (OptAdLoadListener) -> Unit = { OptInterstitial("p").loadAd(false, it) }): OptAdError {
        // One placement "p" with a single source, network platformId at "slot", and only that
        // network registered, with "app", so only that network's adapter can answer the load.
        val data = AdConfigRsp.AdConfigData(
            listOf(AdPlacementData("p", listOf(AdPlacementData.AdPlacementRule.Source(platformId, "slot")))),
            listOf(AdnData(platformId, "app")))
        var error: OptAdError? = null
        withKeptAdConfig(data) {
            load(object : OptAdLoadListener {
                override fun onAdLoadFirst(info: OptAdInfo?) {}
                // Only the final callback records anything; if onAdLoadEnd passes a null err, the
                // wait runs to its 5 s end.
                override fun onAdLoadEnd(status: OptStatus?, info: OptAdInfo?, err: OptAdError?) { error = err }
                override fun cannotConcurrencyLoadByPlacementIsLoading() {}
            })
            waitFor(5_000) { error != null }
        }
        // The registries keep a loader for each placement; removing "p" lets the next loadError
        // call start a new load for the same placement.
        InterstitialLoadRegistry.getInstance().loaders.remove("p")
        NativeLoadRegistry.getInstance().loaders.remove("p")
        // Every network in these tests must end in the SDK's own no-fill code, while the returned
        // error keeps the network's own code and message for the caller's checks.
        assertEquals(OptAdErrorEnum.ERROR_LOAD_NO_FILL.code, error!!.errorCode)
        return error!!
    }

    @Test
    fun anInterstitialLoadReachesTheBigoAdapterAndEndsInItsNoFill() {
        assertEquals(sg.bigo.ads.api.AdError.ERROR_CODE_NO_FILL, loadError(19).thirdErrorCode)
    }

    @Test
    fun anInterstitialLoadReachesTheToponAdapterWhichReadsTheNumberInItsTextCode() {
        // The library's NO_FILL constant is text, hence toInt(); the adapter must turn that text
        // into thirdErrorCode.
        assertEquals(com.anythink.core.api.AdError.NO_FILL.toInt(), loadError(26).thirdErrorCode)
    }

    @Test
    fun anInterstitialLoadReachesTheMintegralAdapterAndEndsInItsLoadFailure() {
        assertEquals(com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler.NO_FILL, loadError(14).errorMsg)
    }

    @Test
    fun aBannerLoadReachesTheToponBannerAdapterWhichReadsTheNumberInItsTextCode() {
        // Banner loads, and the app-open loads below, through network 26 are checked against the
        // literal 4001.
        assertEquals(4001, loadError(26) { OptBanner("p", OptBannerType.TYPE_BANNER_320_50).loadAd(false, it) }.thirdErrorCode)
    }

    @Test
    fun anAppOpenLoadReachesTheToponSplashAdapterAndEndsInItsNoFill() {
        assertEquals(4001, loadError(26) { OptAppOpen("p").loadAd(false, it) }.thirdErrorCode)
    }

    @Test
    fun aNativeLoadReachesTheToponAndMintegralNativeAdaptersAndEndsInTheirNoFill() {
        val native: (OptAdLoadListener) -> Unit = { OptNative("p").loadAd(false, it) }
        assertEquals(4001, loadError(26, native).thirdErrorCode)
        // Network 14 is checked through errorMsg, which must equal the library's NO_FILL constant,
        // not through a numeric code.
        assertEquals(com.mbridge.msdk.out.MBNativeHandler.NO_FILL, loadError(14, native).errorMsg)
    }

    @Test
    fun aRewardedLoadReachesTheMintegralAndAdmobAdaptersAndEndsInTheirNoFill() {
        val rewarded: (OptAdLoadListener) -> Unit = { OptReward("p").loadAd(false, it) }
        assertEquals(com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler.NO_FILL, loadError(14, rewarded).errorMsg)
        // Both loads use the placement "p"; the registry cleanup in loadError lets the second load
        // start from scratch.
        assertEquals(com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL, loadError(4, rewarded).thirdErrorCode)
    }

    @Test
    fun vungleInterstitialBannerAndRewardedLoadsEndInItsNoServe() {
        // One network and three ad types, all expected to carry this one library constant as
        // thirdErrorCode.
        val noServe = com.vungle.warren.error.VungleException.NO_SERVE
        assertEquals(noServe, loadError(12).thirdErrorCode)
        assertEquals(noServe, loadError(12) { OptBanner("p", OptBannerType.TYPE_BANNER_320_50).loadAd(false, it) }.thirdErrorCode)
        assertEquals(noServe, loadError(12) { OptReward("p").loadAd(false, it) }.thirdErrorCode)
    }
}
