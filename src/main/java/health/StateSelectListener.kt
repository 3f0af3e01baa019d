package health

import android.content.Intent
import android.net.Uri
import androidx.health.connect.client.HealthConnectClient
import com.frame.mvvm.base.Ktx

/** The app's link to Health Connect: the permissions it asks for, whether they are granted, the screen's action. */
object StateSelectListener {
    /** Reading and writing the kinds the app records. */
    val PERMISSIONS: Set<String> = setOf(
        "android.permission.health.READ_BLOOD_PRESSURE", "android.permission.health.WRITE_BLOOD_PRESSURE",
        "android.permission.health.READ_HEART_RATE", "android.permission.health.WRITE_HEART_RATE",
        "android.permission.health.READ_BLOOD_GLUCOSE", "android.permission.health.WRITE_BLOOD_GLUCOSE",
    )

    fun isAvailable(): Boolean = HealthConnectClient.getSdkStatus(Ktx.app) == HealthConnectClient.SDK_AVAILABLE

    /** Health Connect is on the device and has granted all of [PERMISSIONS]. */
    suspend fun hasAllPermissions(): Boolean = isAvailable() &&
        HealthConnectClient.getOrCreate(Ktx.app).permissionController.getGrantedPermissions().containsAll(PERMISSIONS)

    /** Opens Health Connect's settings, or its store page while it is not on the device. */
    fun performAction() {
        val intent = if (isAvailable()) Intent(HealthConnectClient.getHealthConnectSettingsAction())
        else Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + HealthConnectClient.DEFAULT_PROVIDER_PACKAGE_NAME))
        Ktx.app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
