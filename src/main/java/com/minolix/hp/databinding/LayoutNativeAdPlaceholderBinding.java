/*
 * Wraps the ConstraintLayout root of layout_native_ad_placeholder after checking that
 * iv_placehholder_bg exists below it. LayoutNative8PlaceholderBinding runs this same bind on its
 * included placeholderAd view, so a change to this check affects that binding too.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;

import messages.StringDecoder;

public final class LayoutNativeAdPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutNativeAdPlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The inflater takes the parent only for layout
    // params.
    View root = inflater.inflate(R.layout.layout_native_ad_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.iv_placehholder_bg;
      // The lookup searches below the root and not the root itself, so this id must sit on a
      // descendant.
      ShapeableImageView ivPlacehholderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlacehholderBg == null) {
        break missingId;
      }

      return new LayoutNativeAdPlaceholderBinding((ConstraintLayout) rootView);
    }
    // The only id that can reach here is R.id.iv_placehholder_bg, so the message always ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
