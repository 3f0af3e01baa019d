/*
 * Binds activity_health_quiz_result, a LinearLayout with a title bar holding back and action
 * icons, a ProgressBar, a result image, score, conclusion and description labels, a sleep record
 * entry and an action label. The inflate overloads pass the root to bind. Bind looks up each child
 * and passes the results to the private constructor in parameter order.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;

/** Binding of activity_health_quiz_result: a quiz's result: title bar (back, source), progress, image, score, conclusion, description, sleep record entry, retake. */
public final class ActivityHealthQuizResultBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final LinearLayout clTitleBar;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivAction;
  @NonNull public final ProgressBar progressView;
  @NonNull public final ImageView ivResult;
  @NonNull public final TextView tvScore;
  @NonNull public final TextView tvConclusion;
  @NonNull public final TextView tvDesc;
  @NonNull public final TextView sleepRecordView;
  @NonNull public final TextView tvAction;

  /**
   * Parameter order must match the argument order in bind exactly. Swapping two of the same type,
   * such as two TextViews, would compile and silently bind the wrong views.
   */
  private ActivityHealthQuizResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clTitleBar, @NonNull ImageView ivBack, @NonNull ImageView ivAction, @NonNull ProgressBar progressView, @NonNull ImageView ivResult, @NonNull TextView tvScore, @NonNull TextView tvConclusion, @NonNull TextView tvDesc, @NonNull TextView sleepRecordView, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.ivAction = ivAction;
    this.progressView = progressView;
    this.ivResult = ivResult;
    this.tvScore = tvScore;
    this.tvConclusion = tvConclusion;
    this.tvDesc = tvDesc;
    this.sleepRecordView = sleepRecordView;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthQuizResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens via addView when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_health_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthQuizResultBinding bind(@NonNull View rootView) {
    // The ids here use the same camelCase names as the fields, unlike the snake_case ids in other
    // layouts. No lookup is checked for null, so a missing id yields a null field, while a wrong
    // view type fails on the cast to the parameter type. ivBack and ivAction are found from the
    // root, which works because findChildViewById searches subtrees, not just direct children.
    return new ActivityHealthQuizResultBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.clTitleBar),
        ViewBindings.findChildViewById(rootView, R.id.ivBack),
        ViewBindings.findChildViewById(rootView, R.id.ivAction),
        ViewBindings.findChildViewById(rootView, R.id.progressView),
        ViewBindings.findChildViewById(rootView, R.id.ivResult),
        ViewBindings.findChildViewById(rootView, R.id.tvScore),
        ViewBindings.findChildViewById(rootView, R.id.tvConclusion),
        ViewBindings.findChildViewById(rootView, R.id.tvDesc),
        ViewBindings.findChildViewById(rootView, R.id.sleepRecordView),
        ViewBindings.findChildViewById(rootView, R.id.tvAction));
  }
}
