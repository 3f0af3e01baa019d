/*
 * Binds the dialog_medicine_frequency layout: four text views named for every day, interval,
 * workday and weekend, under a LinearLayout root. bind looks them up in that order inside a
 * labeled block. It returns a binding only if all four exist, otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class DialogMedicineFrequencyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView everyDayView;

  @NonNull
  public final TextView intervalView;

  @NonNull
  public final TextView workdayView;

  @NonNull
  public final TextView weekendView;

  /**
   * Public, so a binding built here skips the lookups and the missing-view check in bind.
   */
  public DialogMedicineFrequencyBinding(@NonNull LinearLayout rootView, @NonNull TextView everyDayView, @NonNull TextView intervalView, @NonNull TextView workdayView, @NonNull TextView weekendView) {
    this.rootView = rootView;
    this.everyDayView = everyDayView;
    this.intervalView = intervalView;
    this.workdayView = workdayView;
    this.weekendView = weekendView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached and added by hand only for a true attachToParent, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_medicine_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicineFrequencyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that failed.
    int id;
    // Each break jumps past the remaining lookups and the return to the throw. Example: if
    // workday_view is absent, weekend_view is never searched and the workday id is the one
    // reported.
    missingId: {
      id = R.id.every_day_view;
      TextView everyDayView = ViewBindings.findChildViewById(rootView, id);
      if (everyDayView == null) {
        break missingId;
      }

      id = R.id.interval_view;
      TextView intervalView = ViewBindings.findChildViewById(rootView, id);
      if (intervalView == null) {
        break missingId;
      }

      id = R.id.workday_view;
      TextView workdayView = ViewBindings.findChildViewById(rootView, id);
      if (workdayView == null) {
        break missingId;
      }

      id = R.id.weekend_view;
      TextView weekendView = ViewBindings.findChildViewById(rootView, id);
      if (weekendView == null) {
        break missingId;
      }

      return new DialogMedicineFrequencyBinding((LinearLayout) rootView, everyDayView, intervalView, workdayView, weekendView);
    }
    // getResourceName turns the failing id into a full name of the form package:id/workday_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
