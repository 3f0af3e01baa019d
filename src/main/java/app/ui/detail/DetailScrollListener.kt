/*
 * Lets one listener class serve two detail screens, chosen by kind. Kind 0 forwards to the recipe
 * activity, and any other kind recolors the weather screen's top bar, status bar, back icon, title
 * and card as the user scrolls. owner and binding are typed as Any and cast on every call, so they
 * must match kind, or the cast throws ClassCastException.
 */
package app.ui.detail

import android.content.res.Configuration
import androidx.core.widget.NestedScrollView
import com.minolix.hp.databinding.ActivityRecipeDetailBinding
import com.minolix.hp.ui.activity.recipe.RecipeBaseDetailActivity
import com.appsky.minolix.healthtracker.R
import com.weather.ui.WeatherDetailActivity
import indicator.ProgressIndicator
import kotlin.jvm.internal.Ref
import statusbar.TopViewHelper
import utils.DrawableBitmapConverter

/**
 * 两个详情页共用的 OnScrollChangeListener。
 * @param owner kind 为 0 时是 RecipeBaseDetailActivity，否则是保存高度的 Ref.FloatRef
 * @param binding kind 为 0 时是 ActivityRecipeDetailBinding，否则是 WeatherDetailActivity
 * @param kind 详情页标识，0 表示菜谱详情页，其他值表示 WeatherDetailActivity
 */
class DetailScrollListener(val owner: Any, val binding: Any, val kind: Int) : NestedScrollView.OnScrollChangeListener {

	override fun onScrollChange(v: NestedScrollView,
								scrollX: Int,
								scrollY: Int,
								oldScrollX: Int,
								oldScrollY: Int
	) {
		when (kind) {
			0 -> {
				// These locals shadow the untyped properties with their cast types for the rest of
				// the branch.
				val owner = owner as RecipeBaseDetailActivity
				val binding = binding as ActivityRecipeDetailBinding
				owner.updateScrollState(binding)
			}
			else -> {
				val owner = owner as Ref.FloatRef
				val binding = binding as WeatherDetailActivity
				// Fraction of the stored height still unscrolled, clamped at 0: with element 400
				// and scrollY 100 it is 300/400 = 0.75, and at scrollY 400 or beyond it is 0.
				val scrollEdge: Float =
					Math.max( owner.element - scrollY.toFloat(), 0f ) / owner.element
				val toolColor = binding.blendColor(
					scrollEdge,
					binding.resources.getColor( R.color.c1 ),
					binding.resources.getColor( R.color.transparent ),
				)
				binding.viewBinding()
					.topBar.setBackgroundColor(
					toolColor
				)
				// The status bar gets the same blended color as the top bar, so the two stay
				// matched.
				TopViewHelper.setStatusBarColor ( binding, toolColor )


				val colorF = binding.blendColor(
					scrollEdge,
					binding.resources.getColor( R.color.t1 ),
					binding.resources.getColor( R.color.white ),
				)
				DrawableBitmapConverter.tint (
					binding.viewBinding().ivBack,
					colorF
				)
				binding.viewBinding().tvTitle.setTextColor(
					colorF
				)
				//滚动比例不超过 0.9 且非夜间模式时为 true
				val isUpDarkColor: Boolean =
					if (scrollEdge > 0.9f) false else (binding.resources.configuration.uiMode and
							Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
				ProgressIndicator.setLightMode( binding, isUpDarkColor )
				// The card background switches once less than half of the stored height remains
				// unscrolled, for example scrollY above 200 when element is 400.
				if (scrollEdge < 0.5f) {
					binding.viewBinding()
						.roundCard.setBackgroundResource( R.drawable.bg_radius24_c5 )
				} else {
					binding.viewBinding()
						.roundCard.setBackgroundResource( R.drawable.bg_radius24_white10 )
				}
			}
		}
	}

}
