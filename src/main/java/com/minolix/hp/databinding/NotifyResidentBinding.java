/*
 * Binds the notify_resident layout to a wrapper around its LinearLayout root. The layout has no
 * required children, so bind does not search for any; it only rejects a null view and casts the
 * root. Both inflate overloads feed the inflated view straight into that bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class NotifyResidentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyResidentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so bind always gets the layout root itself.
    View root = inflater.inflate(R.layout.notify_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyResidentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check makes a null view fail here
    // instead of being stored as rootView. The message comes from StringDecoder.decode.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new NotifyResidentBinding((LinearLayout) rootView);
  }
}
