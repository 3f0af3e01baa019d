/*
 * Binds view_medication_reminder_card2: a LinearLayout root holding two more LinearLayouts, an
 * image, two texts and a RecyclerView, each required and found by id. Both inflate methods inflate
 * the layout detached, add it to the parent only on request, and then call bind. bind stops at the
 * first missing id and throws a NullPointerException ending with that id's resource name.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ViewMedicationReminderCard2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A separate view from rootView: the root_layout lookup searches only below the root, so that id
   * on the XML root itself would not be found and bind would throw.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llMedicationReminder;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView takeText;

  /**
   * Bound to the items id; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView items;

  /**
   * Stores the root and the six children as given, without checking that they belong together.
   */
  public ViewMedicationReminderCard2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull LinearLayout llMedicationReminder, @NonNull ImageView ivRight, @NonNull TextView tvRight, @NonNull TextView takeText, @NonNull RecyclerView items) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.llMedicationReminder = llMedicationReminder;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.takeText = takeText;
    this.items = items;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedicationReminderCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedicationReminderCard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent supplies LayoutParams while attach stays false, so the card's own root still
    // reaches bind.
    View root = inflater.inflate(R.layout.view_medication_reminder_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedicationReminderCard2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the id that was not found; for example,
    // a missing take_text leaves R.id.take_text after five lookups, four of them successful.
    missingId: {
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.ll_medication_reminder;
      LinearLayout llMedicationReminder = ViewBindings.findChildViewById(rootView, id);
      if (llMedicationReminder == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.take_text;
      TextView takeText = ViewBindings.findChildViewById(rootView, id);
      if (takeText == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups.
      return new ViewMedicationReminderCard2Binding((LinearLayout) rootView, rootLayout, llMedicationReminder, ivRight, tvRight, takeText, items);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
