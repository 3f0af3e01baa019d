/*
 * Takes the chosen constellation type as an Int and passes it to the activity's view model.
 */
package app.ui.constellation

import com.minolix.hp.ui.activity.constellation.ConstellationHoroscopeActivity

class ConstellationSelectedCallback(val activity: ConstellationHoroscopeActivity) : Function1<Int, Unit> {
    override fun invoke(constellationType: Int) {
        activity.viewModel.changeConstellation(constellationType)
    }
}
