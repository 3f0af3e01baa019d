package notify

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import ads.core.InterstitialLoader
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import com.minolix.hp.healthconnect.ui.HealthConnectActivity
import com.minolix.hp.service.LiveServiceNormal
import com.minolix.hp.ui.activity.main.MainActivity
import com.tencent.mmkv.MMKV
import entry.EntryType
import health.StateSelectListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Health Connect's screen: permissions asked through the stand-in, denied and granted states, skip to the main screen. */
@RunWith(RobolectricTestRunner::class)
class HealthConnectTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun open() = Robolectric.buildActivity(HealthConnectActivity::class.java,
        Intent(app, HealthConnectActivity::class.java).putExtra(HealthConnectActivity.EXTRA_SOURCE_TYPE, EntryType.GUIDE.ordinal)).setup()

    @Test
    fun skipGoesToTheMainScreen() {
        val controller = open()
        val screen = controller.get() // Robolectric has no Health Connect app: nothing is granted
        assertEquals(View.VISIBLE, screen.binding.btnConnect.visibility)
        screen.binding.tvSkip.performClick()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        InterstitialLoader.interstitials.clear() // the interstitial skip asked for outlives the test
        controller.pause().stop().destroy() // screens left open would make a later start a hot one
    }

    @Test
    fun deniedThenGrantedPermissionsStartTheSync() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = HealthConnectClient.DEFAULT_PROVIDER_PACKAGE_NAME })
        val controller = open()
        val screen = controller.get()
        screen.binding.btnConnect.performClick()
        idle()
        val ask = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PermissionController.ACTION_REQUEST_PERMISSIONS, ask.intent.action)
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, Intent()) // denied
        idle()
        assertEquals(View.GONE, screen.binding.tvSyncStatus.visibility)

        Thread.sleep(600) // the button ignores a second tap within half a second (wall clock)
        screen.binding.btnConnect.performClick()
        idle()
        val again = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(again.intent, Activity.RESULT_OK,
            Intent().putExtra(PermissionController.EXTRA_GRANTED_PERMISSIONS, StateSelectListener.PERMISSIONS.toTypedArray()))
        idle()
        assertEquals(View.VISIBLE, screen.binding.tvSyncStatus.visibility)
        val sync = shadowOf(app).nextStartedService
        assertEquals(LiveServiceNormal.Companion.Source.HEALTH_CONNECT, sync.getSerializableExtra(LiveServiceNormal.EXTRA_KEY))
        controller.pause().resume()
        idle()
        assertEquals(View.GONE, screen.binding.btnConnect.visibility)

        PermissionController.Provider.granted.clear() // what the test stored: grants and the hidden-key count
        MMKV.defaultMMKV().encode("", null as String?)
        controller.pause().stop().destroy()
    }
}
