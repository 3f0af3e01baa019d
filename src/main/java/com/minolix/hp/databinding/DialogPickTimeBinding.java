/*
 * Holds the views of dialog_pick_time: a DateTimePicker and confirm, clear and close text buttons
 * under a LinearLayout root. inflate builds the tree from the layout and passes it to bind, which
 * looks up each required child in turn. It throws a NullPointerException naming the first child it
 * cannot find, and it can also wrap a tree inflated elsewhere.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.loper7.date_time_picker.DateTimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class DialogPickTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DateTimePicker timePicker;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView closeButton;

  /**
   * Public, so an instance can also be built from views that did not come through bind.
   */
  public DialogPickTimeBinding(@NonNull LinearLayout rootView, @NonNull DateTimePicker timePicker, @NonNull TextView confirmButton, @NonNull TextView clearButton, @NonNull TextView closeButton) {
    this.rootView = rootView;
    this.timePicker = timePicker;
    this.confirmButton = confirmButton;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added by hand only when asked; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    // For example, if the picker is found but confirm_button is not, id holds R.id.confirm_button
    // and clear_button and close_button are never searched.
    missingId: {
      id = R.id.time_picker;
      DateTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new DialogPickTimeBinding((LinearLayout) rootView, timePicker, confirmButton, clearButton, closeButton);
    }
    // getResourceName turns the saved numeric id into its resource name. That name is appended to
    // the string StringDecoder.decode returns to form the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
