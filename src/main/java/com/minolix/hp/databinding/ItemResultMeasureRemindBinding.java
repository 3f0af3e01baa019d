/*
 * Inflates item_result_measure_remind and binds it to a wrapper that exposes the ConstraintLayout
 * root plus two children, the iv_status image as status and the tv_remind_time text as remindTime.
 * bind checks four children in order, iv_alarm, iv_bg, iv_status and tv_remind_time, and passes
 * the two kept views to the constructor; the first missing one stops the process with an
 * exception.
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

public final class ItemResultMeasureRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found under R.id.iv_status; non-null once bind succeeds.
   */
  @NonNull
  public final ShapeableImageView status;

  @NonNull
  public final AppCompatTextView remindTime;

  public ItemResultMeasureRemindBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView status, @NonNull AppCompatTextView remindTime) {
    this.root = root;
    this.status = status;
    this.remindTime = remindTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemResultMeasureRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultMeasureRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result_measure_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultMeasureRemindBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_alarm;
      // iv_alarm and iv_bg are only checked for presence and are not kept in fields.
      AppCompatImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_status;
      // The generic lookup is assigned to ShapeableImageView, so a view with this id but another
      // class throws ClassCastException here.
      ShapeableImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      AppCompatTextView remindTime = ViewBindings.findChildViewById(rootView, id);
      if (remindTime == null) {
        break missingId;
      }

      // All four ids must be present to reach this line, yet only status and remindTime are passed
      // on.
      return new ItemResultMeasureRemindBinding((ConstraintLayout) rootView, status, remindTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
