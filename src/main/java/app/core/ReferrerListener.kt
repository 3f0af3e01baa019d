/*
 * Handles the install-referrer connection result. On OK it reads the referrer text, splits it,
 * keeps the piece with a given prefix, URL-decodes it and parses it as JSON to reach a nested
 * payload with two values. Those values are saved through PrefsHelper under ReferrerStore's keys
 * and then shown with ReferrerStore.showPrompt. Empty data falls back to
 * ReferrerStore.checkStoredReferrer, which reuses values saved on an earlier run. A referrer
 * without the expected markers first sets the handled key in MMKV, then takes that fallback.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.tencent.mmkv.MMKV
import messages.StringDecoder
import org.json.JSONObject
import prefs.PrefsHelper

class ReferrerListener(
    val handler: ReferrerStore,
    val context: Context,
    val client: InstallReferrerClient
) : InstallReferrerStateListener {

    /**
     * Only SERVICE_UNAVAILABLE, FEATURE_NOT_SUPPORTED and OK are matched; any other response code
     * does nothing.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                Log.e(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
            InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                Log.e(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
            InstallReferrerResponse.OK -> {
                Log.e(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                try {
                    // The referrer must be read while the client is still connected, which is why
                    // endConnection comes after this read.
                    val installReferrer = client.installReferrer.installReferrer
                    client.endConnection()

                    Log.e(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + installReferrer
                    )

                    if (TextUtils.isEmpty(installReferrer)) {
                        handler.checkStoredReferrer(context)
                    } else {
                        // Either marker sends the referrer down the parsing path; the match is
                        // case-sensitive because ignoreCase is false.
                        if (installReferrer.contains(StringDecoder.decode("", ""), false) ||
                            installReferrer.contains(StringDecoder.decode("", ""), false)
                        ) {
                            // dropLastWhile removes trailing empty pieces left by the split.
                            val referrers = Regex(StringDecoder.decode("", ""))
                                .split(installReferrer)
                                .dropLastWhile { block -> block.isEmpty() }
                                .toTypedArray()

                            var referrerResult: String? = null
                            // If several pieces carry the prefix the last one wins; if none do,
                            // referrerResult stays null.
                            for (referrer in referrers) {
                                if (referrer.startsWith(StringDecoder.decode("", ""), false)) {
                                    referrerResult = referrer.replace(StringDecoder.decode("", ""), "")
                                }
                            }

                            // Uri.decode turns percent escapes back into characters so the text
                            // can be parsed as JSON.
                            referrerResult = Uri.decode(referrerResult)

                            if (TextUtils.isEmpty(referrerResult)) {
                                handler.checkStoredReferrer(context)
                            } else {
                                Log.e(
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "") + referrerResult
                                )

                                // A malformed JSON text or a missing key throws JSONException.
                                // That reaches the outer catch, which logs it without falling back
                                // to the stored referrer.
                                val payload: String? =
                                    JSONObject(referrerResult).getString(StringDecoder.decode("", ""))

                                Log.e(
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "") + payload
                                )

                                // An empty payload, or one equal to a specific decoded string,
                                // falls back to the stored values.
                                if (TextUtils.isEmpty(payload) ||
                                    payload == StringDecoder.decode("", "")
                                ) {
                                    handler.checkStoredReferrer(context)
                                } else {
                                    val payloadObject = JSONObject(payload)
                                    val primary = payloadObject.getString(StringDecoder.decode("", ""))
                                    val secondary = payloadObject.getString(StringDecoder.decode("", ""))

                                    // Both values are saved before the prompt, so
                                    // checkStoredReferrer can show the same prompt on a later
                                    // launch.
                                    PrefsHelper.putString(
                                        handler.primaryValueKey,
                                        primary,
                                        true
                                    )
                                    PrefsHelper.putString(
                                        handler.secondaryValueKey,
                                        secondary,
                                        true
                                    )

                                    // JSONObject.getString returns a non-null string or throws, so
                                    // these assertions do not fail.
                                    handler.showPrompt(context, primary!!, secondary!!)
                                }
                            }
                        } else {
                            Log.e(
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")
                            )
                            // handledKey is also set to true in the prompt callback in
                            // ReferrerStore. MMKV errors here are only printed, so the fallback
                            // below still runs.
                            val key = handler.handledKey
                            try {
                                val mmkv = MMKV.defaultMMKV()
                                mmkv.encode(key, true)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            handler.checkStoredReferrer(context)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure on the OK path is logged and swallowed, so no prompt is shown
                    // for that attempt.
                    e.printStackTrace()
                    Log.e(StringDecoder.decode("", ""), e.localizedMessage)
                }
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        Log.e(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }
}
