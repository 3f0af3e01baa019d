package heartrate

import com.minolix.hp.ui.activity.heartrate.HeartRateActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a coroutine body. It starts measuring on the heart rate activity unless a measurement is
 * already in progress.
 */
class HeartRateStartCoroutine(val activity: HeartRateActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding
        if (!activity.isMeasuring()) {
            activity.startMeasuring()
        }
    }
}
