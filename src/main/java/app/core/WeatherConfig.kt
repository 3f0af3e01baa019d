/*
 * Holds shared weather string lists that are decoded once, when the object is first accessed, plus
 * two helpers that read a text asset and choose a grid span count from a setting. The lists are
 * public mutable ArrayLists, so a change made by any caller is seen by every other caller.
 */
package app.core

import app.settings.SettingsStore
import com.frame.mvvm.base.Ktx
import messages.StringDecoder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object WeatherConfig {
    /**
     * The entries are decoded eagerly during object initialization, not when they are first used.
     */
    val weatherKeywords: ArrayList<String> = arrayListOf(
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""),
    )

    /**
     * Holds a single entry and, unlike the other lists, is not decoded.
     */
    val defaultCity: ArrayList<String> = arrayListOf("")

    val iconNames: ArrayList<String> = arrayListOf(
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("","")
    )

    val timeNames: ArrayList<String> = arrayListOf(
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("","")
    )
    private val weatherData: ArrayList<String> = arrayListOf()

    /**
     * Reads the decoded asset file line by line, so a newline follows every line, including the
     * last. On IOException it returns an empty string, which callers cannot tell apart from an
     * empty file.
     */
    fun readAssetText(): String {
        val context = Ktx.app
        val fileName = StringDecoder.decode("","")
        try {
            val am = context.assets
            val input = am.open(fileName)
            val reader = BufferedReader(InputStreamReader(input))
            val sb = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                sb.append(line).append('\n')
            }
            reader.close()
            input.close()
            return sb.toString()
        } catch (e: IOException) {
            return ""
        }
    }

    fun getSpanCount(): Int {
        // Example: with push enabled the grid uses 3 columns, and otherwise it uses 6.
        return if (SettingsStore.pushEnabled) 3 else 6
    }
}
