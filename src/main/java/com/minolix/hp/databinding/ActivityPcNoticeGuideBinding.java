/*
 * Binds the activity_pc_notice_guide layout, exposing its root and two text views as fields.
 * inflate builds the tree and passes its root to bind. bind checks that eight ids exist, keeps the
 * views under tv_cancel and tv_open, and throws with the resource name of the first id it cannot
 * find.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class ActivityPcNoticeGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the AppCompatTextView with id tv_cancel, even though the field name starts with iv.
   */
  @NonNull
  public final AppCompatTextView ivCancel;

  /**
   * Holds the AppCompatTextView with id tv_open.
   */
  @NonNull
  public final AppCompatTextView ivOpen;

  public ActivityPcNoticeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ivCancel, @NonNull AppCompatTextView ivOpen) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivOpen = ivOpen;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcNoticeGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. Of the eight views found, only the two text
    // views are stored; the others just have to be present.
    missingId: {
      id = R.id.iv_2;
      ShapeableImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_space;
      AppCompatImageView ivSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivSpace == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      AppCompatTextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      AppCompatTextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      CardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPcNoticeGuideBinding((ConstraintLayout) rootView, ivCancel, ivOpen);
    }
    // The failing id becomes its resource name, which is appended to the decoded text to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  @NonNull
  public static ActivityPcNoticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcNoticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root itself is returned; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_pc_notice_guide, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
