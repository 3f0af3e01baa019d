package heartrate

import com.minolix.hp.ui.activity.heartrate.HeartRateRecordDetailsActivity

/**
 * A function object that calls refreshView on the record details activity when invoked.
 */
class RecordDetailsRefreshAction(val activity: HeartRateRecordDetailsActivity) : () -> Unit {
    public override fun invoke() {
        activity.refreshView()
    }
}
