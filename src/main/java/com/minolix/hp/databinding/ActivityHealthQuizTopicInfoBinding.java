/*
 * Gives typed access to the views of the quiz topic screen layout. Either inflate overload creates
 * the view tree and hands it to bind. bind looks up each child by id and passes the results, in
 * constructor order, to the private constructor. The finished object only holds those references
 * and returns the root from getRoot. Callers go through inflate or bind, because the constructor
 * is private.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;

/** Binding of activity_health_quiz_topic_info: one quiz module: close and source icons, cover, title, content, minutes, question count, start and more quizzes. */
public final class ActivityHealthQuizTopicInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the view given to bind; getRoot returns this same
   * object.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final LinearLayout clTopBar;
  @NonNull public final ImageView ivClose;
  @NonNull public final ImageView ivInfo;
  @NonNull public final ImageView ivCover;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvCostMinute;
  @NonNull public final TextView tvQuestionCount;
  @NonNull public final TextView tvStart;
  @NonNull public final TextView tvViewModules;

  /**
   * Only bind calls this; it stores each argument as it is and does no lookups of its own.
   */
  private ActivityHealthQuizTopicInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clTopBar, @NonNull ImageView ivClose, @NonNull ImageView ivInfo, @NonNull ImageView ivCover, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvCostMinute, @NonNull TextView tvQuestionCount, @NonNull TextView tvStart, @NonNull TextView tvViewModules) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvCostMinute = tvCostMinute;
    this.tvQuestionCount = tvQuestionCount;
    this.tvStart = tvStart;
    this.tvViewModules = tvViewModules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthQuizTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached, so the caller adds getRoot to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthQuizTopicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. When
    // attachToParent is true the view is added by hand below, so that case needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_health_quiz_topic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthQuizTopicInfoBinding bind(@NonNull View rootView) {
    // Arguments go by position, and each lookup's type is taken from the matching constructor
    // parameter. Swapping two TextView lookups such as tvStart and tvViewModules would compile and
    // bind the wrong views. Swapping views of different types would fail with a ClassCastException
    // when bind runs.
    return new ActivityHealthQuizTopicInfoBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.clTopBar),
        ViewBindings.findChildViewById(rootView, R.id.ivClose),
        ViewBindings.findChildViewById(rootView, R.id.ivInfo),
        ViewBindings.findChildViewById(rootView, R.id.ivCover),
        ViewBindings.findChildViewById(rootView, R.id.tvTitle),
        ViewBindings.findChildViewById(rootView, R.id.tvContent),
        ViewBindings.findChildViewById(rootView, R.id.tvCostMinute),
        ViewBindings.findChildViewById(rootView, R.id.tvQuestionCount),
        ViewBindings.findChildViewById(rootView, R.id.tvStart),
        ViewBindings.findChildViewById(rootView, R.id.tvViewModules));
  }
}
