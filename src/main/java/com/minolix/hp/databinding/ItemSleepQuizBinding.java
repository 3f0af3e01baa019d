/*
 * Wraps the item_sleep_quiz layout in a binding after checking for two children, ivQuizContent and
 * tvQuizContent, in that order. Both inflate overloads end in bind, and the binding holds the
 * ConstraintLayout root that getRoot returns.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;

import messages.StringDecoder;

public final class ItemSleepQuizBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSleepQuizBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params at inflation. The explicit addView attaches the view and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sleep_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepQuizBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the first missing id is reported.
    int id;
    // When ivQuizContent is found but tvQuizContent is not, id holds R.id.tvQuizContent on leaving
    // the block, so that name is thrown.
    missingId: {
      id = R.id.ivQuizContent;
      ShapeableImageView ivQuizContent = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizContent == null) {
        break missingId;
      }

      id = R.id.tvQuizContent;
      TextView tvQuizContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizContent == null) {
        break missingId;
      }

      // The cast comes after both checks, so a root of another type throws ClassCastException only
      // once both children have been found.
      return new ItemSleepQuizBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") + missingId);
  }
}
