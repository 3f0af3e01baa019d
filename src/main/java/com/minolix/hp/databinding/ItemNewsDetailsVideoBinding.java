/*
 * Binds the item_news_details_video layout. inflate builds the tree and passes it to bind. bind
 * requires a Group, two image views and a NewsWebView by id before it wraps the root
 * ConstraintLayout that getRoot returns. bind alone serves trees that were inflated elsewhere.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.widget.NewsWebView;

import messages.StringDecoder;

public final class ItemNewsDetailsVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemNewsDetailsVideoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_details_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailsVideoBinding bind(@NonNull View rootView) {
    int id;
    // The Group is found by id like any child view and is checked first. The first absent id ends
    // the block with id still naming it. For example, if iv_logo is missing, web_view is never
    // looked up.
    missingId: {
      id = R.id.group_placeholder;
      Group groupPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (groupPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The typed local casts the found view, so web_view must be a NewsWebView or
      // ClassCastException is thrown.
      NewsWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ItemNewsDetailsVideoBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the missing id into a package:id/entry name, which is appended to the
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
