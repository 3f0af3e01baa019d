/*
 * Wraps the item_sleep_faq_desc_head layout, whose root is a ConstraintSpringButton, after
 * checking for its iv_bg, iv_icon and tv_title children. Both inflate overloads route through
 * bind, so freshly inflated and existing views are checked the same way. getRoot returns that
 * button root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.ConstraintSpringButton;

import messages.StringDecoder;

public final class ItemSleepFaqDescHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintSpringButton rootView;

  public ItemSleepFaqDescHeadBinding(@NonNull ConstraintSpringButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepFaqDescHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepFaqDescHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_sleep_faq_desc_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepFaqDescHeadBinding bind(@NonNull View rootView) {
    // Casting first means a root of any other type fails with ClassCastException before the child
    // checks run.
    ConstraintSpringButton root = (ConstraintSpringButton) rootView;
    // Every required child view must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Assigning to BoldTextView casts the found view, so a tv_title of another type throws
      // ClassCastException here.
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSleepFaqDescHeadBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If iv_bg and iv_icon are found but tv_title is missing, id holds R.id.tv_title. Its full
    // resource name is appended to the text returned by StringDecoder.decode.
    throw new NullPointerException(StringDecoder.decode("", "") + missingId);
  }
}
