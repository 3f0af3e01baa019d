/*
 * Inflates item_recipe and returns a binding that holds just its root ConstraintLayout, after bind
 * casts the root and confirms that a ShapeableImageView iv_bg and an AppCompatTextView tv_title
 * exist beneath it.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;

import messages.StringDecoder;

public final class ItemRecipeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemRecipeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent without attaching, and addView attaches only when asked;
    // a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong class throws ClassCastException before either
      // lookup runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      // Typed lookups cast on assignment, so a view of another class under iv_bg or tv_title
      // throws ClassCastException rather than being reported missing.
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecipeBinding(layout);
    }
    // If iv_bg is present but tv_title is not, id holds tv_title's value and the name ends in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
