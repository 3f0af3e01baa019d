/*
 * Runnable whose run passes the held activity to the companion TreatmentListActivity.refresh.
 */
package app.click

import android.view.View
import com.minolix.hp.ui.activity.medication.TreatmentListActivity

class ActivityRefreshRunnable(
    val view: View,
    val activity: TreatmentListActivity
) : Runnable {

    override fun run() {
        TreatmentListActivity.refresh(activity)
    }
}
