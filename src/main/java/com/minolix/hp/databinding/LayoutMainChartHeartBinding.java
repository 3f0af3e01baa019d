/*
 * Binds the heart chart card layout to typed fields, so callers reach its value texts, add and
 * more controls, bar chart and lock overlay without looking them up themselves. Both inflate
 * overloads build the root and pass it to bind. bind checks each required child in a fixed order
 * and either builds the binding or throws, naming the first missing id. The view_mask child is
 * bound again as a nested mask binding, whose own checks run inside this bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.charts.BarChart.LBarChartView;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

/**
 * Holds final references resolved once in bind; nothing is shared between instances, so each bind
 * yields an independent holder for one inflated tree.
 */
public final class LayoutMainChartHeartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final AppCompatTextView tvHrvValue;

  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final AppCompatTextView tvPulseValue;

  @NonNull
  public final AppCompatTextView tvTimeValue;

  @NonNull
  public final LBarChartView viewChart;

  /**
   * Nested binding over the view_mask child of this same tree, exposing the overlay's icon and
   * lock text.
   */
  @NonNull
  public final LayoutMainChartMaskBinding maskBinding;

  public LayoutMainChartHeartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAdd,
      @NonNull AppCompatTextView tvHrvValue, @NonNull BoldTextView tvMore,
      @NonNull AppCompatTextView tvPulseValue, @NonNull AppCompatTextView tvTimeValue,
      @NonNull LBarChartView viewChart, @NonNull LayoutMainChartMaskBinding maskBinding) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvHrvValue = tvHrvValue;
    this.tvMore = tvMore;
    this.tvPulseValue = tvPulseValue;
    this.tvTimeValue = tvTimeValue;
    this.viewChart = viewChart;
    this.maskBinding = maskBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainChartHeartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards, so parent only supplies layout
    // params here; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_main_chart_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMainChartHeartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and the first null wins: if both tv_add and tv_title are absent,
      // id still holds R.id.tv_add when the break fires, so only tv_add is reported.
      id = R.id.cl_bottom;
      // cl_bottom is looked up only to require that it exists and is not kept as a field; the same
      // holds for tv_hrv, tv_pulse, tv_time and tv_title below.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_hrv;
      AppCompatTextView tvHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvHrv == null) {
        break missingId;
      }

      id = R.id.tv_hrv_value;
      AppCompatTextView tvHrvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvValue == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      AppCompatTextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_pulse_value;
      AppCompatTextView tvPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      AppCompatTextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_chart;
      LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }
      // The nested bind throws by itself if view_mask lacks iv_bg, iv_icon or tv_lock, and reports
      // that nested id rather than view_mask; it also requires view_mask to be a ConstraintLayout.
      LayoutMainChartMaskBinding maskBinding = LayoutMainChartMaskBinding.bind(viewMask);

      // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException even
      // after every child was found.
      return new LayoutMainChartHeartBinding((ConstraintLayout) rootView, tvAdd, tvHrvValue,
          tvMore, tvPulseValue, tvTimeValue, viewChart, maskBinding);
    }
    // Reached only through a break; getResourceName turns the int id into its package:id/name
    // form, so a missing chart gives a message ending in id/view_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
