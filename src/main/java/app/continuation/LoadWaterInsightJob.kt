/*
 * Exposes the water view model's insight loading as a suspend call.
 */
package app.continuation

import com.minolix.hp.ui.viewmodel.WaterViewModel

/**
 * 加载喝水洞察数据job
 */
class LoadWaterInsightJob(private val model: WaterViewModel) {
    suspend fun invoke() {
        model.loadInsightData()
    }

}
