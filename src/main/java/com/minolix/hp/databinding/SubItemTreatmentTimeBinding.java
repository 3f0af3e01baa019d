/*
 * Binds the sub_item_treatment_time layout, whose root is itself a TextView with no children to
 * check. inflate builds the view and bind wraps it, failing only on a null root or a root of
 * another type.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class SubItemTreatmentTimeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SubItemTreatmentTimeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemTreatmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemTreatmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_item_treatment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemTreatmentTimeBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is on the root. A null root raises a
    // NullPointerException whose message has no resource name appended.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // The cast requires the layout root to be a TextView; any other view type throws
    // ClassCastException.
    return new SubItemTreatmentTimeBinding((TextView) rootView);
  }
}
