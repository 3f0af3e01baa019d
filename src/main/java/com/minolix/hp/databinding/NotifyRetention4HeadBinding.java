/*
 * Wraps the notify_retention4_head layout, whose root is a LinearLayout, in a ViewBinding. The
 * single-argument inflate delegates with no parent; the three-argument one inflates detached,
 * attaches on request and calls bind, which only succeeds when a tv_type_name child is present.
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

public final class NotifyRetention4HeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyRetention4HeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyRetention4HeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyRetention4HeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_retention4_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyRetention4HeadBinding bind(@NonNull View rootView) {
    LinearLayout root = (LinearLayout) rootView;

    int id = R.id.tv_type_name;
    TextView typeName = ViewBindings.findChildViewById(rootView, id);
    if (typeName == null) {
      // The thrown NullPointerException carries the decoded prefix plus this resource name, e.g.
      // the full name of tv_type_name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("", "")
          .concat(missingId));
    }

    return new NotifyRetention4HeadBinding(root);
  }
}
