/*
 * Binds the notify_remind_take_normal layout and exposes its root, close icon and count text.
 * inflate builds the tree and passes it to bind. bind checks iv_close, rl_top, tv_count and
 * tv_logo_name in order and either builds the binding or throws NullPointerException naming the
 * first absent id.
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

public final class NotifyRemindTakeNormalBinding implements ViewBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView countText;

  /**
   * Assigns the views unchecked; only bind guarantees they were actually found.
   */
  public NotifyRemindTakeNormalBinding(@NonNull LinearLayout root, @NonNull ImageView closeIcon,
      @NonNull TextView countText) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static NotifyRemindTakeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyRemindTakeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.notify_remind_take_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyRemindTakeNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A null from any lookup breaks here with id naming that child, and the rest are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout; reached only once iv_close was
      // found.
      LinearLayout root = (LinearLayout) rootView;

      // rl_top and tv_logo_name are required but not kept; only their presence is checked.
      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
        break missingId;
      }

      return new NotifyRemindTakeNormalBinding(root, closeIcon, countText);
    }
    // Builds the exception text from the decoded prefix and the full resource name of the failing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
