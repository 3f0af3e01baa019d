/*
 * Gives code that uses the dialog_user_logout layout direct references to its avatar, account,
 * cancel, logout and name views. inflate creates the layout and delegates to bind. bind fetches
 * the five children by id in a fixed order and builds the binding only if all of them are present;
 * otherwise it throws with the name of the first missing id.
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
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class DialogUserLogoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatTextView accountText;

  @NonNull
  public final BoldTextView cancelText;

  @NonNull
  public final BoldTextView logoutText;

  @NonNull
  public final BoldTextView nameText;

  /**
   * The constructor is public and checks no arguments, so views taken from another layout would
   * produce a binding that points at those views.
   */
  public DialogUserLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull AppCompatTextView accountText,
      @NonNull BoldTextView cancelText, @NonNull BoldTextView logoutText,
      @NonNull BoldTextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.accountText = accountText;
    this.cancelText = cancelText;
    this.logoutText = logoutText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_user_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Every view looked up here is also stored, so the binding exposes all five children that bind
    // requires.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BoldTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      BoldTextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogUserLogoutBinding((ConstraintLayout) rootView, avatarImage, accountText,
          cancelText, logoutText, nameText);
    }
    // id still holds the lookup that failed. For example, if the avatar and account views are
    // found but tv_cancel is not, the message names tv_cancel.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    // The missing view is reported as a NullPointerException whose message ends with the resource
    // name.
    throw new NullPointerException(missingId);
  }
}
