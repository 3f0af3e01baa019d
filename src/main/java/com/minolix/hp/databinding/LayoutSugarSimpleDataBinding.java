/*
 * Wraps the inflated layout_sugar_simple_data tree in typed final references to its root
 * FrameLayout, two image views and three text views. Either inflate overload creates the tree and
 * hands its root to bind. bind looks up every required child id in a fixed order and builds the
 * binding only when all are found. Otherwise it throws NullPointerException whose message ends
 * with the resource name of the first missing id. No state is shared beyond the fields set once in
 * the constructor.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

/**
 * View binding for {@link com.appsky.minolix.healthtracker.R.layout layout_sugar_simple_data}.
 * This class holds a reference to the {@link #getRoot root view} which was used to create the binding.
 */
public final class LayoutSugarSimpleDataBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull public final AppCompatImageView ivLeft;

  @NonNull public final AppCompatImageView ivRight;

  @NonNull public final BoldTextView tvBloodGlucoseSimpleValue;

  @NonNull public final AppCompatTextView tvBloodGlucoseSimpleValueUnit;

  @NonNull public final BoldTextView tvSimple;

  public LayoutSugarSimpleDataBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivRight, @NonNull BoldTextView tvBloodGlucoseSimpleValue,
      @NonNull AppCompatTextView tvBloodGlucoseSimpleValueUnit, @NonNull BoldTextView tvSimple) {
    this.root = root;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvBloodGlucoseSimpleValue = tvBloodGlucoseSimpleValue;
    this.tvBloodGlucoseSimpleValueUnit = tvBloodGlucoseSimpleValueUnit;
    this.tvSimple = tvSimple;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSugarSimpleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSugarSimpleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params and the call
    // returns the layout's own root. With true, LayoutInflater would return the parent, and bind
    // would then search for children in, and cast, the wrong view.
    View root = inflater.inflate(R.layout.layout_sugar_simple_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSugarSimpleDataBinding bind(@NonNull View rootView) {
    // Each step below assigns id before its lookup, so after a break id still holds the id that
    // failed. For example, if iv_right is absent, the error names a resource of the form
    // package:id/iv_right.
    int id;
    missingId: {
      id = R.id.cl_data;
      // cl_data gets no field, yet this check makes it required: a layout without it fails to
      // bind.
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_simple_value;
      BoldTextView tvBloodGlucoseSimpleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucoseSimpleValue == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_simple_value_unit;
      AppCompatTextView tvBloodGlucoseSimpleValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucoseSimpleValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_simple;
      BoldTextView tvSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvSimple == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new LayoutSugarSimpleDataBinding((FrameLayout) rootView, ivLeft, ivRight,
          tvBloodGlucoseSimpleValue, tvBloodGlucoseSimpleValueUnit, tvSimple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
