/*
 * Binds layout_top_navigator_item, giving typed access to its ConstraintLayout root, the
 * ShapeableImageView iv_red and the BoldTextView tv_text. Both inflate overloads create the tree
 * unattached, optionally add it to parent, and pass it to bind. bind resolves iv_red, then
 * tv_text. It then either builds the binding from all three views or throws NullPointerException
 * whose message ends with the first missing id's resource name.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

/**
 * View binding for {@link com.appsky.minolix.healthtracker.R.layout layout_top_navigator_item}.
 * This class holds a reference to the {@link #getRoot root view} which was used to create the binding.
 */
public final class LayoutTopNavigatorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull public final ShapeableImageView ivRed;

  @NonNull public final BoldTextView tvText;

  public LayoutTopNavigatorItemBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivRed, @NonNull BoldTextView tvText) {
    this.root = root;
    this.ivRed = ivRed;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTopNavigatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNavigatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning parent, so bind always sees this item's
    // own root.
    View root = inflater.inflate(R.layout.layout_top_navigator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNavigatorItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; after a break it names the view that was not found.
    missingId: {
      id = R.id.iv_red;
      ShapeableImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv_text;
      BoldTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast needs the layout's outermost element to be a ConstraintLayout.
      return new LayoutTopNavigatorItemBinding((ConstraintLayout) rootView, ivRed, tvText);
    }
    // Resolves to a package:id/name string, for example one ending in iv_red when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
