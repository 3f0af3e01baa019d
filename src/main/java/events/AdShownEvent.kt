package events

import android.annotation.SuppressLint
import android.provider.Settings
import com.frame.mvvm.base.Ktx

/** Device facts the app's requests carry. */
object AdShownEvent {
    /** This device's id (Android ID). */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getUniqueId(): String? = Settings.Secure.getString(Ktx.app.contentResolver, Settings.Secure.ANDROID_ID)
}
