package heartrate

import app.repository.BloodPressureLevels
import com.minolix.hp.ui.activity.heartrate.HeartRateRecordDetailsActivity

/**
 * Stores the level at the given index as the activity's selected option, then updates the view of
 * it. An index outside the array throws.
 */
class RecordDetailsSelectionHandler(val activity: HeartRateRecordDetailsActivity, val array: Array<BloodPressureLevels.Level>) : (Int) -> Unit {
    public override fun invoke(index: Int) {
        activity.selectedOption = this.array.get(index)
        activity.updateSelectedOption()
    }
}
