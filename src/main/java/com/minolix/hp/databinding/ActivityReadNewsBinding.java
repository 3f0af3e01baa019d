/*
 * Binds the activity_read_news layout, exposing a list, an empty-state group and a title text
 * view. inflate builds the tree and passes its root to bind. bind looks up four ids in order,
 * keeps three of the views, and throws with the resource name of the first id it cannot find.
 * getRoot returns the root ConstraintLayout.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class ActivityReadNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references, in
   * one call.
   */
  @NonNull
  public final Group groupEmpty;

  /**
   * Filled from id recycler_view; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from id tv_view and typed as BoldTextView, so a plain TextView under that id would make
   * bind throw ClassCastException.
   */
  @NonNull
  public final BoldTextView tvView;

  public ActivityReadNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull RecyclerView recyclerView,
      @NonNull BoldTextView tvView) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.recyclerView = recyclerView;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      // The image under iv_empty must exist, but it is not stored in the binding.
      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_view;
      BoldTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityReadNewsBinding((ConstraintLayout) rootView, groupEmpty, recyclerView,
          tvView);
    }
    // Resolves the missing id to its resource name and appends it to the decoded text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  @NonNull
  public static ActivityReadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root itself reaches bind.
    View root = inflater.inflate(R.layout.activity_read_news, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
