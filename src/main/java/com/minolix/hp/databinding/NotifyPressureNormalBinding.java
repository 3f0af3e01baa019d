/*
 * Binds the notify_pressure_normal layout so callers can reach its close icon, line icon,
 * time/date text and two value texts as typed final fields. Both inflate overloads create the view
 * tree and pass it to bind. bind checks each required child id in a fixed order. It then either
 * builds a binding holding the root and five children, or throws NullPointerException naming the
 * first missing id. All fields are set once in the constructor and never reassigned.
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

public final class NotifyPressureNormalBinding implements ViewBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView timeDate;

  @NonNull
  public final TextView contractValue;

  @NonNull
  public final TextView diastoleValue;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one was
   * found.
   */
  public NotifyPressureNormalBinding(@NonNull LinearLayout root, @NonNull ImageView closeIcon,
      @NonNull ImageView lineIcon, @NonNull TextView timeDate, @NonNull TextView contractValue,
      @NonNull TextView diastoleValue) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.lineIcon = lineIcon;
    this.timeDate = timeDate;
    this.contractValue = contractValue;
    this.diastoleValue = diastoleValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static NotifyPressureNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyPressureNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added afterwards so the returned root is the layout's
    // own root, not the parent. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.notify_pressure_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyPressureNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found; a full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView lineIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon == null) {
        break missingId;
      }

      // ll_add, ll_root2, rl_top and tv_logo_name are looked up only so their absence fails the
      // bind; the found views are not stored.
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout; it runs only after
      // iv_close, iv_line and ll_add were found.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
        break missingId;
      }

      id = R.id.tv_time_date;
      TextView timeDate = ViewBindings.findChildViewById(rootView, id);
      if (timeDate == null) {
        break missingId;
      }

      id = R.id.tv_value_contract;
      TextView contractValue = ViewBindings.findChildViewById(rootView, id);
      if (contractValue == null) {
        break missingId;
      }

      id = R.id.tv_value_diastole;
      TextView diastoleValue = ViewBindings.findChildViewById(rootView, id);
      if (diastoleValue == null) {
        break missingId;
      }

      return new NotifyPressureNormalBinding(root, closeIcon, lineIcon, timeDate,
          contractValue, diastoleValue);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing tv_value_diastole is reported by that full name appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
