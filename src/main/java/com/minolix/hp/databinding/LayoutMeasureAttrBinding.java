/*
 * Wraps the layout_measure_attr view tree, keeping its root, two ImageView lines and four
 * BoldTextView fields so callers can set them directly. inflate builds the tree from the layout
 * resource and hands it to bind; bind can also be called on a tree inflated elsewhere. bind checks
 * six child ids in order and throws a NullPointerException naming the first one that is absent;
 * otherwise it builds the holder.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class LayoutMeasureAttrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusLine;

  @NonNull
  public final ImageView ivTimeLine;

  @NonNull
  public final BoldTextView tvAge;

  @NonNull
  public final BoldTextView tvGender;

  @NonNull
  public final BoldTextView tvStatus;

  @NonNull
  public final BoldTextView tvTime;

  /**
   * Assigns each reference once. The fields are final, so a binding cannot later be pointed at
   * other views.
   */
  public LayoutMeasureAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusLine, @NonNull ImageView ivTimeLine, @NonNull BoldTextView tvAge,
      @NonNull BoldTextView tvGender, @NonNull BoldTextView tvStatus, @NonNull BoldTextView tvTime) {
    this.rootView = rootView;
    this.ivStatusLine = ivStatusLine;
    this.ivTimeLine = ivTimeLine;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeasureAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeasureAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching by hand below keeps the inflated
    // root, not the parent, as the view given to bind.
    View root = inflater.inflate(R.layout.layout_measure_attr, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeasureAttrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Example: if iv_status_line and iv_time_line are found but tv_age is not, the third check
    // breaks out with id holding R.id.tv_age, and tv_gender, tv_status and tv_time are never
    // looked up.
    missingId: {
      id = R.id.iv_status_line;
      ImageView ivStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLine == null) {
        break missingId;
      }

      id = R.id.iv_time_line;
      ImageView ivTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_age;
      // The lookup is typed by assignment. A view under tv_age that is not a BoldTextView
      // therefore throws ClassCastException rather than breaking out.
      BoldTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      BoldTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This line is reached only when all six children were found, and it requires the layout's
      // top view to be a ConstraintLayout.
      return new LayoutMeasureAttrBinding((ConstraintLayout) rootView, ivStatusLine, ivTimeLine,
          tvAge, tvGender, tvStatus, tvTime);
    }
    // Resolves the last id tried, which is the first missing one, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
