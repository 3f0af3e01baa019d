package device

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/** Where the device's own locale is read. */
object LocaleSource {
    /** The device's locale, apart from the one the app may have set for itself. */
    @JvmStatic
    fun systemLocale(): Locale =
        ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] ?: Locale.getDefault()
}
