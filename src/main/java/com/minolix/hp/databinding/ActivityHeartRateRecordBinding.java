/*
 * Wraps the heart rate record layout's root FrameLayout and nothing else. inflate creates the
 * tree, bind casts it, and getRoot hands it back. No child views are looked up, so any content
 * inside the frame is reached or added by the caller.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.appsky.minolix.healthtracker.R;

/** Binding of activity_heart_rate_record: the frame under the toolbar that holds the records page. */
public final class ActivityHeartRateRecordBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  private ActivityHeartRateRecordBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_heart_rate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateRecordBinding bind(@NonNull View rootView) {
    // The only check is the cast: a root that is not a FrameLayout throws ClassCastException.
    return new ActivityHeartRateRecordBinding((FrameLayout) rootView);
  }
}
