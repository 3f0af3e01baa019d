/*
 * Holds three storage keys for referrer data and shows a prompt built from two values. Those
 * values are either freshly parsed or read back from PrefsHelper. showPrompt queues a PromptDialog
 * whose callback sets handledKey to true in MMKV and logs an analytics event. checkStoredReferrer
 * calls showPrompt only when both stored values are non-empty.
 */
package app.core

import app.analytics.AnalyticsManager
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.tencent.mmkv.MMKV
import dialog.DialogQueue
import messages.StringDecoder
import prefs.PrefsHelper
import prompt.PromptDialog

class ReferrerStore {
    /**
     * Each key is this class's full name followed by a decoded suffix. The fields are var, so a
     * caller may replace a key before values are written or read.
     */
    var primaryValueKey: String = ReferrerStore::class.java.name + StringDecoder.decode("", "")
    var secondaryValueKey: String = ReferrerStore::class.java.name + StringDecoder.decode("", "")
    var handledKey: String = ReferrerStore::class.java.name + StringDecoder.decode("", "")

    fun showPrompt(context: Context, primary: String, secondary: String) {
        Log.e(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + primary
        )
        Log.e(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + secondary
        )

        // The dialog takes secondary before primary, the reverse of this method's parameter order.
        val task = PromptDialog(context, secondary, primary) {
            Log.e(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            val key = handledKey
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode(key, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        }
        DialogQueue.instance.show(task)
    }

    fun checkStoredReferrer(context: Context) {
        val primary = PrefsHelper.getString(primaryValueKey, true)
        val secondary = PrefsHelper.getString(secondaryValueKey, true)
        // Nothing happens if either value is null or empty, as on a run where no referrer values
        // were ever saved.
        if (!TextUtils.isEmpty(primary) && !TextUtils.isEmpty(secondary)) {
            Log.e(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + primary
            )
            Log.e(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + secondary
            )

            showPrompt(context, primary!!, secondary!!)
        }
    }
}
