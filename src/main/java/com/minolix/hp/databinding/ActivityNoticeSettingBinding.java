/*
 * Binds the views of the activity_notice_setting layout to typed final fields, so callers reach
 * them without searching the tree again. inflate builds the view tree from that layout and passes
 * its root to bind. bind looks up 26 child ids in a fixed order and keeps only some of the views
 * it finds. If every id is found, bind builds the binding; otherwise it throws, naming the first
 * id that was missing. getRoot returns the root ConstraintLayout, which the caller shows or
 * attaches.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.view.CheckItemView;

import messages.StringDecoder;

public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View alarmSpaceView;

  /**
   * Filled from the view with id view_heart_measure, not from an id that matches the field name.
   */
  @NonNull
  public final CheckItemView cvHeart;

  @NonNull
  public final CheckItemView cvPressureMeasure;

  /**
   * Filled from id view_pressure_take, while cvPressureMeasure comes from view_pressure_measure
   * and cvSugar from view_sugar_measure.
   */
  @NonNull
  public final CheckItemView cvPressureTake;

  @NonNull
  public final CheckItemView cvSugar;

  @NonNull
  public final View heartSpaceView;

  @NonNull
  public final AppCompatImageView ivHeartEdit;

  @NonNull
  public final AppCompatImageView ivPressureEdit;

  @NonNull
  public final ImageView ivPressureLine2;

  @NonNull
  public final AppCompatImageView ivSugarEdit;

  /**
   * Filled from id cl_sleep_alarm.
   */
  @NonNull
  public final ConstraintLayout pcClSleepAlarm;

  @NonNull
  public final View pressureSpaceView;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvWakeupTime;

  @NonNull
  public final View sugarSpaceView;

  public ActivityNoticeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pcClSleepAlarm, @NonNull AppCompatImageView ivHeartEdit,
      @NonNull AppCompatImageView ivPressureEdit, @NonNull ImageView ivPressureLine2,
      @NonNull AppCompatImageView ivSugarEdit, @NonNull LinearLayout llSleep,
      @NonNull LinearLayout llWakeup, @NonNull TextView tvSleepTime,
      @NonNull TextView tvWakeupTime, @NonNull View alarmSpaceView, @NonNull CheckItemView cvHeart,
      @NonNull View heartSpaceView, @NonNull CheckItemView cvPressureMeasure,
      @NonNull View pressureSpaceView, @NonNull CheckItemView cvPressureTake,
      @NonNull CheckItemView cvSugar, @NonNull View sugarSpaceView) {
    this.rootView = rootView;
    this.pcClSleepAlarm = pcClSleepAlarm;
    this.ivHeartEdit = ivHeartEdit;
    this.ivPressureEdit = ivPressureEdit;
    this.ivPressureLine2 = ivPressureLine2;
    this.ivSugarEdit = ivSugarEdit;
    this.tvSleepTime = tvSleepTime;
    this.tvWakeupTime = tvWakeupTime;
    this.alarmSpaceView = alarmSpaceView;
    this.cvHeart = cvHeart;
    this.heartSpaceView = heartSpaceView;
    this.cvPressureMeasure = cvPressureMeasure;
    this.pressureSpaceView = pressureSpaceView;
    this.cvPressureTake = cvPressureTake;
    this.cvSugar = cvSugar;
    this.sugarSpaceView = sugarSpaceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the code below the block knows
    // which view was absent.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, so reaching the
    // lines after the block always means a required view is missing.
    missingId: {
      id = R.id.cl_sleep_alarm;
      // findChildViewById searches the children of rootView and their subtrees, and the result is
      // cast on assignment, so a view of another class throws ClassCastException rather than
      // giving null.
      ConstraintLayout pcClSleepAlarm = ViewBindings.findChildViewById(rootView, id);
      if (pcClSleepAlarm == null) {
        break missingId;
      }

      // Views such as this one never become fields, but they are still required: a null here ends
      // bind with an exception just as a kept view would.
      id = R.id.iv_alarm_bg;
      AppCompatImageView ivAlarmBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmBg == null) {
        break missingId;
      }

      id = R.id.iv_alarm_line;
      ImageView ivAlarmLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmLine == null) {
        break missingId;
      }

      id = R.id.iv_heart_bg;
      AppCompatImageView ivHeartBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartBg == null) {
        break missingId;
      }

      id = R.id.iv_heart_edit;
      AppCompatImageView ivHeartEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartEdit == null) {
        break missingId;
      }

      id = R.id.iv_heart_line;
      ImageView ivHeartLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartLine == null) {
        break missingId;
      }

      id = R.id.iv_pressure_bg;
      AppCompatImageView ivPressureBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureBg == null) {
        break missingId;
      }

      id = R.id.iv_pressure_edit;
      AppCompatImageView ivPressureEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureEdit == null) {
        break missingId;
      }

      id = R.id.iv_pressure_line;
      ImageView ivPressureLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureLine == null) {
        break missingId;
      }

      id = R.id.iv_pressure_line2;
      ImageView ivPressureLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureLine2 == null) {
        break missingId;
      }

      id = R.id.iv_sugar_bg;
      AppCompatImageView ivSugarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSugarBg == null) {
        break missingId;
      }

      id = R.id.iv_sugar_edit;
      AppCompatImageView ivSugarEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivSugarEdit == null) {
        break missingId;
      }

      id = R.id.iv_sugar_line;
      ImageView ivSugarLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSugarLine == null) {
        break missingId;
      }

      id = R.id.ll_sleep;
      LinearLayout llSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.ll_wakeup;
      LinearLayout llWakeup = ViewBindings.findChildViewById(rootView, id);
      if (llWakeup == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      AppCompatTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      TextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_wakeup_time;
      TextView tvWakeupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeupTime == null) {
        break missingId;
      }

      id = R.id.view_alarm_space;
      View alarmSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (alarmSpaceView == null) {
        break missingId;
      }

      id = R.id.view_heart_measure;
      CheckItemView cvHeart = ViewBindings.findChildViewById(rootView, id);
      if (cvHeart == null) {
        break missingId;
      }

      id = R.id.view_heart_space;
      View heartSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (heartSpaceView == null) {
        break missingId;
      }

      id = R.id.view_pressure_measure;
      CheckItemView cvPressureMeasure = ViewBindings.findChildViewById(rootView, id);
      if (cvPressureMeasure == null) {
        break missingId;
      }

      id = R.id.view_pressure_space;
      View pressureSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (pressureSpaceView == null) {
        break missingId;
      }

      id = R.id.view_pressure_take;
      CheckItemView cvPressureTake = ViewBindings.findChildViewById(rootView, id);
      if (cvPressureTake == null) {
        break missingId;
      }

      id = R.id.view_sugar_measure;
      CheckItemView cvSugar = ViewBindings.findChildViewById(rootView, id);
      if (cvSugar == null) {
        break missingId;
      }

      id = R.id.view_sugar_space;
      View sugarSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (sugarSpaceView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new ActivityNoticeSettingBinding((ConstraintLayout) rootView, pcClSleepAlarm,
          ivHeartEdit, ivPressureEdit, ivPressureLine2, ivSugarEdit, llSleep, llWakeup, tvSleepTime,
          tvWakeupTime, alarmSpaceView, cvHeart, heartSpaceView, cvPressureMeasure, pressureSpaceView,
          cvPressureTake, cvSugar, sugarSpaceView);
    }
    // Converts the failing id into its full resource name, for example package:id/tv_alarm when
    // tv_alarm is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text returned by StringDecoder.decode followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself; a non-null parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, and the view is added before bind
      // runs.
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a missing id makes inflate throw instead of
    // returning a partial binding.
    return bind(root);
  }
}
