/*
 * Checks that the main heart rate layout holds all fifteen views it depends on, then wraps only
 * its root. inflate builds the tree and passes it to bind, which looks up each child in a fixed
 * order and throws, naming the first one missing. The view_mask child is also checked with the
 * second mask binding, whose result is dropped, so only its checks take effect.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;
import com.minolix.hp.ui.widget.B1SpringButton;
import com.minolix.hp.ui.widget.ColorArcProgressBar;
import com.minolix.hp.ui.widget.LineChart;

import messages.StringDecoder;

public final class LayoutMainHeartBinding implements ViewBinding {
  /**
   * The only field: every child is checked in bind but none is exposed, so callers must find them
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutMainHeartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHeartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent must be non-null whenever attachToParent is true,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_main_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static LayoutMainHeartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first null in this order is the one reported: with both pro_heart and tv_status
      // absent, id holds R.id.pro_heart at the break.
      id = R.id.group_chart;
      Group groupChart = ViewBindings.findChildViewById(rootView, id);
      if (groupChart == null) {
        break missingId;
      }

      id = R.id.iv_chart_hrv;
      ShapeableImageView ivChartHrv = ViewBindings.findChildViewById(rootView, id);
      if (ivChartHrv == null) {
        break missingId;
      }

      id = R.id.iv_heart_chart_bg;
      AppCompatImageView ivHeartChartBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartChartBg == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_pulse;
      ShapeableImageView ivPulse = ViewBindings.findChildViewById(rootView, id);
      if (ivPulse == null) {
        break missingId;
      }

      id = R.id.pro_heart;
      ColorArcProgressBar proHeart = ViewBindings.findChildViewById(rootView, id);
      if (proHeart == null) {
        break missingId;
      }

      id = R.id.tv_chart_hrv;
      AppCompatTextView tvChartHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvChartHrv == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_more;
      BoldTextView tvHeartRateMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateMore == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_title;
      BoldTextView tvHeartRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_hrv;
      BoldTextView tvHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvHrv == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      B1SpringButton tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      AppCompatTextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_chart;
      // Here view_chart must be a LineChart, since the lookup result is cast on assignment; a view
      // of another class throws ClassCastException instead of reaching the break.
      LineChart viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }
      // Runs only for its checks: it throws, naming iv_bg, iv_icon or tv_lock, if view_mask lacks
      // one, or fails if view_mask is not a ConstraintLayout.
      LayoutMainChartMask2Binding.bind(viewMask);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // fifteen lookups succeed.
      return new LayoutMainHeartBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives the package:id/name form, so a missing measure button gives a message
    // ending in id/tv_measure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
