/*
 * Wraps the layout_home_foot layout, whose root is itself a TextView: inflate builds it and bind
 * null-checks and casts it, so the root field is the only view.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import messages.StringDecoder;
import com.appsky.minolix.healthtracker.R;

public final class LayoutHomeFootBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutHomeFootBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the TextView itself, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.layout_home_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFootBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new LayoutHomeFootBinding((TextView) rootView);
  }
}
