/*
 * Binds layout_main_water, keeping its FrameLayout root and a text view for the cup count, which
 * the constructor itself finds.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class LayoutMainWaterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /** Today's cups of the daily goal. */
  @NonNull
  public final TextView tvCups;

  public LayoutMainWaterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // The lookup happens in the constructor, so both bind and any direct caller of the constructor
    // get this field. findViewById leaves it null if the id is absent, and also matches the root's
    // own id.
    this.tvCups = rootView.findViewById(R.id.tv_cups);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent's layout params but unattached. Attaching on request needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_main_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainWaterBinding bind(@NonNull View rootView) {
    // Rejecting null here keeps the constructor from dereferencing a null root in its findViewById
    // call.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    return new LayoutMainWaterBinding((FrameLayout) rootView);
  }
}
