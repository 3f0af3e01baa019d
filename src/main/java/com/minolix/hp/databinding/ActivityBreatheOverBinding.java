/*
 * Binds the views of the activity_breathe_over layout into final fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate that layout and then hand the tree to
 * bind, and bind can also be called directly on a tree that is already inflated. bind checks each
 * required child in a fixed order. It either builds the instance or throws an exception naming the
 * first missing id. After that, getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class ActivityBreatheOverBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts its argument to ConstraintLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeart;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LottieAnimationView lavBreatheOverBg;

  @NonNull
  public final LottieAnimationView lavBreatheOverGood;

  @NonNull
  public final AppCompatTextView tvOver;

  /**
   * Only stores references; bind has already checked every argument for null, so a direct caller
   * must keep the same non-null guarantee itself.
   */
  public ActivityBreatheOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeart, @NonNull AppCompatImageView ivBack,
      @NonNull LottieAnimationView lavBreatheOverBg,
      @NonNull LottieAnimationView lavBreatheOverGood, @NonNull AppCompatTextView tvOver) {
    this.rootView = rootView;
    this.clHeart = clHeart;
    this.ivBack = ivBack;
    this.lavBreatheOverBg = lavBreatheOverBg;
    this.lavBreatheOverGood = lavBreatheOverGood;
    this.tvOver = tvOver;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent the root gets no parent-derived layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it, and attaching is
    // done separately below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_breathe_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheOverBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    // Labelled block: a failed lookup breaks out while id still holds the resource that was being
    // searched, so the code after the block knows which child was absent.
    missingId: {
      id = R.id.cl_heart;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches, which is the only failure checked here.
      ConstraintLayout clHeart = ViewBindings.findChildViewById(rootView, id);
      if (clHeart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_cover must be present even though no field keeps it; a layout without it makes bind
      // throw just as a missing kept view would.
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lav_breathe_over_bg;
      LottieAnimationView lavBreatheOverBg = ViewBindings.findChildViewById(rootView, id);
      if (lavBreatheOverBg == null) {
        break missingId;
      }

      id = R.id.lav_breathe_over_good;
      LottieAnimationView lavBreatheOverGood = ViewBindings.findChildViewById(rootView, id);
      if (lavBreatheOverGood == null) {
        break missingId;
      }

      // tv_breathe_over_title, tv_desc and tv_measure are checked and typed here but are not
      // passed to the constructor, so they serve only as presence checks.
      id = R.id.tv_breathe_over_title;
      BoldTextView tvBreatheOverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreatheOverTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      BoldTextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_over;
      AppCompatTextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; only five of the found views plus the root
      // become fields.
      return new ActivityBreatheOverBinding((ConstraintLayout) rootView, clHeart, ivBack,
          lavBreatheOverBg, lavBreatheOverGood, tvOver);
    }
    // getResourceName gives the package:type/entry form of the id, so a missing tv_over yields a
    // name ending in id/tv_over.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to the decoded prefix, so the exception message always
    // identifies the missing child.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
