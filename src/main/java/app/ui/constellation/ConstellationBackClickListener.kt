/*
 * Click handler, usable as a (View) -> Unit function, that runs the horoscope activity's
 * back-press handling.
 */
package app.ui.constellation

import android.view.View
import com.minolix.hp.ui.activity.constellation.ConstellationHoroscopeActivity

class ConstellationBackClickListener(val activity: ConstellationHoroscopeActivity) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.onBackPressed()
    }
}
