/*
 * Inflates or wraps the layout_native_31_placeholder layout, whose root is a
 * ConstraintSpringButton. It checks four children in order: cl_ad, iv_bg, the included
 * placeholderAd layout and rl_ad. The included layout is handed to
 * LayoutNativeAdPlaceholderNoBgIconWhiteBinding.bind, and the finished binding keeps only the
 * root.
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

public final class LayoutNative31PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintSpringButton rootView;

  public LayoutNative31PlaceholderBinding(@NonNull ConstraintSpringButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative31PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative31PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only shapes the root's layout
    // params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_native_31_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative31PlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing child view.
    int id;
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }

      // The root cast happens after the cl_ad check, so a missing cl_ad is reported before a wrong
      // root type could raise ClassCastException.
      ConstraintSpringButton prAd = (ConstraintSpringButton) rootView;

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      // This view is fetched as a plain View and passed to the nested binding's bind; if that call
      // throws, rl_ad is never checked.
      View placeholderAd2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd2 == null) {
        break missingId;
      }
      LayoutNativeAdPlaceholderNoBgIconWhiteBinding binding_placeholderAd2 = LayoutNativeAdPlaceholderNoBgIconWhiteBinding.bind(placeholderAd2);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      return new LayoutNative31PlaceholderBinding(prAd);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
