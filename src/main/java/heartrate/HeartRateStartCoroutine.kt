package heartrate

import com.minolix.hp.ui.activity.heartrate.HeartRateActivity
import lj.f0_2

class HeartRateStartCoroutine(val activity: HeartRateActivity) : suspend (f0_2) -> Unit {
    override suspend fun invoke(scope: f0_2) {
        activity.binding
        if (!activity.isMeasuring()) {
            activity.startMeasuring()
        }
    }
}
