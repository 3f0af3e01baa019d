/*
 * Animates a RecordDetailsProgress. On each animator frame it writes the animated float into
 * animationProgress and requests a new layout. Once progress reaches 1.0, it also sets the view's
 * completed flag to the value given at construction.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import com.minolix.hp.ui.widget.RecordDetailsProgress;

public final class RecordDetailsProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final RecordDetailsProgress progressBar;
    public final boolean completed;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        progressBar.animationProgress = (Float) animator.getAnimatedValue();
        // Apply the target state only once the animation has finished
        if (progressBar.animationProgress >= 1.0f) {
            progressBar.completed = completed;
        }
        // Layout is requested on every frame, so the view measures and lays out again as the
        // progress changes.
        progressBar.requestLayout();
    }

    public RecordDetailsProgressUpdater(RecordDetailsProgress progressBar, boolean completed) {
        this.progressBar = progressBar;
        this.completed = completed;
    }
}
