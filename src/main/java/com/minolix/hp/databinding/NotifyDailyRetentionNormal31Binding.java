/*
 * Binds the notify_daily_retention_normal_31 layout. bind checks iv_icon, tv_confirm and
 * tv_type_name in that order and stops at the first one missing. On success it keeps only the root
 * LinearLayout, so the three lookups act purely as presence checks.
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

public final class NotifyDailyRetentionNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public NotifyDailyRetentionNormal31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }


  @NonNull
  public static NotifyDailyRetentionNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDailyRetentionNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; attaching happens through addView when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.notify_daily_retention_normal_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyRetentionNormal31Binding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup: with iv_icon present and tv_confirm absent, the
    // error names tv_confirm and tv_type_name is never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast follows the iv_icon lookup, so a non-LinearLayout root that also lacks iv_icon
      // fails with NullPointerException for iv_icon, not ClassCastException.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new NotifyDailyRetentionNormal31Binding(rootView2);
    }
    // The missing id is reported by resource name at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
