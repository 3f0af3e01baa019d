/*
 * Binds the sub_item_treatment_medication layout, rooted at a FrameLayout, and keeps a reference
 * to its divider view. bind requires tv_treatment, tv_unit and v_divider to exist. Only the
 * divider is stored, alongside the root, so callers can reach it without another lookup. A missing
 * child triggers a NullPointerException naming its resource.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class SubItemTreatmentMedicationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The child with id v_divider, found during bind and never null in a constructed binding.
   */
  @NonNull
  public final View vDivider;

  public SubItemTreatmentMedicationBinding(@NonNull FrameLayout rootView,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemTreatmentMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemTreatmentMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_item_treatment_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemTreatmentMedicationBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first absent id. If tv_treatment exists but tv_unit does not, id is
    // R.id.tv_unit at the throw.
    missingId: {
      id = R.id.tv_treatment;
      TextView tvTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatment == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Typed as a plain View, so any view class with this id is accepted.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the found divider is passed through so the binding holds
      // it directly.
      return new SubItemTreatmentMedicationBinding((FrameLayout) rootView, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") .concat(missingId));
  }
}
