/*
 * Wraps the item_step_week layout in a binding after checking for its pro_step CircleProgressView
 * and its tv_week_day TextView. Both inflate overloads hand the inflated view to bind, and getRoot
 * returns the ConstraintLayout root stored there.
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
import com.minolix.hp.ui.widget.CircleProgressView;

import messages.StringDecoder;

public final class ItemStepWeekBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemStepWeekBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only sets layout params. addView below attaches
    // it and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_step_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepWeekBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.pro_step;
      // Assigning to CircleProgressView casts the found view, so a pro_step of another type throws
      // ClassCastException.
      CircleProgressView proStep = ViewBindings.findChildViewById(rootView, id);
      if (proStep == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      // The cast follows both checks, so a root that is not a ConstraintLayout throws
      // ClassCastException only after both children are found.
      return new ItemStepWeekBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") + missingId);
  }
}
