/*
 * Gives typed access to the home screen's bottom music panel: a ConstraintLayout root plus twelve
 * child views held in public final fields. Callers either inflate the layout, optionally adding it
 * to a parent, or pass an inflated view to bind, and both paths end in bind. bind looks up fifteen
 * ids in a fixed order and stops at the first that is missing, throwing with that id's resource
 * name. Three of the views it requires (the barrier, the home sleep text and the bottom Lottie
 * view) are checked but not stored.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.R;
import com.google.android.material.imageview.ShapeableImageView;

import messages.StringDecoder;

/**
 * R in this class is the Material library's R, so the layout and most ids are written with the
 * fully qualified app R class. Only the barrier id comes from the library R.
 */
public final class LayoutHomeBottomMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final AppCompatImageView ivBed;

  @NonNull
  public final ShapeableImageView ivBgMusic;

  @NonNull
  public final ShapeableImageView ivIconBg;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final AppCompatTextView tvMusicName;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvSleep;

  @NonNull
  public final AppCompatTextView tvSleepTime;

  @NonNull
  public final AppCompatTextView tvSleepTimeTitle;

  @NonNull
  public final View vMask;

  @NonNull
  public final ConstraintLayout viewControl;

  /**
   * Stores each view as given, without checks. bind is the path that verifies every one is
   * non-null before calling this.
   */
  public LayoutHomeBottomMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnStart, @NonNull AppCompatImageView ivBed,
      @NonNull ShapeableImageView ivBgMusic, @NonNull ShapeableImageView ivIconBg,
      @NonNull AppCompatImageView ivMusic, @NonNull AppCompatTextView tvMusicName,
      @NonNull AppCompatTextView tvRecord, @NonNull AppCompatTextView tvSleep,
      @NonNull AppCompatTextView tvSleepTime, @NonNull AppCompatTextView tvSleepTimeTitle,
      @NonNull View vMask, @NonNull ConstraintLayout viewControl) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivBed = ivBed;
    this.ivBgMusic = ivBgMusic;
    this.ivIconBg = ivIconBg;
    this.ivMusic = ivMusic;
    this.tvMusicName = tvMusicName;
    this.tvRecord = tvRecord;
    this.tvSleep = tvSleep;
    this.tvSleepTime = tvSleepTime;
    this.tvSleepTimeTitle = tvSleepTimeTitle;
    this.vMask = vMask;
    this.viewControl = viewControl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is a separate addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(com.appsky.minolix.healthtracker.R.layout.layout_home_bottom_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomMusicBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block by break skips the return and reaches the throw, with id still
    // set to the lookup that failed. When several views are missing, the first one in this order
    // is the one reported.
    missingId: {
      // The barrier must exist for bind to succeed, even though no field keeps it.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.appsky.minolix.healthtracker.R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = com.appsky.minolix.healthtracker.R.id.iv_bed;
      AppCompatImageView ivBed = ViewBindings.findChildViewById(rootView, id);
      if (ivBed == null) {
        break missingId;
      }

      id = com.appsky.minolix.healthtracker.R.id.iv_bg_music;
      ShapeableImageView ivBgMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivBgMusic == null) {
        break missingId;
      }

      id = com.appsky.minolix.healthtracker.R.id.iv_icon_bg;
      ShapeableImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = com.appsky.minolix.healthtracker.R.id.iv_music;
      AppCompatImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = com.appsky.minolix.healthtracker.R.id.tv_home_sleep;
      // tvHomeSleep is required here but is not passed to the constructor.
      TextView tvHomeSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSleep == null) {
        break missingId;
      }

      id = com.appsky.minolix.healthtracker.R.id.tv_music_name;
      AppCompatTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = com.appsky.minolix.healthtracker.R.id.tv_record;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = com.appsky.minolix.healthtracker.R.id.tv_sleep;
      AppCompatTextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = com.appsky.minolix.healthtracker.R.id.tv_sleep_time;
      AppCompatTextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = com.appsky.minolix.healthtracker.R.id.tv_sleep_time_title;
      AppCompatTextView tvSleepTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeTitle == null) {
        break missingId;
      }

      id = com.appsky.minolix.healthtracker.R.id.v_mask;
      // vMask is looked up as a plain View, so the field exposes only View methods.
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = com.appsky.minolix.healthtracker.R.id.view_bottom_lottie;
      // The Lottie view is also required but not kept, so callers cannot reach it through this
      // binding.
      LottieAnimationView viewBottomLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLottie == null) {
        break missingId;
      }

      id = com.appsky.minolix.healthtracker.R.id.view_control;
      ConstraintLayout viewControl = ViewBindings.findChildViewById(rootView, id);
      if (viewControl == null) {
        break missingId;
      }

      // This cast is reached only after all fifteen lookups succeed, so a root that is not a
      // ConstraintLayout fails here rather than at the start.
      return new LayoutHomeBottomMusicBinding((ConstraintLayout) rootView, btnStart, ivBed,
          ivBgMusic, ivIconBg, ivMusic, tvMusicName, tvRecord, tvSleep, tvSleepTime,
          tvSleepTimeTitle, vMask, viewControl);
    }
    // The message ends with the resource name of the id that failed, appended to the decoded
    // prefix.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
