/*
 * Turns the notify_weather_future_64 layout into a binding object whose root is a LinearLayout.
 * The inflate overloads create the tree and delegate to bind. bind checks 22 child ids in a set
 * order, from divider through unit, before building the binding. The first absent id stops the
 * checks and is reported by resource name in a NullPointerException, so a returned binding always
 * comes from a tree holding every listed child.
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

public final class NotifyWeatherFuture64Binding implements ViewBinding {
  /**
   * The inflated LinearLayout, returned unchanged by getRoot and the only view this binding
   * retains.
   */
  @NonNull
  public final LinearLayout rootView;

  public NotifyWeatherFuture64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWeatherFuture64Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no parent LayoutParams are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWeatherFuture64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be generated for the root; attachToRoot stays
    // false so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.notify_weather_future_64, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; a null parent with attachToParent true throws
      // here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWeatherFuture64Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // return. id always names the lookup that failed, because it is assigned before each search.
    missingId: {
      // divider is checked first, so a tree missing both divider and unit reports divider.
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_next1;
      ImageView imgNext1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext1 == null) {
        break missingId;
      }

      id = R.id.img_next2;
      ImageView imgNext2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext2 == null) {
        break missingId;
      }

      id = R.id.img_next3;
      ImageView imgNext3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext3 == null) {
        break missingId;
      }

      id = R.id.img_present;
      ImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
      if (imgPresent == null) {
        break missingId;
      }

      id = R.id.img_temperature;
      ImageView imgTemperature = ViewBindings.findChildViewById(rootView, id);
      if (imgTemperature == null) {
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

      id = R.id.tv_next1_temperature;
      TextView tvNext1Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext1Temperature == null) {
        break missingId;
      }

      id = R.id.tv_next1_temperature2;
      TextView tvNext1Temperature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext1Temperature2 == null) {
        break missingId;
      }

      id = R.id.tv_next2_temperature;
      TextView tvNext2Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2Temperature == null) {
        break missingId;
      }

      id = R.id.tv_next2_temperature2;
      TextView tvNext2Temperature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2Temperature2 == null) {
        break missingId;
      }

      id = R.id.tv_next3_temperature;
      TextView tvNext3Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext3Temperature == null) {
        break missingId;
      }

      id = R.id.tv_next3_temperature2;
      TextView tvNext3Temperature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext3Temperature2 == null) {
        break missingId;
      }

      id = R.id.tv_present_temperature;
      TextView tvPresentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTemperature == null) {
        break missingId;
      }

      id = R.id.tv_present_temperature2;
      TextView tvPresentTemperature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTemperature2 == null) {
        break missingId;
      }

      id = R.id.tv_present_time;
      TextView tvPresentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTime == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_time_next1;
      TextView tvTimeNext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext1 == null) {
        break missingId;
      }

      id = R.id.tv_time_next2;
      TextView tvTimeNext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext2 == null) {
        break missingId;
      }

      id = R.id.tv_time_next3;
      TextView tvTimeNext3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext3 == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type raises
      // ClassCastException instead of the missing-view error.
      return new NotifyWeatherFuture64Binding((LinearLayout) rootView);
    }
    // Only reached through a break, so id is the first id in check order that findChildViewById
    // could not locate under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name, such as the name for
    // tv_next2_temperature2 when only that child is absent.
    throw new NullPointerException(StringDecoder.decode("", "") .concat(missingId));
  }
}
