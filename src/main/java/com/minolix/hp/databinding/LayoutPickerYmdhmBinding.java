/*
 * Wraps the layout_picker_ymdhm layout, whose root is a ConstraintLayout, in a ViewBinding. Either
 * inflate overload inflates the layout and hands the root to bind; bind can also be called
 * directly on a view that is already inflated. bind checks that the five NumberPicker children
 * with np_datetime ids are present, in the order day, hour, minute, month, year. It throws on the
 * first one that is absent, and the binding keeps only the root.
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

public final class LayoutPickerYmdhmBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the only view this binding holds.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutPickerYmdhmBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPickerYmdhmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to build layout params
        // for, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPickerYmdhmBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below, so bind
        // gets the inflated root either way; the parent still supplies layout params. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_picker_ymdhm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPickerYmdhmBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // id always holds the last id tried, so after a break it names the missing child; reaching
        // the return means all five were found.
        missingId: {
            id = R.id.np_datetime_day;
            NumberPicker npDatetimeDay = ViewBindings.findChildViewById(rootView, id);
            if (npDatetimeDay == null) {
                break missingId;
            }

            id = R.id.np_datetime_hour;
            NumberPicker npDatetimeHour = ViewBindings.findChildViewById(rootView, id);
            if (npDatetimeHour == null) {
                break missingId;
            }

            id = R.id.np_datetime_minute;
            NumberPicker npDatetimeMinute = ViewBindings.findChildViewById(rootView, id);
            if (npDatetimeMinute == null) {
                break missingId;
            }

            id = R.id.np_datetime_month;
            NumberPicker npDatetimeMonth = ViewBindings.findChildViewById(rootView, id);
            if (npDatetimeMonth == null) {
                break missingId;
            }

            id = R.id.np_datetime_year;
            NumberPicker npDatetimeYear = ViewBindings.findChildViewById(rootView, id);
            if (npDatetimeYear == null) {
                break missingId;
            }

            return new LayoutPickerYmdhmBinding((ConstraintLayout) rootView);
        }
        // getResourceName gives the full package:type/name of the failing id, which becomes the
        // end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
