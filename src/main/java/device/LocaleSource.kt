package device

import android.content.res.Resources
import java.util.Locale

object LocaleSource {
    /** The device's own locale, whatever language the app shows. */
    fun systemLocale(): Locale = Resources.getSystem().configuration.locales[0] ?: Locale.getDefault()
}
