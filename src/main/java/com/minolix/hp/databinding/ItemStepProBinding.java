/*
 * Wraps the item_step_pro layout in a binding after checking that its view_pro ProgressBar exists.
 * Both inflate overloads run through bind, and getRoot returns the FrameLayout root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemStepProBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemStepProBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params. Attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_step_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepProBinding bind(@NonNull View rootView) {
    // The required child view must exist; otherwise its id is reported.
    int id;
    missingId: {
      id = R.id.view_pro;
      // The found view is cast to ProgressBar on assignment, so a view_pro of another type throws
      // ClassCastException instead of reaching the throw below.
      ProgressBar viewPro = ViewBindings.findChildViewById(rootView, id);
      if (viewPro == null) {
        break missingId;
      }

      return new ItemStepProBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is checked, so this line always reports view_pro's full resource name after the
    // text returned by StringDecoder.decode.
    throw new NullPointerException(StringDecoder.decode("", "") + missingId);
  }
}
