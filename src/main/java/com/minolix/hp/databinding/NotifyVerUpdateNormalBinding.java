/*
 * Wraps a layout with a LinearLayout root. It checks that four children exist by id: iv_close,
 * ll_icon, tv_logo_name and tv_title. It keeps the root and the close image. Both inflate
 * overloads end in bind, so these checks run on every inflate path, while the public constructor
 * skips them and trusts its arguments.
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

public final class NotifyVerUpdateNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The image found under iv_close in bind; the other three lookups there serve only as presence
   * checks and are not stored.
   */
  @NonNull
  public final ImageView closeIcon;

  public NotifyVerUpdateNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyVerUpdateNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyVerUpdateNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout parameters; the view is added to it below only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_ver_update_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyVerUpdateNormalBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the first missing child; with
    // iv_close present and ll_icon absent, the exception ends with ll_icon's resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      // The cast follows two lookups, so a missing iv_close or ll_icon is reported before a root
      // that is not a LinearLayout raises ClassCastException.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotifyVerUpdateNormalBinding(rootView2, ivClose);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
