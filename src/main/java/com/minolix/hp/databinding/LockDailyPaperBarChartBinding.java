/*
 * Binds the lock_daily_paper_bar_chart tree, whose FrameLayout root must contain an LBarChartView
 * with id view_chart. Both inflate overloads route through bind. bind confirms the chart is
 * present before it builds the binding, and throws a NullPointerException with the view_chart
 * resource name if the chart is absent.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messages.StringDecoder;
import com.appsky.minolix.healthtracker.R;
import com.project.baseres.charts.BarChart.LBarChartView;

public final class LockDailyPaperBarChartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LockDailyPaperBarChartBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LockDailyPaperBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockDailyPaperBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_daily_paper_bar_chart, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockDailyPaperBarChartBinding bind(@NonNull View rootView) {
    // The required child must exist; otherwise it is reported by its resource name.
    int id;
    // With a single lookup, a break here can only mean view_chart is missing, so the thrown
    // message always names that id.
    missingId: {
      id = R.id.view_chart;
      LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException.
      return new LockDailyPaperBarChartBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
