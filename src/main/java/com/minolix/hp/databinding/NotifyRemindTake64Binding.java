/*
 * Binds the notify_remind_take_64 layout, exposing just its root LinearLayout. inflate creates the
 * tree and calls bind. bind requires tv_count and then tv_title to exist and throws
 * NullPointerException naming whichever is missing first.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class NotifyRemindTake64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public NotifyRemindTake64Binding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static NotifyRemindTake64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyRemindTake64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.notify_remind_take_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before any lookup, so a wrongly typed root fails with
   * ClassCastException even if a child is also missing.
   */
  @NonNull
  public static NotifyRemindTake64Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    LinearLayout root = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_count and tv_title were checked only for presence and are not stored.
      return new NotifyRemindTake64Binding(root);
    }
    // Runs only after a break, with id still set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
