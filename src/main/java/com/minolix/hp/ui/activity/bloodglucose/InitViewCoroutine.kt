/*
 * Sets up the blood glucose record detail screen, either for a new record (time -1) or by loading
 * an existing one off the main thread. It fills activity.currentRecord and keeps a copy in
 * originalRecord, then wires the time picker, value input, unit switches, save button and banner
 * to the activity. Value edits and unit choices do not update the screen directly; they go through
 * BloodGlucoseRecordDetailsActivity.scheduleUpdate with a delay. Views are touched after
 * withContext returns, so the caller's context must be the main thread.
 */
package com.minolix.hp.ui.activity.bloodglucose

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.OneShotPreDrawListener
import app.ads.AdManager
import app.analytics.AnalyticsManager
import app.repository.BloodGlucoseLevels
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.entity.BloodGlucoseEntity
import time.Clock
import actions.BannerListener
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messages.StringDecoder
import watchers.TextWatchers

/**
 * time is the record key, with -1 meaning a new record; for an unknown key the activity finishes
 * and no listener is attached.
 */
internal suspend fun initViewCoroutine(activity: BloodGlucoseRecordDetailsActivity, time: Long) {
    if (time == -1L) {
        activity.setToolbarTitle(activity.getString(R.string.blood_pressure_newrecord))
        activity.currentRecord = BloodGlucoseEntity(
            Clock.nextId(),
            0,
            0f,
            BloodGlucoseLevels.Level.DEFAULT.level,
            System.currentTimeMillis()
        )
        // The copy serves as a baseline kept apart from currentRecord, which the listeners below
        // change, for example addTimeStamp.
        activity.originalRecord = activity.currentRecord.copy()
    } else {
        activity.setToolbarTitle(activity.getString(R.string.blood_pressure_Edite))
        // The delete menu item exists only in edit mode and opens the confirm dialog through
        // DialogInvoker.
        activity.addMenuItem(activity.getString(R.string.blood_pressure_Delete), DialogInvoker(activity, time))
        // Loading runs on the IO dispatcher, and execution resumes in the caller's context before
        // any view is touched.
        val record = withContext(Dispatchers.IO) {
                activity.viewModel.loadRecord(time)
            }
        if (record == null) {
            activity.finish()
            return
        }
        activity.currentRecord = record
        activity.originalRecord = record.copy()
        val mgdlValue = record.bloodGlucoseValue
        // The first element of the converter's result is the displayed value; the cast throws if
        // it is not a Number.
        val valueRes =
            BloodGlucoseLevels.Converter.convert(mgdlValue, null).first as Number
        val floatVal = valueRes.toFloat()
        val asInt = floatVal.toInt()
        try {
            // Whole values are shown without a decimal part: 120.0 becomes "120", while 5.5 stays
            // "5.5".
            if (asInt.toFloat() == floatVal) {
                activity.binding.etValue.setText(asInt.toString())
            } else {
                activity.binding.etValue.setText(floatVal.toString())
            }
        } catch (e: Exception) {
            activity.binding.etValue.setText(floatVal.toString())
        }
        // Puts the cursor at the end of the filled-in value.
        activity.binding.etValue.setSelection(
            if (activity.binding.etValue.getText() != null) activity.binding.etValue.getText().length
            else 0
        )
    }

    activity.binding.attrView.bindDetailFields()
    // The first callback stores the picked time into currentRecord, and the second only logs; both
    // choose their event by isEdited.
    activity.binding.attrView.bindAddTime(
        activity.currentRecord.addTimeStamp,
        { newTime ->
            if (activity.isEdited) {
                AnalyticsManager.logDirectEvent(
                    StringDecoder.decode("", ""),
                    Pair(StringDecoder.decode("", ""), activity.analyticsInfo.label)
                )
            } else {
                AnalyticsManager.logDirectEvent(
                    StringDecoder.decode("", ""),
                    Pair(StringDecoder.decode("", ""), activity.analyticsInfo.label)
                )
            }
            activity.currentRecord.addTimeStamp = newTime
        },
        {
            if (activity.isEdited) {
                AnalyticsManager.logDirectEvent(
                    StringDecoder.decode("", ""),
                    Pair(StringDecoder.decode("", ""), activity.analyticsInfo.label)
                )
            } else {
                AnalyticsManager.logDirectEvent(
                    StringDecoder.decode("", ""),
                    Pair(StringDecoder.decode("", ""), activity.analyticsInfo.label)
                )
            }
        }
    )
    // Runs on each text change: it parses the text to a float, trims input beyond the limits, then
    // schedules an update.
    TextWatchers.add(activity.binding.etValue) { s ->
        val text = if (s.isNullOrEmpty()) StringDecoder.decode("", "") else s



        // A parse failure leaves 0, so unparseable text never triggers the over-999 trim.
        var floatVal = 0f

        try {
            if (text.endsWith(StringDecoder.decode("", ""))) {
                floatVal = text.replace(StringDecoder.decode("", ""), "")
                    .toFloat()
            } else if (text.endsWith(StringDecoder.decode("", ""))) {
                floatVal = text.replace(StringDecoder.decode("", ""), "")
                    .toFloat()
            } else if (text.contains(StringDecoder.decode("", ""))) {
                floatVal = text.replace(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ).toFloat()
            } else {
                floatVal = text.toFloat()
            }
        } catch (e: Exception) {
            floatVal = 0f
        }

        // Drop the last typed character when the value exceeds 999 or the part after the separator is too long
        try {
            // Example: typing 1000 parses to 1000, which exceeds 999, so the last character is
            // dropped to give "100"; the cursor goes to at most position 3.
            if (floatVal > 999) {
                val pos = activity.binding.etValue.getSelectionStart()
                // The last character is removed whatever the cursor position, and the original s
                // is cut, not the normalized text.
                activity.binding.etValue.setText(s.substring(0, s.length - 1))
                activity.binding.etValue.setSelection(
                    min(
                        pos.toDouble(),
                        3.0
                    ).toInt()
                )
            }

            val parts =
                text.split(StringDecoder.decode("", ""))

            // More than one character after the separator is trimmed, for example "5.55" becomes
            // "5.5".
            if (parts.size > 1 && parts[1].length > 1) {
                val pos = activity.binding.etValue.getSelectionStart()
                activity.binding.etValue.setText(s.substring(0, s.length - 1))
                activity.binding.etValue.setSelection(
                    min(
                        pos.toDouble(),
                        3.0
                    ).toInt()
                )
            }
        } catch (e: Exception) {
        }

        // The update runs 500 ms later, and it is scheduled even when a trim happened.
        BloodGlucoseRecordDetailsActivity.scheduleUpdate(activity, 500)
    }

    // The unit switches set activity.unit and schedule a much quicker 10 ms update.
    activity.binding.tvUnit1.setThrottledClickListener {
        activity.unit = BloodGlucoseLevels.UnitType.MG_DL
        BloodGlucoseRecordDetailsActivity.scheduleUpdate(
            activity,
            10
        )
    }
    activity.binding.tvUnit2.setThrottledClickListener {
        activity.unit = BloodGlucoseLevels.UnitType.MMOL_L
        BloodGlucoseRecordDetailsActivity.scheduleUpdate(
            activity,
            10
        )
    }
    // Logs an event chosen by whether the record is being edited, then saves.
    activity.binding.btnSave.setThrottledClickListener {
        if (activity.isEdited) {
            AnalyticsManager.logDirectEvent(
                StringDecoder.decode("", ""),
                Pair(
                    StringDecoder.decode("", ""),
                    activity.analyticsInfo.label
                )
            )
        } else {
            AnalyticsManager.logDirectEvent(
                StringDecoder.decode("", ""),
                Pair(
                    StringDecoder.decode("", ""),
                    activity.analyticsInfo.label
                )
            )
        }
        activity.save()
    }
    AdManager.showBanner(
        activity.binding.adContainer,
        StringDecoder.decode("", ""),
        BannerListener(activity)
    )
    // Called only after every listener above is attached.
    BloodGlucoseRecordDetailsActivity.setupInputs(activity)
    // Focus the input and open the soft keyboard once it has been laid out
    val editText: EditText = activity.binding.etValue
    // The listener fires once before the first draw and then removes itself; post defers the focus
    // request to a later turn of the message loop.
    OneShotPreDrawListener.add(editText, Runnable {
        editText.post(Runnable {
            editText.requestFocus()
            val imm =
                activity.getSystemService(StringDecoder.decode("", "")) as? InputMethodManager
            imm?.showSoftInput(editText, 1)
        })
    })
}
