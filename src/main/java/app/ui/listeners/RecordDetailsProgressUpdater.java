package app.ui.listeners;

import android.animation.ValueAnimator;

import com.minolix.hp.ui.widget.RecordDetailsProgress;

import java.util.Objects;

public final class RecordDetailsProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final RecordDetailsProgress progressBar;
    public final boolean completed;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        RecordDetailsProgress progressBar = this.progressBar;
        boolean completed = this.completed;
        int i = RecordDetailsProgress.DEFAULT_MODE;
        Objects.requireNonNull(progressBar);
        progressBar.animationProgress = (Float) animator.getAnimatedValue();
        // Apply the target state only once the animation has finished
        if (progressBar.animationProgress >= 1.0f) {
            progressBar.completed = completed;
        }
        progressBar.requestLayout();
    }

    public RecordDetailsProgressUpdater(RecordDetailsProgress progressBar, boolean completed) {
        this.progressBar = progressBar;
        this.completed = completed;
    }
}
