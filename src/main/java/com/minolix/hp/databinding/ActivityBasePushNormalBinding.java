/*
 * Holds the views of the activity_base_push_normal layout: inflate builds the layout, and bind
 * looks up the swipe layout and the content frame by id, failing at once if either is missing.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.widget.SwipeBackLayout;

/** The frame of a push pop-up: its content goes into [contentLayout], inside the swipe layout. */
public final class ActivityBasePushNormalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SwipeBackLayout swipeBackLayout;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Private: instances only come from bind, which supplies every view non-null.
   */
  private ActivityBasePushNormalBinding(@NonNull FrameLayout rootLayout,
      @NonNull SwipeBackLayout swipeBackLayout, @NonNull FrameLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.swipeBackLayout = swipeBackLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBasePushNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePushNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching and then added by hand, so passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_push_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasePushNormalBinding bind(@NonNull View rootView) {
    SwipeBackLayout swipeBackLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_back_layout);
    FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
    // If either view is missing it fails here, with a fixed message that names the layout rather
    // than the id.
    if (swipeBackLayout == null || contentLayout == null) {
      throw new NullPointerException("Missing required view in activity_base_push_normal");
    }
    // The root is not looked up: the given view is cast to FrameLayout and becomes rootLayout, so
    // a root of a different type throws ClassCastException.
    return new ActivityBasePushNormalBinding((FrameLayout) rootView, swipeBackLayout, contentLayout);
  }
}
