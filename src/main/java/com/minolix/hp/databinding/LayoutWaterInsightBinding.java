/*
 * Binds layout_water_insight, a ConstraintLayout tree of image views, text views, a nested ad
 * placeholder subtree and an LBarChartView. inflate creates the tree unattached, optionally adds
 * it to parent, and calls bind. bind checks seventeen child ids in a fixed order before building
 * the binding. Only seven become fields: five text views, the chart, and a
 * LayoutNative1PlaceholderBinding made by passing the view_ad subtree to that class's own bind.
 * Any of these ids not found here ends binding with a NullPointerException naming that resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.charts.BarChart.LBarChartView;

import messages.StringDecoder;

/**
 * View binding for {@link com.appsky.minolix.healthtracker.R.layout layout_water_insight}.
 * This class holds a reference to the {@link #getRoot root view} which was used to create the binding.
 */
public final class LayoutWaterInsightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the view found under tv_average_cups.
   */
  @NonNull public final AppCompatTextView averageCups;

  /**
   * Holds the view found under tv_highest_cpus, so the field and id spellings differ.
   */
  @NonNull public final AppCompatTextView highestCups;

  @NonNull public final AppCompatTextView highestDate;

  @NonNull public final AppCompatTextView lowestCups;

  @NonNull public final AppCompatTextView lowestDate;

  /**
   * Wraps the view_ad subtree as a nested binding rather than holding the view itself.
   */
  @NonNull public final LayoutNative1PlaceholderBinding adPlaceholder;

  /**
   * Holds the view found under view_chart.
   */
  @NonNull public final LBarChartView chart;

  public LayoutWaterInsightBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView averageCups, @NonNull AppCompatTextView highestCups,
      @NonNull AppCompatTextView highestDate, @NonNull AppCompatTextView lowestCups,
      @NonNull AppCompatTextView lowestDate, @NonNull LayoutNative1PlaceholderBinding adPlaceholder,
      @NonNull LBarChartView chart) {
    this.root = root;
    this.averageCups = averageCups;
    this.highestCups = highestCups;
    this.highestDate = highestDate;
    this.lowestCups = lowestCups;
    this.lowestDate = lowestDate;
    this.adPlaceholder = adPlaceholder;
    this.chart = chart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutWaterInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation so bind receives this layout's root, not parent.
    View root = inflater.inflate(R.layout.layout_water_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterInsightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups with no matching field still make their views required; for example, a layout
      // lacking iv_average throws here before any later id is tried.
      id = R.id.iv_average;
      AppCompatImageView ivAverage = ViewBindings.findChildViewById(rootView, id);
      if (ivAverage == null) {
        break missingId;
      }

      id = R.id.iv_highest;
      AppCompatImageView ivHighest = ViewBindings.findChildViewById(rootView, id);
      if (ivHighest == null) {
        break missingId;
      }

      id = R.id.iv_lowest;
      AppCompatImageView ivLowest = ViewBindings.findChildViewById(rootView, id);
      if (ivLowest == null) {
        break missingId;
      }

      id = R.id.tv_average;
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_average_cups;
      AppCompatTextView tvAverageCups = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCups == null) {
        break missingId;
      }

      id = R.id.tv_average_cups_tip;
      AppCompatTextView tvAverageCupsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCupsTip == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      AppCompatTextView tvHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tv_highest_cpus;
      AppCompatTextView tvHighestCpus = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestCpus == null) {
        break missingId;
      }

      id = R.id.tv_highest_cpus_tip;
      AppCompatTextView tvHighestCpusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestCpusTip == null) {
        break missingId;
      }

      id = R.id.tv_highest_date;
      AppCompatTextView tvHighestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestDate == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      AppCompatTextView tvLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_lowest_cups;
      AppCompatTextView tvLowestCups = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestCups == null) {
        break missingId;
      }

      id = R.id.tv_lowest_cups_tip;
      AppCompatTextView tvLowestCupsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestCupsTip == null) {
        break missingId;
      }

      id = R.id.tv_lowest_date;
      AppCompatTextView tvLowestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_ad is fetched as a plain View and only then handed to
      // LayoutNative1PlaceholderBinding.bind, which builds the nested binding from that subtree.
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding adPlaceholder = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_chart;
      LBarChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The argument order maps tvHighestCpus to highestCups; five neighbouring parameters share
      // the AppCompatTextView type, so a swap here would compile without any error.
      return new LayoutWaterInsightBinding((ConstraintLayout) rootView, tvAverageCups,
          tvHighestCpus, tvHighestDate, tvLowestCups, tvLowestDate, adPlaceholder, chart);
    }
    // After any break, id holds the last id tried, e.g. R.id.view_chart when only the chart is
    // missing, and its package:id/name string ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
