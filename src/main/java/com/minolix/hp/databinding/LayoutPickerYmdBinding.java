/*
 * Binds the layout_picker_ymd layout, whose ConstraintLayout root must contain three NumberPicker
 * children. bind checks them in the order day, month, year, stops at the first that is absent, and
 * keeps only the root once all three exist. The inflate overloads create the view from the layout
 * resource, optionally attach it and call bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.loper7.date_time_picker.number_picker.NumberPicker;

import messages.StringDecoder;

public final class LayoutPickerYmdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutPickerYmdBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPickerYmdBinding bind(@NonNull View rootView) {
        // The lookup order decides which id is reported when several are missing: with day and
        // year both absent, only day is named.
        int id = R.id.np_datetime_day;
        NumberPicker picker = (NumberPicker)ViewBindings.findChildViewById(rootView, id);
        if (picker != null) {
            id = R.id.np_datetime_month;
            picker = (NumberPicker)ViewBindings.findChildViewById(rootView, id);
            if (picker != null) {
                id = R.id.np_datetime_year;
                picker = (NumberPicker)ViewBindings.findChildViewById(rootView, id);
                if (picker != null) {
                    return new LayoutPickerYmdBinding((ConstraintLayout)rootView);
                }
            }
        }

        // id still holds the id whose lookup failed, for example R.id.np_datetime_year when only
        // the year picker is absent, and its resource name ends the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }

    @NonNull
    public static LayoutPickerYmdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPickerYmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Any parent given here only supplies layout params. Attaching happens below, so the flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_picker_ymd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
