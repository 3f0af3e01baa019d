/*
 * Drives a StepArcProgressBar from a ValueAnimator. On each frame it stores the animated float as
 * the current value, recomputes its ratio to the maximum and redraws the bar.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import com.minolix.hp.ui.widget.StepArcProgressBar;

public final class StepArcProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final StepArcProgressBar progressBar;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {

        this.progressBar.currentValue = (Float) animator.getAnimatedValue();

        // For example, 5000 with a maxValue of 10000 gives 0.5. A maxValue of 0 gives Infinity or
        // NaN.
        progressBar.progressRatio = progressBar.currentValue / progressBar.maxValue;

        progressBar.invalidate();
    }

    public StepArcProgressUpdater(StepArcProgressBar bar) {
        progressBar = bar;
    }
}
