/*
 * Binds the item_ai_doctor_history layout, a LinearLayout row. inflate builds it, and bind checks
 * for a delete icon, a date text and a content text before returning a holder of the root alone. A
 * missing child raises a NullPointerException naming its resource.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemTorviMexHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemTorviMexHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTorviMexHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTorviMexHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_doctor_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTorviMexHistoryBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      id = R.id.ivHistoryDelete;
      AppCompatImageView ivHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDelete == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing ivHistoryDelete is reported before a wrongly
      // typed root is noticed. A wrongly typed root fails here, before tvDate and tvHistoryContent
      // are checked.
      final LinearLayout _rootView = (LinearLayout) rootView;

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHistoryContent;
      AppCompatTextView tvHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryContent == null) {
        break missingId;
      }

      // The holder gets the cast root; the found icon and text views are not stored.
      return new ItemTorviMexHistoryBinding(_rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
"")
              .concat(missingId));
  }
}
