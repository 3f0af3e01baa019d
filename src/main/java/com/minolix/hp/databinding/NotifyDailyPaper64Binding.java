/*
 * Checks the 64 variant of the daily-paper notification layout and keeps its LinearLayout root.
 * bind requires ll_add, ll_date, tv_day, tv_month and tv_value, in that order. It stops with a
 * NullPointerException naming the first one missing. inflate builds from notify_daily_paper_64 and
 * passes the result to bind.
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

import messages.StringDecoder;

public final class NotifyDailyPaper64Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public NotifyDailyPaper64Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyDailyPaper64Binding bind(@NonNull View rootView) {
        int id = R.id.ll_add;
        // In this layout the ll_add view is cast to TextView. A view of another class with this id
        // fails with ClassCastException.
        TextView llAdd = (TextView) ViewBindings.findChildViewById(rootView, R.id.ll_add);
        if (llAdd != null) {
            id = R.id.ll_date;
            LinearLayout llDate = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_date);
            if (llDate != null) {
                // The root cast follows the ll_date check. A root that is not a LinearLayout fails
                // here before tv_day, tv_month and tv_value are looked for.
                LinearLayout llRoot2 = (LinearLayout) rootView;
                id = R.id.tv_day;
                TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_day);
                if (tvDay != null) {
                    id = R.id.tv_month;
                    TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_month);
                    if (tvMonth != null) {
                        id = R.id.tv_value;
                        TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_value);
                        if (tvValue != null) {
                            // The found views are not stored; the binding holds only the root.
                            return new NotifyDailyPaper64Binding(llRoot2);
                        }
                    }
                }
            }
        }
        // id names the view whose lookup failed. For example, with tv_day found but tv_month
        // absent, the message ends with tv_month's resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static NotifyDailyPaper64Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyDailyPaper64Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root for bind. addView requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.notify_daily_paper_64, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
