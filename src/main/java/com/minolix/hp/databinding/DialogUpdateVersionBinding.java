/*
 * Binds the views of the dialog_update_version layout. inflate builds the layout and passes its
 * root to bind, which finds eight required children by id and returns a binding that holds five of
 * them, or throws naming the first id not found. Several field names differ from their ids, such
 * as closeText for tv_close, okText for tv_ok and versionText for tv_version.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView closeText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final BoldTextView okText;

  @NonNull
  public final BoldTextView versionText;

  /**
   * vSpace is typed as a plain View, so a view of any class with the v_space id satisfies the
   * lookup.
   */
  @NonNull
  public final View vSpace;

  public DialogUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView closeText, @NonNull AppCompatTextView contentText,
      @NonNull BoldTextView okText, @NonNull BoldTextView versionText, @NonNull View vSpace) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.contentText = contentText;
    this.okText = okText;
    this.versionText = versionText;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so the error path after the block can name the view
    // that was absent.
    missingId: {
      // The iv_top_bg, sl_content and tv_title views are required here but not stored, so callers
      // cannot reach them through this binding.
      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.sl_content;
      NestedScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // The variable's declared type decides the class expected. A tv_close view of another class
      // fails with ClassCastException here, not through the missing-id path.
      BoldTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BoldTextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      BoldTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogUpdateVersionBinding((ConstraintLayout) rootView, closeText, contentText,
          okText, versionText, vSpace);
    }
    // Converts the failed id into its resource name for the message; for example, a missing tv_ok
    // gives a name ending in id/tv_ok.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
