/*
 * Binds layout_native_1_no_bg_placeholder to a typed object. The object exposes its
 * ConstraintSpringButton root, the cl_content and iv_bg views, rl_ad, and a nested
 * LayoutNativeAdPlaceholderNoBgSmallBinding built from the placeholderAd view. inflate builds the
 * tree and calls bind, which looks up the four ids in order. bind throws NullPointerException
 * naming the first missing one, and otherwise feeds every found view into the constructor.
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
import com.project.baseres.widget.ConstraintSpringButton;

import messages.StringDecoder;

public final class LayoutNative1NoBgPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintSpringButton rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeableImageView ivBg;

  /**
   * A nested binding rather than a view: bind wraps the placeholderAd view with
   * LayoutNativeAdPlaceholderNoBgSmallBinding.bind and stores the result.
   */
  @NonNull
  public final LayoutNativeAdPlaceholderNoBgSmallBinding placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  public LayoutNative1NoBgPlaceholderBinding(@NonNull ConstraintSpringButton rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeableImageView ivBg,
      @NonNull LayoutNativeAdPlaceholderNoBgSmallBinding placeholderAd,
      @NonNull RelativeLayout rlAd) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBg = ivBg;
    this.placeholderAd = placeholderAd;
    this.rlAd = rlAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative1NoBgPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative1NoBgPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. addView below then
    // attaches, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_1_no_bg_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative1NoBgPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }
      // The root is cast only after cl_content is found, so a missing cl_content is reported as
      // NullPointerException even if the root has the wrong class. Past that check, a root that is
      // not a ConstraintSpringButton throws ClassCastException here.
      ConstraintSpringButton rootButton = (ConstraintSpringButton) rootView;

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
      // Any exception from the nested bind propagates out, and rl_ad is not looked up.
      LayoutNativeAdPlaceholderNoBgSmallBinding binding_placeholderAd = LayoutNativeAdPlaceholderNoBgSmallBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, R.id.rl_ad);
      if (rlAd == null) {
        break missingId;
      }

      return new LayoutNative1NoBgPlaceholderBinding(rootButton, clContent,
          ivBg, binding_placeholderAd, rlAd);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
