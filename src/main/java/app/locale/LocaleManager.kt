package app.locale

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import app.settings.SettingsStore
import com.appsky.minolix.healthtracker.R
import debug.DebugSettings
import device.LocaleSource
import messages.StringDecoder
import java.util.Locale

object LocaleManager {

    data class LanguageOption(val name: String, val nameResId: Int, val iconResId: Int)

    val languageCodes = arrayListOf(
        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", "")
    )

    val languageOptions = arrayListOf(
        LanguageOption(StringDecoder.decode("", ""), R.string.blood_pressure_Language_en, R.mipmap.language_en),
        LanguageOption(StringDecoder.decode("", ""), R.string.blood_pressure_Language_jp, R.mipmap.language_ja),
        LanguageOption(StringDecoder.decode("", ""), R.string.blood_pressure_Language_pt, R.mipmap.language_pt),
        LanguageOption(StringDecoder.decode("", ""), R.string.blood_pressure_Language_kr, R.mipmap.language_ko),
        LanguageOption(StringDecoder.decode("", ""), R.string.blood_pressure_Language_es, R.mipmap.language_en),
        LanguageOption(StringDecoder.decode("", ""), R.string.blood_pressure_Language_de, R.mipmap.language_zh),
        LanguageOption(StringDecoder.decode("", ""), R.string.blood_pressure_Language_fr, R.mipmap.language_zh),
        LanguageOption(StringDecoder.decode("", ""), R.string.blood_pressure_Italian, R.mipmap.language_zh),
        LanguageOption(StringDecoder.decode("", ""), R.string.blood_pressure_Indonesia, R.mipmap.language_zh),
        LanguageOption(StringDecoder.decode("", ""), R.string.blood_pressure_Language_th, R.mipmap.language_zh),
    )

    fun currentLanguage(): String {
        var lang = SettingsStore.deviceName

        if (TextUtils.isEmpty(lang)) {
            lang = DebugSettings.defaultLanguage()
        }

        var userLanguages = if (StringDecoder.decode("", "").contains(StringDecoder.decode("", ""))
        ) {
            ArrayList(
                languageCodes
            ).apply { add(StringDecoder.decode("", "")) }
        } else {
            languageCodes
        }

        // Unsupported languages fall back to the default one
        if (userLanguages.indexOf(lang) == -1) {
            lang = StringDecoder.decode("", "")
        }

        return lang
    }

    fun currentLocale(): Locale {
        val locale = when (currentLanguage()) {
            StringDecoder.decode(
                "",
                ""
            ) -> Locale(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            StringDecoder.decode("", "") -> Locale(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            StringDecoder.decode("", "") -> Locale(StringDecoder.decode("", ""), LocaleSource.systemLocale().country)
            StringDecoder.decode("", "") -> Locale(StringDecoder.decode("", ""), LocaleSource.systemLocale().country)
            StringDecoder.decode("", "") -> Locale(StringDecoder.decode("", ""), LocaleSource.systemLocale().country)
            StringDecoder.decode("", "") -> Locale(StringDecoder.decode("", ""), LocaleSource.systemLocale().country)
            StringDecoder.decode("", "") -> Locale(StringDecoder.decode("", ""), LocaleSource.systemLocale().country)
            StringDecoder.decode("", "") -> Locale(StringDecoder.decode("", ""), LocaleSource.systemLocale().country)
            StringDecoder.decode("", "") -> Locale(StringDecoder.decode("", ""), LocaleSource.systemLocale().country)
            StringDecoder.decode("", "") -> Locale(StringDecoder.decode("", ""), LocaleSource.systemLocale().country)
            StringDecoder.decode("", "") -> Locale(StringDecoder.decode("", ""), LocaleSource.systemLocale().country)
            StringDecoder.decode("", "") -> Locale(StringDecoder.decode("", ""), LocaleSource.systemLocale().country)
            else -> Locale(StringDecoder.decode("", ""), LocaleSource.systemLocale().country)
        }
        return locale
    }

    fun wrapContext(context: Context, locale: Locale): Context {
        var context = context
        val res: Resources = context.resources
        val configuration = res.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            context = context.createConfigurationContext(configuration)
        } else {
            configuration.setLocale(locale)
            context = context.createConfigurationContext(configuration)
        }
        return context
    }
}
