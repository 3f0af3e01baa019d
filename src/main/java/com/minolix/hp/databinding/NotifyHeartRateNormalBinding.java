/*
 * Binds the notify_heart_rate_normal layout. bind checks nine child ids in a fixed order and
 * throws for the first one absent. On success, the binding keeps the root, the close and unit
 * icons, and the date and value text views as final fields. Those references belong to one
 * inflated tree.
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

public final class NotifyHeartRateNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeartRateUnitIcon;

  /**
   * Bound to the view whose id is tv_time_date; valueText is bound to tv_value.
   */
  @NonNull
  public final TextView timeDateText;

  @NonNull
  public final TextView valueText;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Assigns the views without validation; bind supplies them only after all nine ids have been
   * found.
   */
  public NotifyHeartRateNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeartRateUnitIcon, @NonNull TextView timeDateText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeartRateUnitIcon = ivHeartRateUnitIcon;
    this.timeDateText = timeDateText;
    this.valueText = valueText;
  }


  @NonNull
  public static NotifyHeartRateNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyHeartRateNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attachment is left to addView; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_heart_rate_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyHeartRateNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so the error names the first gap: if the first seven
    // views exist but tv_time_date does not, the message names tv_time_date and tv_value is never
    // checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      // The cast follows three lookups, so a non-LinearLayout root throws ClassCastException only
      // once iv_close, the unit icon and ll_add are found.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_add_now;
      TextView tvAddNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNow == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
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

      return new NotifyHeartRateNormalBinding(rootView2, ivClose, ivHeartRateUnitIcon,
          timeDateText, valueText);
    }
    // The failed id's resource name is appended to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
