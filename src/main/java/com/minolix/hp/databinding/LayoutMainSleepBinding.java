/*
 * Binds layout_main_sleep and holds only its FrameLayout root, with no child fields. Both inflate
 * overloads pass through bind.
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

public final class LayoutMainSleepBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutMainSleepBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so the root picks up parent's layout params. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSleepBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // A root of any other type than FrameLayout throws ClassCastException here, after the null
    // check.
    return new LayoutMainSleepBinding((FrameLayout) rootView);
  }
}
