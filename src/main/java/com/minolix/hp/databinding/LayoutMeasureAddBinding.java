/*
 * Holds typed references to the views of the layout_measure_add layout, so callers can reach those
 * views without looking up ids themselves. A caller gets an instance through inflate, which builds
 * the view tree from the layout resource, or through bind, which works on a tree that already
 * exists; both inflate overloads end in bind. bind looks up every required child id in a fixed
 * order. If all are found, it builds the holder from them; otherwise it throws a
 * NullPointerException that names the first id it could not find. All fields are final and set
 * once in the constructor, so an instance keeps the views it was built with.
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

import messages.StringDecoder;

public final class LayoutMeasureAddBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; the other fields are views found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivBgAll;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final ShapeableImageView ivCenterBg;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final ShapeableImageView ivLeftBg;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ShapeableImageView ivRightBg;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * Stores the views as given and checks nothing itself. bind calls it only after every lookup has
   * found a view.
   */
  public LayoutMeasureAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivBgAll,
      @NonNull AppCompatImageView ivCenter, @NonNull ShapeableImageView ivCenterBg,
      @NonNull AppCompatImageView ivLeft, @NonNull ShapeableImageView ivLeftBg,
      @NonNull AppCompatImageView ivRight, @NonNull ShapeableImageView ivRightBg,
      @NonNull AppCompatTextView tvCenter, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBgAll = ivBgAll;
    this.ivCenter = ivCenter;
    this.ivCenterBg = ivCenterBg;
    this.ivLeft = ivLeft;
    this.ivLeftBg = ivLeftBg;
    this.ivRight = ivRight;
    this.ivRightBg = ivRightBg;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeasureAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeasureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false keeps the
    // inflater from attaching. Attaching is done by hand below, so bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_measure_add, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeasureAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break, id still names the absent view. For
    // example, if cl_content, iv_bg and iv_bg_all exist but iv_center does not, the fourth check
    // breaks out with id equal to R.id.iv_center, and no later id is looked up.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // bind succeeds only if a ConstraintLayout exists under this id. A view of another type here
      // fails with ClassCastException on assignment instead of breaking out.
      id = R.id.iv_bg;
      ConstraintLayout ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_all;
      AppCompatImageView ivBgAll = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAll == null) {
        break missingId;
      }

      id = R.id.iv_center;
      AppCompatImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_center_bg;
      ShapeableImageView ivCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBg == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_left_bg;
      ShapeableImageView ivLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBg == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_bg;
      ShapeableImageView ivRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBg == null) {
        break missingId;
      }

      id = R.id.tv_center;
      AppCompatTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // This line runs only when all twelve lookups found a view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutMeasureAddBinding((ConstraintLayout) rootView, clContent, ivBgAll, ivCenter,
          ivCenterBg, ivLeft, ivLeftBg, ivRight, ivRightBg, tvCenter, tvLeft, tvRight);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that name. Throwing here means a caller never
    // receives a partly filled binding.
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
