/*
 * Binds activity_health_quiz, a LinearLayout whose content is one included quiz view layout. Bind
 * finds the included root and wraps it in its own LayoutHealthQuizViewBinding, so callers reach
 * the quiz widgets through quizView. Both inflate overloads end in bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;

/** Binding of activity_health_quiz: the quiz list (the modules of the backend). */
public final class ActivityHealthQuizBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final LayoutHealthQuizViewBinding quizView;

  private ActivityHealthQuizBinding(@NonNull LinearLayout rootView, @NonNull LayoutHealthQuizViewBinding quizView) {
    this.rootView = rootView;
    this.quizView = quizView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; if attachToParent is true, addView attaches the root, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_health_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthQuizBinding bind(@NonNull View rootView) {
    // The included root is passed to the nested bind without a null check first. The root cast to
    // LinearLayout happens before the lookup, since Java evaluates arguments left to right.
    return new ActivityHealthQuizBinding((LinearLayout) rootView,
        LayoutHealthQuizViewBinding.bind(ViewBindings.findChildViewById(rootView, R.id.quizView)));
  }
}
