/*
 * Handles a tap by logging an analytics event and then showing a confirmation dialog with the
 * delete title and content. Its confirm button runs a RecordDetailsLoader for this activity and
 * record, and the cancel button has no action.
 */
package heartrate

import android.view.View
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.minolix.hp.ui.activity.heartrate.RecordDetailsLoader
import com.minolix.hp.ui.dialog.CommonTipDialog
import app.analytics.AnalyticsManager
import messages.StringDecoder

class DeleteRecordClickListener(val activity: HeartRateRecordDetailsActivity, val recordId: Long) : View.OnClickListener {
    public override fun onClick(view: View) {
        AnalyticsManager.logEventTracked(
            StringDecoder.decode("", ""),
            false
        )
        val builder = CommonTipDialog.Builder(
            R.string.blood_pressure_DeleteDialoge_Title,
            R.string.blood_pressure_DeleteDialoge_Content,
            null
        )
        builder.setPositiveButtonRes(
            R.string.blood_pressure_EditeDialoge_Confirm,
            RecordDetailsLoader(activity, recordId)
        )
        builder.setSecondaryButtonRes(
            R.string.blood_pressure_EditeDialoge_Cancle,
            null
        )
        // The dialog is shown through this activity's support fragment manager.
        builder.show2(activity.getSupportFragmentManager())
    }
}
