/*
 * Runnable that asks the result activity to refresh its native ads against the stored binding
 * whenever it is run or posted.
 */
package app.result

import android.view.View
import com.minolix.hp.databinding.ActivityMeasureResultBinding
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class ResultBindingRefresher(
    private val view: View,
    private val activity: MeasureResultActivity,
    private val binding: ActivityMeasureResultBinding
) : Runnable {

    override fun run() {
        activity.refreshNativeAds(binding)
    }
}
