/*
 * Inflates item_pressure_splash and, unlike a root-only binding, stores five of the views it
 * checks (ivLevel, tvContract, tvDiastole, tvPressureInfo, tvPressureLevel) in public final
 * fields. bind looks up seven ids in a fixed order, and cl_item and iv_right_pen must also be
 * present even though they are not stored. Any absent id stops the lookups and raises a
 * NullPointerException carrying that id's resource name.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import messages.StringDecoder;

public final class ItemPressureSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivLevel;

  @NonNull
  public final BoldTextView tvContract;

  @NonNull
  public final BoldTextView tvDiastole;

  @NonNull
  public final AppCompatTextView tvPressureInfo;

  /**
   * Filled from the view whose id is tv_pressure_leve; the field name and the id spelling differ.
   */
  @NonNull
  public final BoldTextView tvPressureLevel;

  /**
   * Stores the views exactly as given; only bind ensures that each one is a non-null view found
   * under this root.
   */
  public ItemPressureSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivLevel, @NonNull BoldTextView tvContract,
      @NonNull BoldTextView tvDiastole, @NonNull AppCompatTextView tvPressureInfo,
      @NonNull BoldTextView tvPressureLevel) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.tvContract = tvContract;
    this.tvDiastole = tvDiastole;
    this.tvPressureInfo = tvPressureInfo;
    this.tvPressureLevel = tvPressureLevel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPressureSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPressureSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching, and addView then attaches only on request;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pressure_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPressureSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_item is checked first, so when it and later ids are all absent the error names cl_item.
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ShapeableImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // iv_right_pen has to exist for bind to succeed, although the binding keeps no field for it.
      id = R.id.iv_right_pen;
      AppCompatImageView ivRightPen = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPen == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      BoldTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_diastole;
      BoldTextView tvDiastole = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastole == null) {
        break missingId;
      }

      id = R.id.tv_pressure_info;
      AppCompatTextView tvPressureInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureInfo == null) {
        break missingId;
      }

      id = R.id.tv_pressure_leve;
      BoldTextView tvPressureLeve = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureLeve == null) {
        break missingId;
      }

      // Argument order follows the constructor, so tvPressureLeve lands in tvPressureLevel; the
      // root is cast only here, after every lookup has passed.
      return new ItemPressureSplashBinding((ConstraintLayout) rootView, ivLevel, tvContract,
          tvDiastole, tvPressureInfo, tvPressureLeve);
    }
    // Reached only through a break, so id is the first id in check order whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
