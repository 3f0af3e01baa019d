/*
 * Binds the activity_sleep_report layout: an empty-state text, a content layout, a SleepChartView
 * and eight more text views under a LinearLayout root. bind checks the ids one at a time inside a
 * labeled block. It builds the binding only when all eleven children are found. The first missing
 * child ends the block, and the NullPointerException thrown after it carries that child's resource
 * name.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.widget.SleepChartView;
import messages.StringDecoder;

public final class ActivitySleepReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final SleepChartView sleepChart;

  @NonNull
  public final TextView tvStartDesc;

  @NonNull
  public final TextView tvEndDesc;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDurationDesc;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvScore;

  /**
   * Public, so a caller can build a binding straight from views. Doing so skips the lookups and
   * the missing-view check in bind.
   */
  public ActivitySleepReportBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView, @NonNull LinearLayout layoutContent, @NonNull SleepChartView sleepChart, @NonNull TextView tvStartDesc, @NonNull TextView tvEndDesc, @NonNull TextView tvDate, @NonNull TextView tvDurationDesc, @NonNull TextView tvStartTime, @NonNull TextView tvEndTime, @NonNull TextView tvDuration, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutContent = layoutContent;
    this.sleepChart = sleepChart;
    this.tvStartDesc = tvStartDesc;
    this.tvEndDesc = tvEndDesc;
    this.tvDate = tvDate;
    this.tvDurationDesc = tvDurationDesc;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.tvDuration = tvDuration;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand only when attachToParent is true. That
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sleep_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepReportBinding bind(@NonNull View rootView) {
    // id is set before each search, so after a break it still names the view that was not found.
    int id;
    // Each break skips the lookups that remain and the return, and lands on the throw below.
    // Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.sleep_chart;
      SleepChartView sleepChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepChart == null) {
        break missingId;
      }

      id = R.id.tv_start_desc;
      TextView tvStartDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_desc;
      TextView tvEndDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDesc == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration_desc;
      TextView tvDurationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationDesc == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ActivitySleepReportBinding((LinearLayout) rootView, emptyView, layoutContent, sleepChart, tvStartDesc, tvEndDesc, tvDate, tvDurationDesc, tvStartTime, tvEndTime, tvDuration, tvScore);
    }
    // Example: views up to sleep_chart are found but tv_start_desc is missing. id then still
    // equals R.id.tv_start_desc, and getResourceName gives a name of the form
    // package:id/tv_start_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode followed by that resource name. The thrown
    // type is NullPointerException.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
