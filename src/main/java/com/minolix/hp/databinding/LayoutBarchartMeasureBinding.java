/*
 * Wraps an inflated layout_barchart_measure tree, whose root is a ConstraintLayout, and keeps five
 * of its children as final fields. Both inflate overloads end in bind, and bind can also be called
 * on a tree that already exists. bind looks up each child by id in a fixed order and stops at the
 * first one it cannot find, so the exception names only that first missing view.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.charts.BarChart.LBarChartView;

import messages.StringDecoder;

public final class LayoutBarchartMeasureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LBarChartView chart;

  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final Group chartGroup;

  @NonNull
  public final FrameLayout chartView;

  @NonNull
  public final AppCompatTextView tvChartMore;

  public LayoutBarchartMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LBarChartView chart, @NonNull ConstraintLayout chartContainer,
      @NonNull Group chartGroup, @NonNull FrameLayout chartView,
      @NonNull AppCompatTextView tvChartMore) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.chartGroup = chartGroup;
    this.chartView = chartView;
    this.tvChartMore = tvChartMore;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static LayoutBarchartMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarchartMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching happens below, and only on request. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_barchart_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarchartMeasureBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.chart;
      LBarChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_container;
      ConstraintLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chart_group;
      Group chartGroup = ViewBindings.findChildViewById(rootView, id);
      if (chartGroup == null) {
        break missingId;
      }

      id = R.id.chart_view;
      FrameLayout chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.tv_chart_more;
      AppCompatTextView tvChartMore = ViewBindings.findChildViewById(rootView, id);
      if (tvChartMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new LayoutBarchartMeasureBinding((ConstraintLayout) rootView, chart, chartContainer,
          chartGroup, chartView, tvChartMore);
    }
    // id still holds the last id tried, which is the one that was missing. For example, if chart
    // and chart_container are found but chart_group is not, the message ends with chart_group's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
