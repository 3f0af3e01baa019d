/*
 * Binds the activity_push_normal layout but exposes only its root FrameLayout. inflate builds the
 * tree and passes its root to bind. bind still requires the swipe_view and view_normal children to
 * exist, and throws with the resource name of the first one that is missing.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.widget.SwipeBackLayout;

import messages.StringDecoder;

public final class ActivityPushNormalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only the root is stored, so callers that need the SwipeBackLayout or the ViewStub must find
   * them on their own.
   */
  public ActivityPushNormalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks that a SwipeBackLayout is present under swipe_view; the view found is not kept.
      id = R.id.swipe_view;
      SwipeBackLayout swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.view_normal;
      // This lookup is typed as ViewStub, so the view under view_normal must still be the stub
      // when bind runs, as it is straight after inflation.
      ViewStub viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityPushNormalBinding((FrameLayout) rootView);
    }
    // Builds the exception message from the decoded text and the resource name of whichever of the
    // two ids was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  @NonNull
  public static ActivityPushNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root itself is returned.
    View root = inflater.inflate(R.layout.activity_push_normal, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
