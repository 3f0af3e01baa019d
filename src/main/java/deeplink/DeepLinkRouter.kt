/*
 * Resolves a deep link to a screen: deepLinkPost sends the link, channel and app version name to
 * the server and passes back a page id, and start turns that id into an activity launch. Two
 * values are shared with other files: deepLinkRouter, the last link routed, which the preferences
 * listener compares against to skip repeats, and campReported, set once a post succeeds with data.
 * Both are read from preferences when the object initializes, and written to MMKV under the same
 * keys after success.
 */
package deeplink

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiClient
import app.system.PackageUtils
import app.ui.logErrorWithTag
import app.ui.binding.CoroutineScopes
import app.ui.binding.logDebug
import com.frame.mvvm.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.minolix.hp.network.entity.req.DeepLinkReq
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.minolix.hp.ui.activity.heartrate.HeartRateActivity
import com.minolix.hp.ui.activity.medication.TreatmentListActivity
import com.minolix.hp.ui.activity.pressure.AddPressureActivity
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity
import com.minolix.hp.ui.activity.sleep.SleepWelcomeActivity
import com.minolix.hp.ui.activity.step.StepActivity
import com.minolix.hp.ui.activity.water.WaterActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.StringDecoder
import network.NetworkRequestHelper
import prefs.PrefsHelper
object DeepLinkRouter {

    /**
     * Main-thread handler; RegisterPrefsListenerTask posts and removes its timeout on it.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    var deepLinkRouter = PrefsHelper.getString("KEY_DEEPLINK_ROUTER", "", true)
    var campReported = PrefsHelper.getBoolean("KEY_DEEPLINK_CAMP", false, true)
    /**
     * Calls back with the server's page_id when the request succeeds with data, or with -1 when it
     * returns an error. If there is no error but data is null, the callback is never invoked, so a
     * caller waiting on it gets no answer. A failed MMKV write is only printed, and the callback
     * still runs.
     */
    suspend fun deepLinkPost(deepLink: String, channel: String, callback: (Int) -> Unit) {
        val result = NetworkRequestHelper.request(ApiClient) {
            getDeepLink(
                DeepLinkReq(
                    deepLink,
                    channel,
                    PackageUtils.getVersionName(Ktx.app)
                )
            )
        }
        if (result.error == null) {
            result.data?.let {
                campReported = true
                try {
                    val mmkv = MMKV.defaultMMKV()
                    mmkv.encode("KEY_DEEPLINK_CAMP", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                callback(it.page_id)
            }
        }
        result.error?.run {
            callback(-1)
        }

    }

    fun start(
        activity: AppCompatActivity,
        deepLink: String,
        channel: String,
        callBack: (Boolean) -> Unit
    ) {
        "deeplink start".logDebug("DeepLinkRouter")
        // The request runs in the main scope and the callback moves to the IO scope, where an
        // analytics event named from the id is logged; for example, id 300 logs DeepLink_300 and
        // opens HeartRateActivity in DETAIL mode.
        CoroutineScopes.mainScope.launch {
            deepLinkPost(deepLink, channel) { id ->
                CoroutineScopes.ioScope.launch(Dispatchers.IO) {
                    val key = "DeepLink_$id"
                    FirebaseAnalytics.getInstance(Ktx.app).logEvent(key, Bundle())
                    ("" + "" + key).logErrorWithTag(StringDecoder.decode("", ""))
                    // -1 means the request failed: report false and skip saving the link, so the
                    // same link can be routed again later.
                    if (id == -1) {
                        callBack(false)
                        return@launch
                    }
                    // Ids other than 100 through 700 in steps of 100 open no screen, yet still
                    // fall through to report true and save the link.
                    when (id) {
                        100 -> {
                            AddPressureActivity.start(
                                activity,
                                AddPressureActivity.Mode.MANUAL,
                                null
                            )
                        }

                        200 -> {
                            BloodGlucoseRecordDetailsActivity.start(
                                activity,
                                BloodGlucoseRecordDetailsActivity.Source.DETAIL
                            )
                        }

                        300 -> {
                            HeartRateActivity.start(
                                activity,
                                HeartRateActivity.Source.DETAIL
                            )
                        }

                        400 -> {
                            TreatmentListActivity.start(
                                activity,
                                TreatmentListActivity.Companion.ReminderKind.ADD
                            )
                        }

                        500 -> {
                            WaterActivity.startWaterAct(activity, WaterActivity.WaterMode.RECORD)
                        }

                        600 -> {
                            StepActivity.startStepAct(activity, StepActivity.StepMode.HISTORY)
                        }

                        700 -> {
                            // Sleep opens the home screen only once the welcome permission flag is
                            // set; otherwise it opens the welcome flow.
                            if (PrefsHelper.getBoolean("sleep_welcome_permission_granted", false)) {
                                SleepHomeActivity.start(activity)
                            } else {
                                SleepWelcomeActivity.launcher.start(activity)
                            }
                        }
                    }
                    callBack(true)
                    // Remembering the link makes RegisterPrefsListenerTask treat a later
                    // appearance of the same link as already handled.
                    deepLinkRouter = deepLink
                    try {
                        val mmkv = MMKV.defaultMMKV()
                        mmkv.encode("KEY_DEEPLINK_ROUTER", deepLink)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
    }
}
