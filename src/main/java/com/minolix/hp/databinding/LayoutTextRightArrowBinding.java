/*
 * Binds layout_text_right_arrow, whose root LinearLayout is the only view it exposes. bind checks,
 * in order, that tv_sub_title and tv_title both exist below the root, and otherwise wraps the
 * root. If one is missing it throws NullPointerException ending with the resource name of the
 * first missing id. The two text views have no fields, so callers reach them through getRoot().
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

/**
 * View binding for {@link com.appsky.minolix.healthtracker.R.layout layout_text_right_arrow}.
 * This class holds a reference to the {@link #getRoot root view} which was used to create the binding.
 */
public final class LayoutTextRightArrowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public LayoutTextRightArrowBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTextRightArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextRightArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which is what bind expects;
    // parent only sets layout params.
    View root = inflater.inflate(R.layout.layout_text_right_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextRightArrowBinding bind(@NonNull View rootView) {
    int id;
    // If tv_sub_title is missing, the break leaves id at R.id.tv_sub_title and tv_title is never
    // looked up.
    missingId: {
      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTextRightArrowBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
