/*
 * Binds the blood sugar chart card layout to typed fields for its add control, more link, sugar
 * value and time texts, bar chart and lock overlay. Both inflate overloads build the root and pass
 * it to bind. bind checks seven children in a fixed order and either returns the binding or
 * throws, naming the first missing id. The view_mask child is bound as a nested mask binding, so
 * its checks run within this bind too.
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

public final class LayoutMainChartSugarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final AppCompatTextView tvSugar;

  @NonNull
  public final AppCompatTextView tvSugarTime;

  @NonNull
  public final LBarChartView viewChart;

  /**
   * Nested binding over the view_mask child of this tree, exposing the overlay's icon and lock
   * text.
   */
  @NonNull
  public final LayoutMainChartMaskBinding maskBinding;

  public LayoutMainChartSugarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAdd,
      @NonNull BoldTextView tvMore, @NonNull AppCompatTextView tvSugar,
      @NonNull AppCompatTextView tvSugarTime, @NonNull LBarChartView viewChart,
      @NonNull LayoutMainChartMaskBinding maskBinding) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvMore = tvMore;
    this.tvSugar = tvSugar;
    this.tvSugarTime = tvSugarTime;
    this.viewChart = viewChart;
    this.maskBinding = maskBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainChartSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_main_chart_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMainChartSugarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order decides which id is reported: if tv_sugar and view_chart are both missing, id
      // still holds R.id.tv_sugar at the break.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_sugar;
      AppCompatTextView tvSugar = ViewBindings.findChildViewById(rootView, id);
      if (tvSugar == null) {
        break missingId;
      }

      id = R.id.tv_sugar_time;
      AppCompatTextView tvSugarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSugarTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is only required to exist; it is not kept as a field.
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
      // The nested bind throws by itself if view_mask lacks iv_bg, iv_icon or tv_lock, reporting
      // that nested id; view_mask must also be a ConstraintLayout.
      LayoutMainChartMaskBinding maskBinding = LayoutMainChartMaskBinding.bind(viewMask);

      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise, even after
      // all seven lookups succeed.
      return new LayoutMainChartSugarBinding((ConstraintLayout) rootView, tvAdd, tvMore, tvSugar,
          tvSugarTime, viewChart, maskBinding);
    }
    // Reached only through a break: a missing tv_sugar_time leaves id at R.id.tv_sugar_time, so
    // the message ends with id/tv_sugar_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
