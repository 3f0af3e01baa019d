/*
 * Binds the reminder editing layout: a list of times with its add button, and a repeat section
 * with its own list and add button. inflate creates the tree, and bind looks up the five children
 * by id and passes them by position to the private constructor. Field names differ from the layout
 * ids, so the only link between a field and its view is the order in bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;

/** Binding of activity_notice_edit: the reminder times with their add button, the repeat part (hidden). */
public final class ActivityNoticeEditBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final RecyclerView timeRecycler;
  @NonNull public final TextView addTimeButton;
  @NonNull public final LinearLayout hiddenView;
  @NonNull public final RecyclerView repeatRecycler;
  @NonNull public final TextView addRepeatButton;

  private ActivityNoticeEditBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView timeRecycler, @NonNull TextView addTimeButton,
      @NonNull LinearLayout hiddenView, @NonNull RecyclerView repeatRecycler, @NonNull TextView addRepeatButton) {
    this.rootView = rootView;
    this.timeRecycler = timeRecycler;
    this.addTimeButton = addTimeButton;
    this.hiddenView = hiddenView;
    this.repeatRecycler = repeatRecycler;
    this.addRepeatButton = addRepeatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent gives only layout parameters; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_notice_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeEditBinding bind(@NonNull View rootView) {
    // Ids map to fields as follows: rv_notice_time to timeRecycler, tv_notice_add_time to
    // addTimeButton, ll_notice_repeat to hiddenView, rv_notice_repeat to repeatRecycler, and
    // tv_notice_add_repeat to addRepeatButton. The order must match the constructor, since the two
    // RecyclerView and the two TextView arguments could be swapped without a compile error.
    return new ActivityNoticeEditBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.rv_notice_time),
        ViewBindings.findChildViewById(rootView, R.id.tv_notice_add_time),
        ViewBindings.findChildViewById(rootView, R.id.ll_notice_repeat),
        ViewBindings.findChildViewById(rootView, R.id.rv_notice_repeat),
        ViewBindings.findChildViewById(rootView, R.id.tv_notice_add_repeat));
  }
}
