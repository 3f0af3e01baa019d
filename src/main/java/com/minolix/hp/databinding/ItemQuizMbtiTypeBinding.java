/*
 * Inflates item_quiz_mbti_type and returns a binding holding just its root ConstraintLayout, after
 * bind checks that three TextViews exist beneath it in the order tvTip, tvTypeContent,
 * tvTypeTitle; the first one not found is named in a NullPointerException.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemQuizMbtiTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemQuizMbtiTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizMbtiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizMbtiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params keeps attaching optional; a true flag with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_quiz_mbti_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizMbtiTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTip;
      // Each lookup is typed to TextView on assignment, so a view of another class under one of
      // these ids throws ClassCastException rather than reporting it as missing.
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTypeContent;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed.
      return new ItemQuizMbtiTypeBinding((ConstraintLayout) rootView);
    }
    // With tvTip present and the other two absent, id is still tvTypeContent's, because the checks
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
