/*
 * Inflates item_science_desc_head, whose root is a ConstraintSpringButton, and binds it to a
 * wrapper exposing only that root. bind casts the root first, then checks for the iv_bg image,
 * iv_icon image and tv_title text children in that order, returning the binding only when all
 * three exist.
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

public final class ItemScienceDescHeadBinding implements ViewBinding {
  /**
   * Typed as ConstraintSpringButton because the layout's root is that widget rather than a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintSpringButton root;

  public ItemScienceDescHeadBinding(@NonNull ConstraintSpringButton root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemScienceDescHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScienceDescHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_science_desc_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScienceDescHeadBinding bind(@NonNull View rootView) {
    // The cast runs before any child check, so a root of the wrong type throws ClassCastException
    // even when the children are present.
    ConstraintSpringButton button = (ConstraintSpringButton) rootView;
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // iv_bg is looked up as a ShapeableImageView and tv_title as a BoldTextView; a view with the
      // right id but another class fails the assignment with ClassCastException.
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
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemScienceDescHeadBinding(button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
