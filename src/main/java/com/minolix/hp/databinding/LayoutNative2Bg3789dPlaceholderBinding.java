/*
 * Wraps an inflated layout_native_2_bg_3789d_placeholder tree rooted at a ConstraintLayout. bind
 * checks cl_ad, iv_bg, placeholderAd and rl_ad in that order. It also binds placeholderAd as a
 * nested layout so that layout's own children get checked. Only the root is kept.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;

import messages.StringDecoder;

public final class LayoutNative2Bg3789dPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutNative2Bg3789dPlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative2Bg3789dPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative2Bg3789dPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. parent is passed so inflation can build layout
    // params from it, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_2_bg_3789d_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative2Bg3789dPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      // Typed as a plain View because it is only handed to the nested bind, not stored.
      View placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }
      // Validates the included layout; throws if its children are missing
      LayoutNativeAdPlaceholderNoBgIconWhiteBinding.bind(placeholderAd);

      // Any exception from the nested bind has already left this method, so rl_ad is looked up
      // only once the included layout passed its checks. The nested binding object is discarded.
      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      return new LayoutNative2Bg3789dPlaceholderBinding((ConstraintLayout) rootView);
    }
    // Example: if iv_bg is missing, id still holds R.id.iv_bg, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
