/*
 * Reacts to ad callbacks for the recipe detail ad container. The height report runs in
 * HeightReportTask, which is registered as a one-shot pre-draw action. It reads the container
 * height and posts a RewardHolder to the application-scoped event bus.
 */
package app.ui.detail

import ads.listener.AdInteractionAdapter
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.ActivityRecipeDetailBinding
import events.RewardHolder

/**
 * 广告展示时显示广告容器；产生收益后在下一次绘制前通过事件总线发送容器高度。
 */
class AdVisibilityListener(val binding: ActivityRecipeDetailBinding): AdInteractionAdapter() {
	override fun onShow(type: ShowType?) {
		binding.adContainer.visibility = View.VISIBLE
	}

	override fun onRevenue(
		platform: Platform,
		type: ShowType?,
		d: Double
	) {
		super.onRevenue( platform, type, d )
		// Waiting until pre-draw lets layout run first, so the container has a measured height
		// rather than the height of a view not yet laid out.
		OneShotPreDrawListener.add(binding.adContainer,
			HeightReportTask(
			binding.adContainer,
			binding
		)
		)
	}

	class HeightReportTask(val view: View, val binding: ActivityRecipeDetailBinding): Runnable {
		override fun run() {
			val event = RewardHolder( binding.adContainer.height )
			val core = ApplicationScopeViewModelProvider.eventBusCore.value
			// The event is keyed by the fully qualified class name, so subscribers must listen
			// under that same name.
			val name = RewardHolder::class.java.name
			core.postEvent( name, event )
		}
	}

}
