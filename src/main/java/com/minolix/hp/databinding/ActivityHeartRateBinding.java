/*
 * Holds the heart rate screen's root LinearLayout, a progress bar, its text and a tip line.
 * inflate creates the tree, and bind fills the three children with findViewById on the root.
 * findViewById checks the root itself as well as its descendants.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsky.minolix.healthtracker.R;

public final class ActivityHeartRateBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ProgressBar gradientProgress;
  @NonNull public final TextView tvProgress;
  @NonNull public final TextView tvTip;

  private ActivityHeartRateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar gradientProgress,
      @NonNull TextView tvProgress, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.gradientProgress = gradientProgress;
    this.tvProgress = tvProgress;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; with attachToParent true, parent must be non-null so that
    // addView can add the tree.
    View root = inflater.inflate(R.layout.activity_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws ClassCastException; the three lookups
    // follow the constructor's argument order.
    return new ActivityHeartRateBinding((LinearLayout) rootView, rootView.findViewById(R.id.gradient_progress),
        rootView.findViewById(R.id.tv_progress), rootView.findViewById(R.id.tv_tip));
  }
}
