/*
 * Binds activity_health_quiz_result_mbti, whose root is a NestedScrollView holding a result image,
 * score, personality, conclusion and description labels, two RecyclerViews for type and feature
 * lists, and a retake label. The inflate overloads inflate the layout and pass the root to bind.
 * Bind fetches every child and passes them to the constructor in order.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;

/** Binding of activity_health_quiz_result_mbti: the MBTI result: image, score, personality, conclusion, description, the type analysis and feature lists, retake. */
public final class ActivityHealthQuizResultMbtiBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type and the whole result page scrolls
   * as one. The two lists sit inside it.
   */
  @NonNull public final NestedScrollView rootView;
  @NonNull public final ImageView ivResult;
  @NonNull public final TextView tvScore;
  @NonNull public final TextView tvPersonality;
  @NonNull public final TextView tvConclusion;
  @NonNull public final TextView tvDesc;
  @NonNull public final RecyclerView rvType;
  @NonNull public final RecyclerView rvFeature;
  @NonNull public final TextView tvRetake;

  /**
   * Arguments are matched by position; the five TextView parameters share a type, so misordering
   * them in bind would compile but mix up the labels.
   */
  private ActivityHealthQuizResultMbtiBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivResult, @NonNull TextView tvScore, @NonNull TextView tvPersonality, @NonNull TextView tvConclusion, @NonNull TextView tvDesc, @NonNull RecyclerView rvType, @NonNull RecyclerView rvFeature, @NonNull TextView tvRetake) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.tvScore = tvScore;
    this.tvPersonality = tvPersonality;
    this.tvConclusion = tvConclusion;
    this.tvDesc = tvDesc;
    this.rvType = rvType;
    this.rvFeature = rvFeature;
    this.tvRetake = tvRetake;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthQuizResultMbtiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthQuizResultMbtiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true attaches via addView and then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_health_quiz_result_mbti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthQuizResultMbtiBinding bind(@NonNull View rootView) {
    // The cast of the root comes first, so a root of the wrong type throws ClassCastException
    // before any child is searched. The lookups are unchecked, so an id missing from the layout
    // reaches the constructor as null.
    return new ActivityHealthQuizResultMbtiBinding((NestedScrollView) rootView,
        ViewBindings.findChildViewById(rootView, R.id.ivResult),
        ViewBindings.findChildViewById(rootView, R.id.tvScore),
        ViewBindings.findChildViewById(rootView, R.id.tvPersonality),
        ViewBindings.findChildViewById(rootView, R.id.tvConclusion),
        ViewBindings.findChildViewById(rootView, R.id.tvDesc),
        ViewBindings.findChildViewById(rootView, R.id.rvType),
        ViewBindings.findChildViewById(rootView, R.id.rvFeature),
        ViewBindings.findChildViewById(rootView, R.id.tvRetake));
  }
}
