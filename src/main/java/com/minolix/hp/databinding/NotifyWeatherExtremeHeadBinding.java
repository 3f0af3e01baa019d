/*
 * Wraps a layout with a RelativeLayout root and holds only that root. Both inflate overloads go
 * through bind, which requires iv_bg, iv_warn, tv_location, tv_time and tv_weather_detail below
 * the root, in that order. It throws NullPointerException naming the first one missing. The views
 * found are checked and then dropped.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class NotifyWeatherExtremeHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Takes the root as is; none of bind's checks apply here.
   */
  public NotifyWeatherExtremeHeadBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWeatherExtremeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWeatherExtremeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout parameters only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.notify_weather_extreme_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWeatherExtremeHeadBinding bind(@NonNull View rootView) {
    // Tracks the id under test, so a break leaves it naming the missing child.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // Searches descendants of rootView; the root's own id is not considered.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // With tv_location present and both tv_time and tv_weather_detail missing, this check fails
      // first, so the message names tv_time.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weather_detail;
      TextView tvWeatherDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDetail == null) {
        break missingId;
      }

      // The cast follows every lookup, so a root of the wrong type raises ClassCastException only
      // after all five children are found.
      return new NotifyWeatherExtremeHeadBinding((RelativeLayout) rootView);
    }
    // The full resource name of the failing id becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
