/*
 * Binds the activity_pressure_record layout, whose root FrameLayout is itself the only exposed
 * view. bind looks up no child ids, and it fails only on a null root or a root that is not a
 * FrameLayout.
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

import messages.StringDecoder;

public final class ActivityPressureRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final FrameLayout pcRecord;

  public ActivityPressureRecordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout pcRecord) {
    this.rootView = rootView;
    this.pcRecord = pcRecord;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPressureRecordBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null root throws NullPointerException with the decoded text
    // before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // The layout root must be a FrameLayout, otherwise this cast throws ClassCastException.
    FrameLayout pcRecord = (FrameLayout) rootView;

    // The same view fills both fields, so the binding's root and pcRecord are one object.
    return new ActivityPressureRecordBinding(pcRecord, pcRecord);
  }

  @NonNull
  public static ActivityPressureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPressureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_pressure_record, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
