/*
 * Checks the daily-paper bar-chart layout, whose root must be a FrameLayout, and wraps that root.
 * bind needs a single descendant, view_chart, of the LBarChartView type. If it is missing, bind
 * throws a NullPointerException naming it. The inflate overloads build from
 * notify_daily_paper_bar_chart and pass the tree to bind.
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

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.charts.BarChart.LBarChartView;

import messages.StringDecoder;

public final class NotifyDailyPaperBarChartBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public NotifyDailyPaperBarChartBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyDailyPaperBarChartBinding bind(@NonNull View rootView) {
        int id = R.id.view_chart;
        // The chart is cast to LBarChartView only to confirm it is present. It is not stored, so
        // callers reach it through the root.
        LBarChartView view_chart = (LBarChartView) ViewBindings.findChildViewById(rootView, R.id.view_chart);
        if (view_chart != null) {
            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new NotifyDailyPaperBarChartBinding((FrameLayout) rootView);
        }
        // Only one lookup exists, so on failure id is always R.id.view_chart.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static NotifyDailyPaperBarChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyDailyPaperBarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params but is not attached during inflation. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.notify_daily_paper_bar_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
