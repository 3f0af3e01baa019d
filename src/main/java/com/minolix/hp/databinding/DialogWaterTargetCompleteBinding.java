/*
 * Binds the dialog_water_target_complete layout, which includes views for capacity, cup count and
 * total water. inflate builds the layout and hands its root to bind. bind requires fifteen ids in
 * a fixed order, keeps eight of the found views in fields, and throws naming the first id that is
 * missing. Once built, the binding's references never change.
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
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class DialogWaterTargetCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root one; bind requires both to be present.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvCups;

  @NonNull
  public final AppCompatTextView tvNotNow;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Declared as BoldTextView, while the other text fields are AppCompatTextView, so the
   * tv_total_water view in the layout must be a BoldTextView.
   */
  @NonNull
  public final BoldTextView tvTotalWater;

  /**
   * vLine is typed as a plain View, so any view class with the v_line id is accepted.
   */
  @NonNull
  public final View vLine;

  /**
   * The constructor only assigns fields. Only bind ensures that each view was found under its id.
   */
  public DialogWaterTargetCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvCapacity, @NonNull AppCompatTextView tvCups,
      @NonNull AppCompatTextView tvNotNow, @NonNull AppCompatTextView tvShare,
      @NonNull BoldTextView tvTotalWater, @NonNull View vLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvCapacity = tvCapacity;
    this.tvCups = tvCups;
    this.tvNotNow = tvNotNow;
    this.tvShare = tvShare;
    this.tvTotalWater = tvTotalWater;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterTargetCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterTargetCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself. When attachToParent is
    // true, parent must be non-null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.dialog_water_target_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterTargetCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path with id still set to that lookup. Later ids are
    // not checked, so only the first missing one is reported.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The iv_logo, iv_qrcode, iv_success_icon, ll_capacity, ll_cups and tv_success_title views
      // are checked for presence only and not stored.
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_success_icon;
      AppCompatImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.ll_capacity;
      LinearLayout llCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llCapacity == null) {
        break missingId;
      }

      id = R.id.ll_cups;
      LinearLayout llCups = ViewBindings.findChildViewById(rootView, id);
      if (llCups == null) {
        break missingId;
      }

      // pro_water is requested as an AppCompatImageView and only checked for presence; no field
      // holds it, and a view of another class fails with ClassCastException.
      id = R.id.pro_water;
      AppCompatImageView proWater = ViewBindings.findChildViewById(rootView, id);
      if (proWater == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      AppCompatTextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_cups;
      AppCompatTextView tvCups = ViewBindings.findChildViewById(rootView, id);
      if (tvCups == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      AppCompatTextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      AppCompatTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_water;
      BoldTextView tvTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWater == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Eight of the fifteen found views are passed on. The cast assumes the layout root is a
      // ConstraintLayout.
      return new DialogWaterTargetCompleteBinding((ConstraintLayout) rootView, clContent, ivClose,
          tvCapacity, tvCups, tvNotNow, tvShare, tvTotalWater, vLine);
    }
    // Turns the failed id into its resource name; for example, a missing v_line gives a name
    // ending in id/v_line.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    // The caller sees a NullPointerException whose message ends with the missing view's resource
    // name.
    throw new NullPointerException(missingId);
  }
}
