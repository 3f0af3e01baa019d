/*
 * Wraps the weekly step layout: inflate builds it from R.layout.layout_step_week and passes the
 * tree to bind, which requires recycler_week, tv_week_title and tv_week_value and keeps the
 * recycler and the value text as fields. The title view is checked only for presence. A missing id
 * stops binding with a NullPointerException whose message ends with that id's resource name.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class LayoutStepWeekBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Comes from recycler_week; the holder of this binding supplies its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView weekRecycler;

  @NonNull
  public final TextView weekValue;

  public LayoutStepWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView weekRecycler, @NonNull TextView weekValue) {
    this.root = rootView;
    this.weekRecycler = weekRecycler;
    this.weekValue = weekValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutStepWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_step_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepWeekBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still set to that view, so only the first missing id in
    // check order is reported.
    missingId: {
      id = R.id.recycler_week;
      RecyclerView recyclerWeek = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_title;
      TextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_value;
      TextView tvWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekValue == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new LayoutStepWeekBinding((ConstraintLayout) rootView, recyclerWeek, tvWeekValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
