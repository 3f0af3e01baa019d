/*
 * Wraps a layout rooted at a LinearLayout and stores only that root. Every inflate path goes
 * through bind, which insists that a tv_title view exists below the root.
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

import messages.StringDecoder;

public final class NotifyWater64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores the root as given; no check for tv_title runs here.
   */
  public NotifyWater64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWater64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWater64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that addView below is the only place the view joins parent.
    View root = inflater.inflate(R.layout.notify_water_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWater64Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException, before tv_title is searched
      // for.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_title;
      // The search covers the root's descendants, not the root itself, so tv_title must be on a
      // child view.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotifyWater64Binding(rootView2);
    }
    // Only reached through a break, so id is the missing tv_title and its resource name completes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
