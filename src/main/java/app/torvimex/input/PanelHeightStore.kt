/*
 * Holds the input panel height in pixels, read once from MMKV when the object first initialises.
 */
package app.torvimex.input

import messages.StringDecoder
import com.tencent.mmkv.MMKV
import app.ui.binding.toPx
import prefs.PrefsHelper
internal object PanelHeightStore
{
    val storageKey: String = StringDecoder.decode("", "")

    // The fallback is 220dp converted to pixels.
    var storedHeightPx: Int = readHeight(StringDecoder.decode("", ""), 220.0f.toPx().toInt())

    // Uses PrefsHelper's MMKV instance if set, else the default one; any exception yields the
    // fallback.
    private fun readHeight(key: String, fallback: Int): Int {
        return try {
            (PrefsHelper.mmkv ?: MMKV.defaultMMKV()).decodeInt(key, fallback)
        } catch (ex: Exception) {
            ex.printStackTrace()
            fallback
        }
    }
}
