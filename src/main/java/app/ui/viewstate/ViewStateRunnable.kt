package app.ui.viewstate

import com.minolix.hp.ui.activity.subscribe.SubscribeActivity
import com.minolix.hp.ui.activity.subscribe.refreshViewState

/** After a subscription was confirmed, brings the subscription screen's view state up to the new power. */
class ViewStateRunnable(
    val title: String,
    val subtitle: String,
    val tag: String,
    val source: String,
    val extra: String,
    private val activity: SubscribeActivity,
) : Runnable {
    override fun run() {
        val goods = activity.viewModel.selectedGoods.value ?: return
        activity.refreshViewState(activity.binding, goods)
    }
}
