/*
 * Builds the binding for the dialog_guide_subscribe layout: a close image and a subscribe text
 * under a LinearLayout root. inflate creates the tree and calls bind. bind checks the two ids in
 * order inside a labeled block. If one is missing, it throws a NullPointerException naming that
 * view's resource.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

/** Binding of dialog_guide_subscribe.xml: the subscription offer dialog. */
public final class DialogGuideSubscribeBinding implements ViewBinding {
  /**
   * Private, unlike most root fields in these bindings, so the root is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView subscribeView;

  private DialogGuideSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeView,
      @NonNull TextView subscribeView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.subscribeView = subscribeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand only for a true attachToParent, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guide_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and jumps to the throw with id left on the failing lookup. Example:
    // close_view is found but subscribe_view is not. id then stays R.id.subscribe_view, and that
    // is the name reported.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.subscribe_view;
      TextView subscribeView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeView == null) {
        break missingId;
      }

      return new DialogGuideSubscribeBinding((LinearLayout) rootView, closeView, subscribeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, such as package:id/close_view, which is appended to the
    // fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
