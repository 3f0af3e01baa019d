/*
 * Wraps the item_news_details_line_160 layout, exposing only its root ConstraintLayout: inflate
 * builds the tree and passes it to bind, which checks the root for null and casts it, with no
 * child lookups.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import messages.StringDecoder;
import com.appsky.minolix.healthtracker.R;

public final class ItemNewsDetailsLine160Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemNewsDetailsLine160Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailsLine160Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailsLine160Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent; attaching
    // is done by addView when requested.
    View root = inflater.inflate(R.layout.item_news_details_line_160, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailsLine160Binding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException rather than inside the constructor.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ItemNewsDetailsLine160Binding((ConstraintLayout) rootView);
  }
}
