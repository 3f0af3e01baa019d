/*
 * Ties the notify_resident_all_head layout to a binding object that exposes the layout's
 * LinearLayout root. The inflate overloads create the view and pass it to bind. bind requires nine
 * descendants: six ImageViews and the heart-rate, pressure and sugar LinearLayouts. If any of them
 * is missing, bind throws instead of returning, and the message carries the resource name of the
 * first one not found.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class NotifyResidentAllHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyResidentAllHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyResidentAllHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyResidentAllHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to resolve layout params here; whether the view is added to it is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.notify_resident_all_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyResidentAllHeadBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // Breaking out of this label skips the constructor and jumps to the error path, with id set to
    // the failed lookup. For example, a missing iv_pressure_red stops the checks after iv_icon_3
    // has passed.
    missingId: {
      id = R.id.iv_heart_red;
      ImageView ivHeartRed = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRed == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_pressure_red;
      ImageView ivPressureRed = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureRed == null) {
        break missingId;
      }

      id = R.id.iv_sugar_red;
      ImageView ivSugarRed = ViewBindings.findChildViewById(rootView, id);
      if (ivSugarRed == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate;
      LinearLayout llHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.ll_pressure;
      LinearLayout llPressure = ViewBindings.findChildViewById(rootView, id);
      if (llPressure == null) {
        break missingId;
      }

      id = R.id.ll_sugar;
      LinearLayout llSugar = ViewBindings.findChildViewById(rootView, id);
      if (llSugar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be a
      // LinearLayout.
      return new NotifyResidentAllHeadBinding((LinearLayout) rootView);
    }
    // The id left by the failed lookup is converted to its resource name and appended to the
    // decoded text to form the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
