/*
 * Binds the date-select dialog, which has a ConstraintLayout root holding a DateTimePicker from
 * the date_time_picker library and an OK text view. inflate loads dialog_date_select and passes
 * the root to bind. bind resolves pick_time and then tv_ok and stores both in public final fields
 * next to the root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.loper7.date_time_picker.DateTimePicker;

import messages.StringDecoder;

public final class DialogDateSelectBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DateTimePicker pickerView;

    @NonNull
    public final TextView okView;

    public DialogDateSelectBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull DateTimePicker dateTimePicker, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.pickerView = dateTimePicker;
        this.okView = textView;
    }

    @NonNull
    public static DialogDateSelectBinding bind(@NonNull View view) {
        // The picker is looked up first; if it is missing, tv_ok is never checked and i still
        // holds pick_time.
        int i = R.id.pick_time;
        DateTimePicker dateTimePicker = (DateTimePicker) ViewBindings.findChildViewById(view, i);
        if (dateTimePicker != null) {
            i = R.id.tv_ok;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // Both children exist here, and the root cast to ConstraintLayout is the last step
                // that can fail.
                return new DialogDateSelectBinding((ConstraintLayout) view, dateTimePicker, textView);
            }
        }
        // The message ends with the resource name of the id held in i, either pick_time or tv_ok,
        // whichever was not found.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean z) {
        // Inflates with attachToParent false and attaches through addView only when z is true, so
        // a caller passing false keeps the root detached.
        View inflate = layoutInflater.inflate(R.layout.dialog_date_select, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
