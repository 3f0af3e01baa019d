/*
 * Holds the views of the activity_base_torda_fen layout: inflate builds it, and bind resolves the
 * container, the swipe layout and the two time texts by id, reporting the first missing one by
 * name.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.widget.SwipeBackLayout;

/** Binding of activity_base_torda_fen.xml: the lock-screen pop-up frame with its clock and swipe-away content. */
public final class ActivityBaseTordaFenBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clRoot, since bind passes the root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SwipeBackLayout swipeBackLayout;

  @NonNull
  public final TextView tvTimeMain;

  @NonNull
  public final TextView tvTimeSub;

  private ActivityBaseTordaFenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flContainer,
      @NonNull SwipeBackLayout swipeBackLayout,
      @NonNull TextView tvTimeMain,
      @NonNull TextView tvTimeSub) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flContainer = flContainer;
    this.swipeBackLayout = swipeBackLayout;
    this.tvTimeMain = tvTimeMain;
    this.tvTimeSub = tvTimeSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTordaFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTordaFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but added by hand, so passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_torda_fen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTordaFenBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and landing
    // at the throw below; lookups stop at the first miss.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.swipe_back_layout;
      SwipeBackLayout swipeBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeBackLayout == null) {
        break missingId;
      }

      id = R.id.tv_time_main;
      TextView tvTimeMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMain == null) {
        break missingId;
      }

      id = R.id.tv_time_sub;
      TextView tvTimeSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSub == null) {
        break missingId;
      }

      // Reaching this line means all four views were found; the root itself is cast to
      // ConstraintLayout without a lookup.
      return new ActivityBaseTordaFenBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, flContainer, swipeBackLayout, tvTimeMain, tvTimeSub);
    }
    // For a missing tv_time_main, id is R.id.tv_time_main, and getResourceName turns it into its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
