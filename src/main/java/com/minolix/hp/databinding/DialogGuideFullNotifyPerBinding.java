/*
 * Gives typed access to the views of the dialog_guide_full_notify_per layout. The inflate
 * overloads create the tree and pass it to bind, which checks seven child ids in a fixed order and
 * keeps five of those views plus the root. A missing child ends binding with a
 * NullPointerException naming the first id not found, and the finished object only holds the
 * references it was built with.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import messages.StringDecoder;
import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class DialogGuideFullNotifyPerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view whose id is fl_set_1; the field name and the id differ.
   */
  @NonNull
  public final FrameLayout flSet;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvOpen;

  /**
   * A Lottie view; bind only finds it and does not set or start any animation.
   */
  @NonNull
  public final LottieAnimationView viewSetGuide;

  public DialogGuideFullNotifyPerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSet, @NonNull LinearLayout llSet, @NonNull BoldTextView tvCancel,
      @NonNull BoldTextView tvOpen, @NonNull LottieAnimationView viewSetGuide) {
    this.rootView = rootView;
    this.flSet = flSet;
    this.llSet = llSet;
    this.tvCancel = tvCancel;
    this.tvOpen = tvOpen;
    this.viewSetGuide = viewSetGuide;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideFullNotifyPerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideFullNotifyPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater returns the parent,
    // which bind would then cast and search instead of the new root.
    View root = inflater.inflate(R.layout.dialog_guide_full_notify_per, parent, false);
    // Attaching happens only after inflating; a null parent with this flag set would fail at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideFullNotifyPerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Every break exits with id set to the last id tried, so the error names exactly the child
    // that was missing, e.g. R.id.ll_set when fl_set_1, iv_top and ll_desc were found.
    missingId: {
      id = R.id.fl_set_1;
      FrameLayout flSet = ViewBindings.findChildViewById(rootView, id);
      if (flSet == null) {
        break missingId;
      }

      // iv_top and ll_desc are required for bind to succeed, yet no field keeps them.
      id = R.id.iv_top;
      ShapeableImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_open;
      BoldTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.view_set_guide;
      LottieAnimationView viewSetGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewSetGuide == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout; a different root throws
      // ClassCastException instead of the missing-id error.
      return new DialogGuideFullNotifyPerBinding((ConstraintLayout) rootView, flSet, llSet,
          tvCancel, tvOpen, viewSetGuide);
    }
    // Runs only after a break; the resource name of the failed id is appended to the decoded
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
