/*
 * Click handler that shows the constellation chooser dialog on the activity's fragment manager,
 * sending the chosen value back through ConstellationSelectedCallback.
 */
package app.ui.constellation

import android.view.View
import com.minolix.hp.ui.activity.constellation.ConstellationHoroscopeActivity
import com.minolix.hp.ui.dialog.constellation.ConstellationChooseDialog

class ConstellationChooseClickListener(val activity: ConstellationHoroscopeActivity) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        ConstellationChooseDialog().apply {
            // The labelled this is needed because inside apply a bare this is the dialog.
            onConstellationChosen = ConstellationSelectedCallback(this@ConstellationChooseClickListener.activity)
        }.show(activity.supportFragmentManager, "")
    }
}
