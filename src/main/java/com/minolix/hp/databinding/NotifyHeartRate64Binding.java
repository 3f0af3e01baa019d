/*
 * Binds the notify_heart_rate_64 layout. bind verifies five child ids in order and throws for the
 * first one it cannot find. The returned binding holds just the root LinearLayout, so the value
 * and date text views are not kept as fields.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class NotifyHeartRate64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public NotifyHeartRate64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }


  @NonNull
  public static NotifyHeartRate64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyHeartRate64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; addView attaches the root afterwards when
    // attachToParent is true, needing a non-null parent.
    View root = inflater.inflate(R.layout.notify_heart_rate_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyHeartRate64Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress: with the icon present but ll_add missing, the error
    // names ll_add and the three text views are never searched.
    missingId: {
      id = R.id.iv_heart_rate_unit_icon;
      ImageView ivHeartRateUnitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRateUnitIcon == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after the icon
      // and ll_add checks pass.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_time_date;
      TextView timeDateText = ViewBindings.findChildViewById(rootView, id);
      if (timeDateText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new NotifyHeartRate64Binding(rootView2);
    }
    // The failed id's resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
