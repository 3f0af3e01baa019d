/*
 * Wraps the step-insight layout: inflate builds the tree from R.layout.layout_step_insight and
 * hands it to bind, which looks up fifteen child ids in a fixed order and keeps five text views as
 * final fields beside the root. Both inflate overloads end in bind, so a binding from either one
 * exists only after every checked id was found. The first id that cannot be found stops binding
 * with a NullPointerException whose message ends with that id's resource name.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class LayoutStepInsightBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one or a ClassCastException is thrown.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the view found under tv_average_step, not tv_average, which is only checked for
   * presence.
   */
  @NonNull
  public final AppCompatTextView averageStep;

  /**
   * The highest and lowest fields below come from the matching tv_highest_* and tv_lowest_* ids.
   */
  @NonNull
  public final AppCompatTextView highestDate;

  @NonNull
  public final AppCompatTextView highestStep;

  @NonNull
  public final AppCompatTextView lowestDate;

  @NonNull
  public final AppCompatTextView lowestStep;

  public LayoutStepInsightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView averageStep, @NonNull AppCompatTextView highestDate,
      @NonNull AppCompatTextView highestStep, @NonNull AppCompatTextView lowestDate,
      @NonNull AppCompatTextView lowestStep) {
    this.root = rootView;
    this.averageStep = averageStep;
    this.highestDate = highestDate;
    this.highestStep = highestStep;
    this.lowestDate = lowestDate;
    this.lowestStep = lowestStep;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutStepInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // attaching happens below; attachToParent true needs a non-null parent because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.layout_step_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepInsightBinding bind(@NonNull View rootView) {
    // Always set to the id about to be checked, so after a break it names the first missing view
    // in check order.
    int id;
    // Each null lookup breaks out of this block; the return inside is reached only when all
    // fifteen views exist.
    missingId: {
      id = R.id.iv_average;
      // The image views, tv_average, the tip views and tv_title must exist but are dropped after
      // the check.
      AppCompatImageView ivAverage = ViewBindings.findChildViewById(rootView, id);
      if (ivAverage == null) {
        break missingId;
      }

      id = R.id.iv_highest;
      AppCompatImageView ivHighest = ViewBindings.findChildViewById(rootView, id);
      if (ivHighest == null) {
        break missingId;
      }

      id = R.id.iv_lowest;
      AppCompatImageView ivLowest = ViewBindings.findChildViewById(rootView, id);
      if (ivLowest == null) {
        break missingId;
      }

      id = R.id.tv_average;
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_average_step;
      AppCompatTextView tvAverageStep = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageStep == null) {
        break missingId;
      }

      id = R.id.tv_average_step_tip;
      AppCompatTextView tvAverageStepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageStepTip == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      AppCompatTextView tvHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tv_highest_date;
      AppCompatTextView tvHighestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestDate == null) {
        break missingId;
      }

      id = R.id.tv_highest_step;
      AppCompatTextView tvHighestStep = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestStep == null) {
        break missingId;
      }

      id = R.id.tv_highest_step_tip;
      AppCompatTextView tvHighestStepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestStepTip == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      AppCompatTextView tvLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_lowest_date;
      AppCompatTextView tvLowestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestDate == null) {
        break missingId;
      }

      id = R.id.tv_lowest_step;
      AppCompatTextView tvLowestStep = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestStep == null) {
        break missingId;
      }

      id = R.id.tv_lowest_step_tip;
      AppCompatTextView tvLowestStepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestStepTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutStepInsightBinding((ConstraintLayout) rootView, tvAverageStep, tvHighestDate,
          tvHighestStep, tvLowestDate, tvLowestStep);
    }
    // Example: if tv_highest_date is missing, the seven checks before it pass, id becomes
    // R.id.tv_highest_date, and getResourceName yields its qualified package:id/tv_highest_date
    // form, which is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
