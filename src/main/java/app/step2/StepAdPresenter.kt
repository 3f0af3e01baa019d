package app.step2

import ads.listener.AdInteractionAdapter
import android.support.v4.media.c_2
import androidx.appcompat.view.menu.a_2
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.minolix.hp.databinding.ActivityStepBinding
import com.minolix.hp.ui.activity.step.StepActivity

class StepAdPresenter(
    val binding: ActivityStepBinding,
    val activity: StepActivity
) : AdInteractionAdapter() {

    override fun isReady(): Boolean = !activity.isFinishing && !activity.isDestroyed

    override fun onCountChanged(count: Int?) {
        a_2.i("", "", binding.adPlaceholder.adFrame, 0)
    }

    override fun onRevenue(platform: Platform, type: ShowType?, revenue: Double) {
        super.onRevenue(platform, type, revenue)
        c_2.f("", "", binding.adPlaceholder.adView, 8)
    }

    override fun onDestroy() {
        a_2.i("", "", binding.adPlaceholder.adFrame, 8)
    }
}
