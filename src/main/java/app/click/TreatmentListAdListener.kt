package app.click

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.minolix.hp.ui.activity.medication.TreatmentListActivity
import ads.listener.AdInteractionAdapter
import android.support.v4.media.c_2
import androidx.appcompat.view.menu.a_2

class TreatmentListAdListener(val activity: TreatmentListActivity) :
    AdInteractionAdapter() {

    override fun onLoaded() {

        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        TreatmentListActivity.refresh(activity)
    }

    override fun onRevenue(platform: Platform, showType: ShowType?, value: Double) {
        super.onRevenue(platform, showType, value)
        c_2.f(
            "",
            "",
            TreatmentListActivity.getAdBinding(activity).adLayout.placeholder,
            8
        )
    }

    override fun onDestroy() {
        a_2.i(
            "",
            "",
            TreatmentListActivity.getAdBinding(activity).adLayout.container,
            8
        )
    }

    override fun onCountChanged(count: Int?) {
        a_2.i(
            "",
            "",
            TreatmentListActivity.getAdBinding(activity).adLayout.container,
            0
        )
    }
}
