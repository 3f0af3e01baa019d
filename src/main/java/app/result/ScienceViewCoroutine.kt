/*
 * Suspending loader that fetches up to six AD1 science items, allowing cached data, and hands the
 * list to the result activity for display.
 */
package app.result

import com.minolix.hp.databinding.ActivityMeasureResultBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.ui.activity.result.MeasureResultActivity
import app.repository.LoadScienceDataCallback
import app.repository.ScienceRepository

class ScienceViewCoroutine(
    private val activity: MeasureResultActivity,
    private val binding: ActivityMeasureResultBinding
) {

    suspend fun load() {
        // The limit 6 and type AD1 appear both here and in the callback, so keep them in step.
        ScienceRepository.loadScienceData(
            category = activity.getStateHolder(), loadFromCache = true, dataLimit = 6,
            dataType = DataType.AD1, dataKey = messages.StringDecoder.decode("", ""),
            responseCallback = LoadScienceDataCallback({ list ->
                if (!activity.isDestroyed && !activity.isFinishing) {
                    // The callback first checks that the activity is still alive, then posts to
                    // the root view so the list is shown on the UI thread; a null list becomes
                    // empty.
                    activity.binding.root.post { activity.showScienceList(list.orEmpty(), binding) }
                }
            }, 6, DataType.AD1, false)
        )
    }
}
