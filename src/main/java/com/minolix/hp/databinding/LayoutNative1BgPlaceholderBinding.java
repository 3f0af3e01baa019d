/*
 * Binds layout_native_1_bg_placeholder, whose root is a ConstraintSpringButton, to an object that
 * keeps only that root. bind casts the root first, then requires iv_bg, placeholderAd and rl_ad in
 * that order. It also passes placeholderAd's view to
 * LayoutNativeAdPlaceholderNoBgIconWhiteBinding.bind.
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

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.ConstraintSpringButton;

import messages.StringDecoder;

public final class LayoutNative1BgPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintSpringButton rootView;

  public LayoutNative1BgPlaceholderBinding(@NonNull ConstraintSpringButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative1BgPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative1BgPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView below is called on it
    // directly; the parent also supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_native_1_bg_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative1BgPlaceholderBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another class throws ClassCastException even
    // when all ids are present.
    ConstraintSpringButton rootButton = (ConstraintSpringButton) rootView;
    int id;
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      View placeholderAd = ViewBindings.findChildViewById(rootView, R.id.placeholderAd);
      if (placeholderAd == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate out of this method, so a failure in the included
      // layout stops binding before rl_ad is looked up.
      LayoutNativeAdPlaceholderNoBgIconWhiteBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, R.id.rl_ad);
      if (rlAd == null) {
        break missingId;
      }

      return new LayoutNative1BgPlaceholderBinding(rootButton);
    }
    // Reached only through a break, with id naming the first of the three lookups that returned
    // null.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
