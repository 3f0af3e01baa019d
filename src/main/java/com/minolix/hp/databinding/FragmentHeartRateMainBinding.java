/*
 * Wraps the views of the heart-rate main fragment layout in one object, so callers reach each view
 * through a typed final field instead of looking it up again. Either inflate overload builds the
 * layout and passes its root to bind; bind can also be called directly on a view that already
 * holds this layout. bind looks up the expected children by id in a fixed order, wraps the
 * included no-data view in its own binding, and hands the results to the constructor. The first id
 * that is not found stops the lookups and raises an exception naming that id.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class FragmentHeartRateMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeart;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivScanAnim;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldTextView tvTip;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final View viewBottomSpace;

  @NonNull
  public final View viewHeight;

  /**
   * Held as a nested binding rather than a plain View, so the children of the included no-data
   * layout are reached through this object.
   */
  @NonNull
  public final ItemHeartRateRecordNoDataBinding viewLastNoData;

  /**
   * Only stores the references and checks nothing, so bind is the path that guarantees every field
   * points at a real view.
   */
  public FragmentHeartRateMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeart,
      @NonNull AppCompatImageView ivScan, @NonNull AppCompatImageView ivScanAnim,
      @NonNull AppCompatImageView ivTip, @NonNull RecyclerView recyclerView,
      @NonNull BoldTextView tvTip,
      @NonNull BoldTextView tvTitle, @NonNull View viewBottomSpace, @NonNull View viewHeight,
      @NonNull ItemHeartRateRecordNoDataBinding viewLastNoData) {
    this.rootView = rootView;
    this.clHeart = clHeart;
    this.ivScan = ivScan;
    this.ivScanAnim = ivScanAnim;
    this.ivTip = ivTip;
    this.recyclerView = recyclerView;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewBottomSpace = viewBottomSpace;
    this.viewHeight = viewHeight;
    this.viewLastNoData = viewLastNoData;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but with
    // false so the root is not added yet; adding happens in the next step.
    View root = inflater.inflate(R.layout.fragment_heart_rate_main, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then reports.
    int id;
    missingId: {
      id = R.id.cl_heart;
      // The order of lookups decides which id is reported: if both iv_scan and tv_tip are missing,
      // the break happens at iv_scan, so only that one is named.
      ConstraintLayout clHeart = ViewBindings.findChildViewById(rootView, id);
      if (clHeart == null) {
        break missingId;
      }

      // Required in the layout, but not kept in the binding.
      id = R.id.iv_heart;
      AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_anim;
      AppCompatImageView ivScanAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivScanAnim == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Required in the layout, but not kept in the binding.
      id = R.id.tv_desc;
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Required in the layout, but not kept in the binding.
      id = R.id.tv_start;
      BoldTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      BoldTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_space;
      View viewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSpace == null) {
        break missingId;
      }

      id = R.id.view_height;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.view_last_no_data;
      View viewLastNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewLastNoData == null) {
        break missingId;
      }
      // Wrapping happens only after the include's root view is found, so the nested binding is
      // never built over a null view.
      ItemHeartRateRecordNoDataBinding binding_viewLastNoData = ItemHeartRateRecordNoDataBinding.bind(viewLastNoData);

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentHeartRateMainBinding((ConstraintLayout) rootView, clHeart, ivScan,
          ivScanAnim, ivTip, recyclerView, tvTip, tvTitle, viewBottomSpace,
          viewHeight, binding_viewLastNoData);
    }
    // Reached only through a break; getResourceName turns the failing int id back into its
    // resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that resource name, so a missing iv_tip would give a message
    // ending in id/iv_tip.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
