/*
 * Binds dialog_sleep_pick_time: a close image, a DateTimePicker, a divider view, a SwitchCompat
 * and a confirm text button under a LinearLayout root. inflate builds the tree and hands it to
 * bind, which checks each child in that order. bind throws a NullPointerException naming the first
 * child that is absent.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;
import com.loper7.date_time_picker.DateTimePicker;
import messages.StringDecoder;

public final class DialogSleepPickTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final DateTimePicker timePicker;

  /**
   * Held as a plain View, so a widget of any type carrying the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView btnConfirm;

  public DialogSleepPickTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull DateTimePicker timePicker, @NonNull View divider, @NonNull SwitchCompat switchView, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.timePicker = timePicker;
    this.divider = divider;
    this.switchView = switchView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSleepPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSleepPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root, then attached by hand; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_sleep_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSleepPickTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null with id still set to it. For example, a tree missing
    // switch_view yields the close, picker and divider views, then breaks with id equal to
    // R.id.switch_view before btn_confirm is searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.time_picker;
      DateTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new DialogSleepPickTimeBinding((LinearLayout) rootView, btnClose, timePicker, divider, switchView, btnConfirm);
    }
    // The resource name of the missing id is appended to the string StringDecoder.decode returns
    // to give the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
