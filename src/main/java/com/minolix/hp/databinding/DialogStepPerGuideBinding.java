/*
 * Binds dialog_step_per_guide: an icon, title and description texts, and confirm and cancel text
 * buttons under a LinearLayout root. Unlike the labeled-block bindings above, bind searches for
 * all five children first and then checks them together, so its exception does not say which view
 * is missing.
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

/** Binding of dialog_step_per_guide.xml: the activity-permission guide dialog. */
public final class DialogStepPerGuideBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only from bind or inflate.
   */
  private DialogStepPerGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull TextView tvConfirm,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepPerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepPerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below attaches the root, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_step_per_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepPerGuideBinding bind(@NonNull View rootView) {
    // All five lookups run even when an earlier one returns null; the single check below then
    // throws if any of the results is null.
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
    TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
    // The message is fixed: a layout missing only tv_cancel and a layout missing every view throw
    // the same text.
    if (ivIcon == null || tvTitle == null || tvDesc == null || tvConfirm == null || tvCancel == null) {
      throw new NullPointerException("Missing required view in dialog_step_per_guide");
    }
    return new DialogStepPerGuideBinding((LinearLayout) rootView, ivIcon, tvTitle, tvDesc,
        tvConfirm, tvCancel);
  }
}
