/*
 * Scroll listener that fades the toolbar and status bar color and switches status bar text mode
 * and the flyTop button as the page scrolls. It reads the threshold in headerState, which
 * HeaderHeightUpdater must fill with half the header height before the fraction means anything.
 * Colors are looked up again on each scroll event.
 */
package torvimex.listeners

import android.content.res.Configuration
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import com.minolix.hp.ui.activity.torvimex.TorviMexHomeActivity
import kotlin.jvm.internal.Ref
import statusbar.TopViewHelper
import indicator.ProgressIndicator

class TorviMexScrollListener(
    private val headerState: Ref.FloatRef,
    private val activity: TorviMexHomeActivity
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Fraction of the threshold still unscrolled, from 1 at the top down to 0: with a
        // threshold of 200, scrollY 50 gives 0.75 and scrollY 200 or more gives 0.
        val progress = kotlin.math.max(0f, headerState.element - scrollY) / headerState.element
        // The blend goes from c1 toward transparent as progress rises, so the toolbar is
        // transparent at the top and fully c1 once past the threshold; e.g. alpha 255 at progress
        // 0.5 gives 255 + (-127) = 128.
        val toolColorFrom = ContextCompat.getColor(Ktx.app.applicationContext, R.color.c1)
        val toolColorTo = ContextCompat.getColor(Ktx.app.applicationContext, R.color.transparent)
        val fromAlpha = toolColorFrom shr 24 and 0xff
        val fromRed = toolColorFrom shr 16 and 0xff
        val fromGreen = toolColorFrom shr 8 and 0xff
        val fromBlue = toolColorFrom and 0xff
        // Blend each ARGB channel from the start color toward the end color
        val color = ((fromAlpha + (((toolColorTo shr 24 and 0xff) - fromAlpha) * progress).toInt()) shl 24) or
            ((fromRed + (((toolColorTo shr 16 and 0xff) - fromRed) * progress).toInt()) shl 16) or
            ((fromGreen + (((toolColorTo shr 8 and 0xff) - fromGreen) * progress).toInt()) shl 8) or
            (fromBlue + (((toolColorTo and 0xff) - fromBlue) * progress).toInt())

        activity.binding.toolbar.setBackgroundColor(color)

        TopViewHelper.setStatusBarColor(activity, color)

        // The flag is true only when progress is at most 0.9 and night mode is off.
        val isDarkTextBackground = !(progress > 0.9 || (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
        ProgressIndicator.setLightMode(activity, isDarkTextBackground)

        // With a threshold of 200, flyTop shows once scrollY passes 140, i.e. progress below 0.3.
        activity.binding.flyTop.visibility = if (progress < 0.3) View.VISIBLE else View.GONE
    }
}
