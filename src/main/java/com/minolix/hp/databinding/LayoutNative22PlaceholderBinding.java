/*
 * Wraps the layout_native_22_placeholder layout, whose root is a ConstraintSpringButton. The
 * inflate overloads build the tree and pass it to bind. bind casts the root, requires three child
 * ids, and hands one child to LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding.bind. Only the
 * root is kept, and the first missing id ends binding with a NullPointerException naming it.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messages.StringDecoder;
import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative22PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintSpringButton rootView;

  public LayoutNative22PlaceholderBinding(@NonNull ConstraintSpringButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative22PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative22PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return the parent, which bind
    // would then cast to ConstraintSpringButton and fail.
    View root = inflater.inflate(R.layout.layout_native_22_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative22PlaceholderBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type throws ClassCastException before
    // any child is checked.
    ConstraintSpringButton springButton = (ConstraintSpringButton) rootView;
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break exits with id holding the id that was not found; if rl_ad is missing, the message
    // names R.id.rl_ad.
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      // Found as a plain View so that it can be handed to its own binding, whose result is not
      // stored.
      View placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }
      // Any exception from this nested bind passes out of this method before rl_ad is checked.
      LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // iv_bg and rl_ad are required to exist but are not stored; only the already cast root is.
      return new LayoutNative22PlaceholderBinding(springButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break; the failed id's resource name is appended to the decoded message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
