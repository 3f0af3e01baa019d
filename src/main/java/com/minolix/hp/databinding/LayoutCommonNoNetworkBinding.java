/*
 * Binds layout_common_no_network, a FrameLayout root holding an icon, a message and a retry
 * button, and keeps all three as fields. Both inflate overloads end in bind, and bind rejects only
 * a null root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class LayoutCommonNoNetworkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView retryButton;

  public LayoutCommonNoNetworkBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView message, @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Gets layout params from parent without attaching. Attachment is manual and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.layout_common_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNoNetworkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // The children are looked up with findViewById, which also tests the root's own id. A child
    // absent from the layout is stored as null instead of raising an error, and the cast throws if
    // the root is not a FrameLayout.
    return new LayoutCommonNoNetworkBinding((FrameLayout) rootView, rootView.findViewById(R.id.icon),
        rootView.findViewById(R.id.message), rootView.findViewById(R.id.retry_button));
  }
}
