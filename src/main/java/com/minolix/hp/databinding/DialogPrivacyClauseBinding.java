/*
 * Binds dialog_privacy_clause, checking that its agree, content and disagree text views are
 * present and keeping them beside a LinearLayout root. The constructor is private, so instances
 * come only from bind, called directly or through inflate.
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

/** Binding of dialog_privacy_clause.xml: the privacy terms dialog with its agree and disagree buttons. */
public final class DialogPrivacyClauseBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView disagreeView;

  private DialogPrivacyClauseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeView,
      @NonNull TextView contentView,
      @NonNull TextView disagreeView) {
    this.rootView = rootView;
    this.agreeView = agreeView;
    this.contentView = contentView;
    this.disagreeView = disagreeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyClauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below because an attaching inflate returns the
    // parent rather than the layout's root, and bind needs that root. With attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_privacy_clause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyClauseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. With agree_view present but
    // content_view missing, id still holds R.id.content_view when the block is left, and
    // disagree_view is never searched.
    missingId: {
      id = R.id.agree_view;
      TextView agreeView = ViewBindings.findChildViewById(rootView, id);
      if (agreeView == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.disagree_view;
      TextView disagreeView = ViewBindings.findChildViewById(rootView, id);
      if (disagreeView == null) {
        break missingId;
      }

      return new DialogPrivacyClauseBinding((LinearLayout) rootView, agreeView, contentView, disagreeView);
    }
    // Reached only through a break; the message is the fixed prefix plus the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
