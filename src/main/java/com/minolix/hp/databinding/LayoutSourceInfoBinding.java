/*
 * Binds the layout_source_info tree: a LinearLayout root that holds a plain View with id line and
 * an AppCompatTextView with id tv_source. bind looks up both children in that order. If either is
 * absent, it throws a NullPointerException naming the first one missing; otherwise the binding
 * exposes both children and the root as final fields.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messages.StringDecoder;
import com.appsky.minolix.healthtracker.R;

public final class LayoutSourceInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvSource;

  public LayoutSourceInfoBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView tvSource) {
    this.rootView = rootView;
    this.line = line;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSourceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSourceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below does the attaching, so bind sees the same root in
    // both cases.
    View root = inflater.inflate(R.layout.layout_source_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSourceInfoBinding bind(@NonNull View rootView) {
    // The required child must exist; otherwise it is reported by its resource name.
    int id;
    // Breaking out skips the return, so id names whichever of line or tv_source was not found
    // first.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutSourceInfoBinding((LinearLayout) rootView, line, tvSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
