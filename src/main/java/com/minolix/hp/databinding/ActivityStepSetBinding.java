/*
 * Gives typed access to the views of the step settings layout, whose root is a NestedScrollView
 * holding height and weight editors with add and reduce buttons, save and cancel texts, a custom
 * step row and a target list. inflate creates the layout and passes its root to bind. bind checks
 * twenty ids in a fixed order and throws a NullPointerException naming the first one missing.
 * Seven of those ids are required by bind but have no field, so the layout must still contain them
 * even though callers cannot reach them through this class.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ActivityStepSetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText etHeight;

  @NonNull
  public final AppCompatEditText etWeight;

  @NonNull
  public final AppCompatImageView ivHeightAdd;

  @NonNull
  public final AppCompatImageView ivHeightReduce;

  @NonNull
  public final AppCompatImageView ivWeightAdd;

  @NonNull
  public final AppCompatImageView ivWeightReduce;

  @NonNull
  public final LinearLayout llCustomStep;

  @NonNull
  public final RecyclerView recyclerTarget;

  @NonNull
  public final AppCompatTextView tvCancelHeight;

  @NonNull
  public final AppCompatTextView tvCancelWeight;

  @NonNull
  public final AppCompatTextView tvCustomStep;

  @NonNull
  public final AppCompatTextView tvSaveHeight;

  @NonNull
  public final AppCompatTextView tvSaveWeight;

  /**
   * Parameters follow field order; swapping two of the same type, such as ivHeightAdd and
   * ivWeightAdd, would still compile and bind the wrong view to each field.
   */
  public ActivityStepSetBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText etHeight, @NonNull AppCompatEditText etWeight,
      @NonNull AppCompatImageView ivHeightAdd, @NonNull AppCompatImageView ivHeightReduce,
      @NonNull AppCompatImageView ivWeightAdd, @NonNull AppCompatImageView ivWeightReduce,
      @NonNull LinearLayout llCustomStep, @NonNull RecyclerView recyclerTarget,
      @NonNull AppCompatTextView tvCancelHeight, @NonNull AppCompatTextView tvCancelWeight,
      @NonNull AppCompatTextView tvCustomStep, @NonNull AppCompatTextView tvSaveHeight,
      @NonNull AppCompatTextView tvSaveWeight) {
    this.rootView = rootView;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.ivHeightAdd = ivHeightAdd;
    this.ivHeightReduce = ivHeightReduce;
    this.ivWeightAdd = ivWeightAdd;
    this.ivWeightReduce = ivWeightReduce;
    this.llCustomStep = llCustomStep;
    this.recyclerTarget = recyclerTarget;
    this.tvCancelHeight = tvCancelHeight;
    this.tvCancelWeight = tvCancelWeight;
    this.tvCustomStep = tvCustomStep;
    this.tvSaveHeight = tvSaveHeight;
    this.tvSaveWeight = tvSaveWeight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the NestedScrollView itself, so adding this root to a container adds the whole
    // scrolling page.
    return rootView;
  }

  @NonNull
  public static ActivityStepSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is always done below by hand so that
    // LayoutInflater returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_step_set, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepSetBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block leaving id on the missing view, and the code after
    // it turns that id into the exception message; the return inside is reached only when every
    // lookup succeeds.
    missingId: {
      id = R.id.et_height;
      AppCompatEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      AppCompatEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_height_add;
      AppCompatImageView ivHeightAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightAdd == null) {
        break missingId;
      }

      id = R.id.iv_height_bg;
      // Only checked for presence; the result is not kept in a field, but a missing view still
      // fails the whole bind.
      LinearLayout ivHeightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightBg == null) {
        break missingId;
      }

      id = R.id.iv_height_reduce;
      AppCompatImageView ivHeightReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightReduce == null) {
        break missingId;
      }

      id = R.id.iv_weight_add;
      AppCompatImageView ivWeightAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightAdd == null) {
        break missingId;
      }

      id = R.id.iv_weight_bg;
      LinearLayout ivWeightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightBg == null) {
        break missingId;
      }

      id = R.id.iv_weight_reduce;
      AppCompatImageView ivWeightReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightReduce == null) {
        break missingId;
      }

      id = R.id.ll_custom_step;
      // findChildViewById returns a generic type that is cast at this assignment, so a view of
      // another type carrying this id throws ClassCastException here instead of yielding null.
      LinearLayout llCustomStep = ViewBindings.findChildViewById(rootView, id);
      if (llCustomStep == null) {
        break missingId;
      }

      id = R.id.recycler_target;
      RecyclerView recyclerTarget = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTarget == null) {
        break missingId;
      }

      id = R.id.tv_cancel_height;
      AppCompatTextView tvCancelHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelHeight == null) {
        break missingId;
      }

      id = R.id.tv_cancel_weight;
      AppCompatTextView tvCancelWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelWeight == null) {
        break missingId;
      }

      id = R.id.tv_custom_step;
      AppCompatTextView tvCustomStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomStep == null) {
        break missingId;
      }

      // This and the remaining title, unit and target-title lookups feed no field; they exist only
      // so that bind fails if the layout drops any of them.
      id = R.id.tv_height_title;
      AppCompatTextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      AppCompatTextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_save_height;
      AppCompatTextView tvSaveHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveHeight == null) {
        break missingId;
      }

      id = R.id.tv_save_weight;
      AppCompatTextView tvSaveWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveWeight == null) {
        break missingId;
      }

      id = R.id.tv_target_title;
      AppCompatTextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      AppCompatTextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      AppCompatTextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root cast to NestedScrollView throws
      // ClassCastException if the layout's root is any other type.
      return new ActivityStepSetBinding((NestedScrollView) rootView, etHeight, etWeight, ivHeightAdd,
          ivHeightReduce, ivWeightAdd, ivWeightReduce, llCustomStep, recyclerTarget, tvCancelHeight,
          tvCancelWeight, tvCustomStep, tvSaveHeight, tvSaveWeight);
    }
    // If only tv_weight_unit is missing, the nineteen earlier lookups succeed, id ends on
    // tv_weight_unit, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
