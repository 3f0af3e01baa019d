/*
 * Drives a ColorArcProgressBar from a ValueAnimator. On each frame it stores the animated float as
 * the current value, recomputes its ratio to the maximum and redraws the bar.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import com.minolix.hp.ui.widget.ColorArcProgressBar;

public final class ColorArcProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ColorArcProgressBar progressBar;
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        this.progressBar.currentValue = (Float) animator.getAnimatedValue();
        // For example, 30 with a maxValue of 120 gives 0.25. A maxValue of 0 gives Infinity or
        // NaN.
        progressBar.progressRatio = progressBar.currentValue / progressBar.maxValue;
        progressBar.invalidate();
    }

    public ColorArcProgressUpdater(ColorArcProgressBar bar) {
        progressBar = bar;
    }
}
