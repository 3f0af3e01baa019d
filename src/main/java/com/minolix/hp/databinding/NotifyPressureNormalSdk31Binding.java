/*
 * Binds the notify_pressure_normal_sdk_31 layout and exposes only its root LinearLayout. inflate
 * builds the tree and hands it to bind. bind requires iv_line, ll_add, ll_root2, tv_time_date,
 * tv_value_contract and tv_value_diastole in that order, and throws NullPointerException naming
 * the first one absent. The children are checked for presence but not kept, so callers reach them
 * through the root.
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

public final class NotifyPressureNormalSdk31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public NotifyPressureNormalSdk31Binding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static NotifyPressureNormalSdk31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyPressureNormalSdk31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand after inflating, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.notify_pressure_normal_sdk_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyPressureNormalSdk31Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // On the first null lookup the block is left with id naming that child; no later ids are
    // checked.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout, thrown only after iv_line and
      // ll_add were found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.tv_time_date;
      TextView tvTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_value_contract;
      TextView tvValueContract = ViewBindings.findChildViewById(rootView, id);
      if (tvValueContract == null) {
        break missingId;
      }

      id = R.id.tv_value_diastole;
      TextView tvValueDiastole = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDiastole == null) {
        break missingId;
      }

      // Only the root is stored; the six found children go out of scope.
      return new NotifyPressureNormalSdk31Binding(root);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
