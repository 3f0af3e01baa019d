/*
 * Inflates or wraps the layout_native_3_2_placeholder layout and checks cl_ad, the included
 * placeholderAd layout and rl_ad, in that order. Next to the root, it keeps the nested binding and
 * the RelativeLayout as fields. Callers reach the included layout's views through
 * placeholderAdBinding.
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

import messages.StringDecoder;

public final class LayoutNative32PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for the view with id placeholderAd, produced by LayoutNativeAdPlaceholderBinding.bind
   * during bind.
   */
  @NonNull
  public final LayoutNativeAdPlaceholderBinding placeholderAdBinding;

  /**
   * The view with id rl_ad, looked up after the included layout was bound.
   */
  @NonNull
  public final RelativeLayout rlAd;

  public LayoutNative32PlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdPlaceholderBinding placeholderAdBinding,
      @NonNull RelativeLayout rlAd) {
    this.rootView = rootView;
    this.placeholderAdBinding = placeholderAdBinding;
    this.rlAd = rlAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative32PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative32PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_3_2_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative32PlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing child view.
    int id;
    missingId: {
      id = R.id.cl_ad;
      // The cl_ad view is required but not kept; despite the local's name, it is not the
      // placeholderAd view.
      ConstraintLayout placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      View placeholderAd2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd2 == null) {
        break missingId;
      }
      LayoutNativeAdPlaceholderBinding binding_placeholderAd2 = LayoutNativeAdPlaceholderBinding.bind(placeholderAd2);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // This is constructed only after all three lookups succeed, so both fields are non-null as
      // annotated. The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutNative32PlaceholderBinding((ConstraintLayout) rootView, binding_placeholderAd2,
          rlAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is concatenated with the resource name and thrown as
    // NullPointerException.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
