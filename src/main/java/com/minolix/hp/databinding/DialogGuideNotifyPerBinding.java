/*
 * Binds the dialog_guide_notify_per layout and exposes its close image and agree text beside the
 * LinearLayout root. inflate creates the tree and calls bind, which finds the two children by id.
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

/** Binding of dialog_guide_notify_per: the notification-permission guide's close button and its agree button. */
public final class DialogGuideNotifyPerBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  /**
   * Filled from the id iv_close, and agreeText from tv_agree. The field names differ from the
   * layout ids, so search by id when changing the layout.
   */
  @NonNull public final ImageView closeImage;
  @NonNull public final TextView agreeText;

  private DialogGuideNotifyPerBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage, @NonNull TextView agreeText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.agreeText = agreeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideNotifyPerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideNotifyPerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand only for a true attachToParent, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guide_notify_per, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideNotifyPerBinding bind(@NonNull View rootView) {
    // The cast requires the root to be a LinearLayout. Children are looked up below the root only.
    return new DialogGuideNotifyPerBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.iv_close),
        ViewBindings.findChildViewById(rootView, R.id.tv_agree));
  }
}
