/*
 * Binds the blood pressure chart card layout to typed fields for its add button, systolic,
 * diastolic and time value texts, more link, bar chart and lock overlay. Both inflate overloads
 * build the root and pass it to bind. bind checks each required child in a fixed order and either
 * returns the binding or throws, naming the first missing id. The view_mask child is bound as a
 * nested mask binding, whose checks run inside this bind.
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
import com.project.baseres.charts.BarChart.LBarChartView;
import com.project.baseres.widget.BoldTextView;
import com.minolix.hp.ui.widget.B1SpringButton;

import messages.StringDecoder;

public final class LayoutMainChartPressureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as B1SpringButton, so tv_add in this layout must be that class; the generic lookup
   * result is cast on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final B1SpringButton tvAdd;

  @NonNull
  public final AppCompatTextView tvDiastolicValue;

  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final AppCompatTextView tvSystolicValue;

  @NonNull
  public final AppCompatTextView tvTimeValue;

  @NonNull
  public final LBarChartView viewChart;

  /**
   * Nested binding over the view_mask child of this same tree, giving access to the overlay's icon
   * and lock text.
   */
  @NonNull
  public final LayoutMainChartMaskBinding maskBinding;

  public LayoutMainChartPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull B1SpringButton tvAdd, @NonNull AppCompatTextView tvDiastolicValue,
      @NonNull BoldTextView tvMore, @NonNull AppCompatTextView tvSystolicValue,
      @NonNull AppCompatTextView tvTimeValue, @NonNull LBarChartView viewChart,
      @NonNull LayoutMainChartMaskBinding maskBinding) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvDiastolicValue = tvDiastolicValue;
    this.tvMore = tvMore;
    this.tvSystolicValue = tvSystolicValue;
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
  public static LayoutMainChartPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_chart_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMainChartPressureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first null in this order decides the report: with tv_diastolic and view_chart both
      // absent, id holds R.id.tv_diastolic when the block is left.
      id = R.id.cl_bottom;
      // cl_bottom is required to exist but is not stored; tv_diastolic, tv_systolic, tv_time and
      // tv_title below are checked the same way.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.tv_add;
      B1SpringButton tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_diastolic;
      AppCompatTextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_diastolic_value;
      AppCompatTextView tvDiastolicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicValue == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      AppCompatTextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      id = R.id.tv_systolic_value;
      AppCompatTextView tvSystolicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicValue == null) {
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
      // The nested bind can throw by itself, naming iv_bg, iv_icon or tv_lock instead of an id
      // from this layout; it also requires view_mask to be a ConstraintLayout.
      LayoutMainChartMaskBinding maskBinding = LayoutMainChartMaskBinding.bind(viewMask);

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, even
      // after all lookups succeed.
      return new LayoutMainChartPressureBinding((ConstraintLayout) rootView, tvAdd,
          tvDiastolicValue, tvMore, tvSystolicValue, tvTimeValue, viewChart, maskBinding);
    }
    // Reached only through a break; the resource name has the form package:id/name, so a missing
    // systolic value text gives a message ending in id/tv_systolic_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
