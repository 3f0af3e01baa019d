/*
 * Wraps the step-reminder layout: inflate builds it from R.layout.layout_step_reminder and passes
 * the tree to bind, which requires three child ids and keeps only tv_reminder beside the
 * LinearLayout root. A missing id ends in a NullPointerException whose message ends with that id's
 * resource name.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class LayoutStepReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BoldTextView reminder;

  public LayoutStepReminderBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView reminder) {
    this.root = rootView;
    this.reminder = reminder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutStepReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    View root = inflater.inflate(R.layout.layout_step_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepReminderBinding bind(@NonNull View rootView) {
    int id;
    // ll_reminder and tv_notify_tip must be present but are not stored; check order decides which
    // id is reported when several are missing.
    missingId: {
      id = R.id.ll_reminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.tv_notify_tip;
      BoldTextView tvNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTip == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      BoldTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new LayoutStepReminderBinding((LinearLayout) rootView, tvReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
