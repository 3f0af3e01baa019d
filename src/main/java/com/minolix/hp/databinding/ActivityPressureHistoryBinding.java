/*
 * Binds the activity_pressure_history layout, whose only kept child is a RecyclerView. inflate
 * builds the tree and passes its root to bind. bind returns a binding if the list view is found,
 * and otherwise throws with that id's resource name.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ActivityPressureHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id view_recent, not from an id named after the field.
   */
  @NonNull
  public final RecyclerView viewHistory;

  public ActivityPressureHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView viewHistory) {
    this.rootView = rootView;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPressureHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a layout without view_recent always makes bind throw.
      id = R.id.view_recent;
      RecyclerView viewRecent = ViewBindings.findChildViewById(rootView, id);
      if (viewRecent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityPressureHistoryBinding((ConstraintLayout) rootView, viewRecent);
    }
    // Resolves view_recent to its full resource name and appends it to the decoded text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  @NonNull
  public static ActivityPressureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPressureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root itself is returned.
    View root = inflater.inflate(R.layout.activity_pressure_history, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
