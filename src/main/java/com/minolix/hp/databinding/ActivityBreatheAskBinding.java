/*
 * Wraps activity_breathe_ask, a ConstraintLayout with a back icon and two text views. The inflate
 * overloads pass the inflated root to bind. Bind resolves the children in a fixed order and stops
 * at the first missing one, so construction happens only when all three exist.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ActivityBreatheAskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  /**
   * The constructor is public, so callers can build a binding from views they found themselves and
   * skip the checks in bind.
   */
  public ActivityBreatheAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull TextView confirmText,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.confirmText = confirmText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_breathe_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheAskBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block serves as an early exit: each failed lookup breaks out with id still
    // holding the id just tried. For example, if tv_confirm is absent, id is R.id.tv_confirm when
    // the block is left, and tv_content is never searched.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when the id is not found.
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new ActivityBreatheAskBinding((ConstraintLayout) rootView, backIcon, confirmText,
          contentText);
    }
    // Only reached after a break, so id names the first missing view. The exception message is the
    // decoder's result followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
