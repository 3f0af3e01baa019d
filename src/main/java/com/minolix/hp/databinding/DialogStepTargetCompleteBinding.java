/*
 * Holds typed references to the views of the dialog_step_target_complete layout, so callers can
 * read and update them without repeated id lookups. Instances come from inflate, which builds the
 * layout and hands its root to bind, or from bind on a view that is already inflated. bind looks
 * up fifteen ids in a fixed order and keeps nine of the found views in fields. If any id is
 * missing it throws instead of returning a partial binding. The fields are set once in the
 * constructor and never reassigned, and getRoot returns the same root that the lookups searched.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.widget.StepArcProgressBar;

import messages.StringDecoder;

public final class DialogStepTargetCompleteBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts the passed root to ConstraintLayout, so a root of
   * another class fails there with ClassCastException rather than with the missing-id error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * This is the app's own arc progress widget. A view with the pro_step id of another class fails
   * with ClassCastException at its lookup in bind.
   */
  @NonNull
  public final StepArcProgressBar proStep;

  @NonNull
  public final AppCompatTextView tvKcal;

  @NonNull
  public final AppCompatTextView tvKcalUnit;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvKmUnit;

  @NonNull
  public final AppCompatTextView tvNotNow;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * The constructor stores the references as given and checks nothing. Only bind ensures that each
   * argument was actually found in the layout.
   */
  public DialogStepTargetCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivClose,
      @NonNull StepArcProgressBar proStep, @NonNull AppCompatTextView tvKcal,
      @NonNull AppCompatTextView tvKcalUnit, @NonNull AppCompatTextView tvKm,
      @NonNull AppCompatTextView tvKmUnit, @NonNull AppCompatTextView tvNotNow,
      @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.proStep = proStep;
    this.tvKcal = tvKcal;
    this.tvKcalUnit = tvKcalUnit;
    this.tvKm = tvKm;
    this.tvKmUnit = tvKmUnit;
    this.tvNotNow = tvNotNow;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepTargetCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepTargetCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the call returns the layout root
    // rather than the parent, and the root is added by hand below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_step_target_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogStepTargetCompleteBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the labeled block it still holds
    // the id that was not found.
    int id;
    // Each break skips the return and falls through to the error path. The lookups run in this
    // order, so only the first missing id is reported.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The iv_logo, iv_qrcode, iv_success_icon, ll_kcal, ll_km and tv_success_title views must
      // exist, but they are not stored, so this binding gives no access to them.
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_success_icon;
      AppCompatImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.ll_kcal;
      LinearLayout llKcal = ViewBindings.findChildViewById(rootView, id);
      if (llKcal == null) {
        break missingId;
      }

      id = R.id.ll_km;
      LinearLayout llKm = ViewBindings.findChildViewById(rootView, id);
      if (llKm == null) {
        break missingId;
      }

      id = R.id.pro_step;
      StepArcProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
      if (proStep == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_unit;
      AppCompatTextView tvKcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalUnit == null) {
        break missingId;
      }

      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_km_unit;
      AppCompatTextView tvKmUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKmUnit == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      AppCompatTextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      AppCompatTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new DialogStepTargetCompleteBinding((ConstraintLayout) rootView, clContent, ivClose,
          proStep, tvKcal, tvKcalUnit, tvKm, tvKmUnit, tvNotNow, tvShare);
    }
    // getResourceName turns the numeric id into its full name, for example one ending in
    // id/tv_share, and throws Resources.NotFoundException for an id unknown to these resources.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    // The missing view is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException(missingId);
  }
}
