/*
 * Wraps the ad-slot layout, whose FrameLayout root holds one required child found by id. Callers
 * either inflate the layout or pass an already inflated root to bind, and both routes end in bind,
 * which checks that the child exists.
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

/** Binding of layout_treatment_list_ad_slot.xml: the native ad's container and its placeholder. */
public final class LayoutTreatmentListAdSlotBinding implements ViewBinding {
  /** The layout's root, the native ad's parent. */
  @NonNull
  public final FrameLayout container;

  /**
   * Found below the root, never the root itself; bind builds no binding without it.
   */
  @NonNull
  public final View placeholder;

  private LayoutTreatmentListAdSlotBinding(@NonNull FrameLayout container, @NonNull View placeholder) {
    this.container = container;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return container;
  }

  @NonNull
  public static LayoutTreatmentListAdSlotBinding bind(@NonNull View rootView) {
    View placeholder = ViewBindings.findChildViewById(rootView, R.id.placeholder);
    if (placeholder == null) {
      // The message is fixed and does not name the missing id, unlike the other bindings here.
      throw new NullPointerException("Missing view in layout_treatment_list_ad_slot");
    }
    return new LayoutTreatmentListAdSlotBinding((FrameLayout) rootView, placeholder);
  }

  @NonNull
  public static LayoutTreatmentListAdSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTreatmentListAdSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps root as the layout itself; a true attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.layout_treatment_list_ad_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
