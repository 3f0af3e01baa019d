/*
 * Binds the heart rate guide layout: a top view and a start text. bind looks up both children and
 * fails fast with a NullPointerException that names the resource of the first view it could not
 * find. A layout change that drops an id therefore shows up at bind time.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

/** Binding of activity_heart_rate_guid.xml: how to measure the heart rate, with its start button. */
public final class ActivityHeartRateGuidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvStart;

  private ActivityHeartRateGuidBinding(@NonNull LinearLayout rootView,
      @NonNull View topView,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.topView = topView;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_heart_rate_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateGuidBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was missing.
    int id;
    // Leaving this block by break skips the constructor and falls through to the error. Example:
    // if top_view is found but tv_start is absent, id is set to R.id.tv_start before the break, so
    // the message ends with the tv_start resource name.
    missingId: {
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityHeartRateGuidBinding((LinearLayout) rootView, topView, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
