package app.result

import ads.listener.AdListenerAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.minolix.hp.ui.activity.NoticeSetEditActivity
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class NoticeAdCallback(
    private val activity: MeasureResultActivity
) : AdListenerAdapter() {

    override fun onProgress(dismissed: Long, elapsed: Double) {
        NoticeSetEditActivity.launcher.launch(activity, activity.getPageType())
    }

    override fun onError(platform: Platform, placementKey: ShowType, errorCode: Int, errorMessage: String) {
        super.onError(platform, placementKey, errorCode, errorMessage)
        NoticeSetEditActivity.launcher.launch(activity, activity.getPageType())
    }
}
