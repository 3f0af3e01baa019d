package listener

import ads.listener.AdListenerAdapter
import androidx.appcompat.app.AppCompatActivity
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/** Leaves [activity] once the ad shown on its way out ends, fails or is not shown. */
class ExitDialogListener(private val activity: AppCompatActivity) : AdListenerAdapter() {
    override fun onError(platform: Platform, showType: ShowType, errorCode: Int, errorMsg: String) = activity.finish()

    override fun onProgress(timeMs: Long, progress: Double) = activity.finish()
}
