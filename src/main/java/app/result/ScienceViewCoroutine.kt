package app.result

import com.minolix.hp.databinding.ActivityMeasureResultBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.ui.activity.result.MeasureResultActivity
import app.repository.ScienceRepository

class ScienceViewCoroutine(
    private val activity: MeasureResultActivity,
    private val binding: ActivityMeasureResultBinding
) {

    suspend fun load() {
        ScienceRepository.loadScienceData(
            category = activity.getStateHolder(), isZh = true, limit = 6,
            chartType = DataType.AD1, tags = messages.StringDecoder.decode("", ""),
            onSuccess = { list ->
                if (!activity.isDestroyed && !activity.isFinishing) {
                    activity.binding.root.post { activity.showScienceList(list, binding) }
                }
            }
        )
    }
}
