/*
 * Binds the activity_native_ad_open layout to typed fields for its background, its goto image and
 * its ad container. inflate builds the tree and passes the root to bind. bind checks eight ids in
 * order and throws naming the first absent one, but the binding stores only three of the children
 * it found. The other five (close, icon, ad label, continue text, name) must exist in the layout
 * but are not exposed as fields.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class ActivityNativeAdOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivGoto;

  @NonNull
  public final LinearLayout rlAd;

  public ActivityNativeAdOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivGoto,
      @NonNull LinearLayout rlAd) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGoto = ivGoto;
    this.rlAd = rlAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeAdOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeAdOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not parent, reaches bind.
    // Attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_native_ad_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeAdOpenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // The order is iv_bg, iv_close, iv_goto, iv_icon, rl_ad, tv_ad, tv_continue, tv_name. A layout
    // lacking only tv_ad passes the first five checks and reports tv_ad.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goto;
      AppCompatImageView ivGoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGoto == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // Each local's declared type is enforced by the generic lookup's cast. A view of another
      // class under iv_icon throws ClassCastException rather than the missing-view exception.
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      LinearLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      AppCompatTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only ivBg, ivGoto and rlAd are passed on, but the presence checks above still require the
      // other five views to exist.
      return new ActivityNativeAdOpenBinding((ConstraintLayout) rootView, ivBg, ivGoto, rlAd);
    }
    // The stored id is converted to its package:id/name form and appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(messages.StringDecoder.decode("", "")
        .concat(missingId));
  }
}
