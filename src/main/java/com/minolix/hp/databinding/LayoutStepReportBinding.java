/*
 * Wraps the step-report layout: inflate builds it from R.layout.layout_step_report and passes it
 * to bind, which checks eight child ids in order and keeps the five text views that show the
 * report values. The three container ids are required but not kept. Unlike the sibling bindings,
 * the root is cast before any lookup, so a wrong root type fails before ids are checked, and a
 * missing id fails with a NullPointerException naming it.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class LayoutStepReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from tv_calories, while kcal below comes from the id spelled tvKcal.
   */
  @NonNull
  public final TextView calories;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView kcal;

  @NonNull
  public final TextView km;

  /**
   * Filled from tv_walking_duration; ll_time is checked but has no field.
   */
  @NonNull
  public final TextView walkingDuration;

  public LayoutStepReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calories,
      @NonNull TextView distance, @NonNull TextView kcal, @NonNull TextView km,
      @NonNull TextView walkingDuration) {
    this.root = rootView;
    this.calories = calories;
    this.distance = distance;
    this.kcal = kcal;
    this.km = km;
    this.walkingDuration = walkingDuration;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutStepReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed only when attachToParent is true, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.layout_step_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepReportBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
    // any id lookup, not a NullPointerException.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // Keeps the id under test so the error after a break names the first missing view.
    int id;
    missingId: {
      id = R.id.ll_kcal;
      ConstraintLayout llKcal = ViewBindings.findChildViewById(rootView, id);
      if (llKcal == null) {
        break missingId;
      }

      id = R.id.ll_km;
      ConstraintLayout llKm = ViewBindings.findChildViewById(rootView, id);
      if (llKm == null) {
        break missingId;
      }

      id = R.id.ll_time;
      ConstraintLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // This id is camelCase while the others use underscores; a layout change must keep that
      // exact name.
      id = R.id.tvKcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_walking_duration;
      TextView tvWalkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkingDuration == null) {
        break missingId;
      }

      // Arguments are positional and all TextView, so the compiler cannot catch two of them being
      // swapped.
      return new LayoutStepReportBinding(rootLayout, tvCalories, tvDistance,
          tvKcal, tvKm, tvWalkingDuration);
    }
    // Example: with only tv_km missing, the first six checks pass, id is R.id.tv_km, and its
    // qualified resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
