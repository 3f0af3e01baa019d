/*
 * Binds layout_main_navigator_item, a LinearLayout root with an icon and a bold text label. Both
 * inflate overloads end in bind. bind looks up the icon first and the label second, and stops at
 * the first one that is absent.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import androidx.appcompat.widget.AppCompatImageView;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

/**
 * View binding for {@link com.appsky.minolix.healthtracker.R.layout layout_main_navigator_item}.
 * This class holds a reference to the {@link #getRoot root view} which was used to create the binding.
 */
public final class LayoutMainNavigatorItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull public final AppCompatImageView ivIcon;

  @NonNull public final BoldTextView tvText;

  public LayoutMainNavigatorItemBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView ivIcon, @NonNull BoldTextView tvText) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMainNavigatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainNavigatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without attaching.
    // Attaching is done below only when asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.layout_main_navigator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainNavigatorItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error report. Only a tree where both children are found reaches the return.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      BoldTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when both
      // children exist.
      return new LayoutMainNavigatorItemBinding((LinearLayout) rootView, ivIcon, tvText);
    }
    // id is the one whose lookup failed. If iv_icon is found but tv_text is not, the message ends
    // with tv_text's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
