/*
 * Binds the layout_picker_hhmm layout, whose ConstraintLayout root must contain two NumberPicker
 * children, np_datetime_hour and np_datetime_minute. bind checks for the hour picker, then the
 * minute picker, and keeps neither, so the binding holds only the root. The inflate overloads
 * create the view, optionally attach it and call bind.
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

public final class LayoutPickerHhmmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutPickerHhmmBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPickerHhmmBinding bind(@NonNull View rootView) {
        int id = R.id.np_datetime_hour;
        // One local serves both lookups because the pickers are only checked for presence; a child
        // of a different class fails the cast with ClassCastException.
        NumberPicker picker = (NumberPicker)ViewBindings.findChildViewById(rootView, id);
        if (picker != null) {
            id = R.id.np_datetime_minute;
            picker = (NumberPicker)ViewBindings.findChildViewById(rootView, id);
            if (picker != null) {
                return new LayoutPickerHhmmBinding((ConstraintLayout)rootView);
            }
        }

        // Reached when either lookup returns null. For example, with no minute picker, id is
        // R.id.np_datetime_minute, and the message ends with that resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }

    @NonNull
    public static LayoutPickerHhmmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPickerHhmmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_picker_hhmm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
