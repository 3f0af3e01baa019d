/*
 * Inflates item_quiz_option and returns a root-only binding once an ImageView ivOption and a
 * TextView tvOption are found beneath the root. Here the root is cast to ConstraintLayout before
 * any lookup, and that cast result is what the binding stores.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemQuizOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemQuizOptionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and addView attaches only when asked;
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quiz_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of the wrong class throws ClassCastException at once, even if
      // ivOption or tvOption is also missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The lookup searches below the root, so an id set only on the root itself does not satisfy
      // it.
      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new ItemQuizOptionBinding(layout);
    }
    // Reached only by a break, so id is the first of ivOption, tvOption whose view was absent,
    // e.g. a name ending in id/tvOption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
