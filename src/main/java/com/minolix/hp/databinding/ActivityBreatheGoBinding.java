/*
 * Wraps activity_breathe_go, a ConstraintLayout holding back and end controls, a start countdown
 * label, a Lottie breathing animation with phase and count labels, and two Groups. Both inflate
 * overloads pass the root to bind, which casts it. The constructor then fetches every child with
 * findViewById.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.appsky.minolix.healthtracker.R;

/** Binding of activity_breathe_go: the start countdown, then the breathing animation with phase and count. */
public final class ActivityBreatheGoBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final AppCompatImageView ivBack;
  @NonNull public final TextView tvEnd;
  @NonNull public final TextView tvStartCount;
  @NonNull public final LottieAnimationView lottieBreathe;
  @NonNull public final TextView tvPhase;
  @NonNull public final TextView tvCount;
  @NonNull public final Group groupStart;
  @NonNull public final Group groupBreathe;

  /**
   * Lookups use findViewById on the root without checks, so an id absent from the layout gives a
   * null field rather than an exception.
   */
  private ActivityBreatheGoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // The resource ids carry a go prefix that the field names drop, for example iv_go_back for
    // ivBack, so renaming an id means editing this mapping.
    this.ivBack = rootView.findViewById(R.id.iv_go_back);
    this.tvEnd = rootView.findViewById(R.id.tv_go_end);
    this.tvStartCount = rootView.findViewById(R.id.tv_go_start_count);
    this.lottieBreathe = rootView.findViewById(R.id.lav_go_breathe);
    this.tvPhase = rootView.findViewById(R.id.tv_go_phase);
    this.tvCount = rootView.findViewById(R.id.tv_go_count);
    // These are ConstraintLayout Groups, which apply their own visibility to every view they
    // reference. That lets one call show or hide the start set or the breathing set as a whole.
    this.groupStart = rootView.findViewById(R.id.group_go_start);
    this.groupBreathe = rootView.findViewById(R.id.group_go_breathe);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; if attachToParent is true, addView attaches the
    // view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_breathe_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheGoBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityBreatheGoBinding((ConstraintLayout) rootView);
  }
}
