/*
 * Binds layout_treatment_list_ad, a FrameLayout root whose adLayout child is bound in turn by
 * LayoutTreatmentListAdSlotBinding. Callers reach the ad slot's views through that nested binding.
 * The root field is private and exposed only through getRoot, and both inflate overloads end in
 * bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

/** Binding of layout_treatment_list_ad.xml: the native ad area of the treatment list. */
public final class LayoutTreatmentListAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutTreatmentListAdSlotBinding adLayout;

  private LayoutTreatmentListAdBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutTreatmentListAdSlotBinding adLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTreatmentListAdBinding bind(@NonNull View rootView) {
    // This id is written in camel case as adLayout, unlike the snake-case ids elsewhere. A missing
    // child throws a fixed-message NullPointerException before the nested bind runs.
    View adLayout = ViewBindings.findChildViewById(rootView, R.id.adLayout);
    if (adLayout == null) {
      throw new NullPointerException("Missing view in layout_treatment_list_ad");
    }
    // The nested binding is built before the cast. Anything it throws comes first, and a
    // non-FrameLayout root only fails after it.
    return new LayoutTreatmentListAdBinding((FrameLayout) rootView,
        LayoutTreatmentListAdSlotBinding.bind(adLayout));
  }

  @NonNull
  public static LayoutTreatmentListAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTreatmentListAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. The manual attach below runs only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_treatment_list_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
