/*
 * Binds the time-picker dialog layout, which has a FrameLayout root. bind checks for children in a
 * fixed order: ll_time, the hour and minute PickerView children, then the cancel, OK and title
 * text views. It builds the binding only if all six exist, and the root is returned through
 * getRoot. inflate loads dialog_common_time_picker and always goes through bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.widget.timepicker.PickerView;

import messages.StringDecoder;

public final class DialogCommonTimePickerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public DialogCommonTimePickerBinding(@NonNull FrameLayout frameLayout, @NonNull PickerView pickerView, @NonNull PickerView pickerView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static DialogCommonTimePickerBinding bind(@NonNull View view) {
        // Lookups are nested in a fixed order and i2 is reassigned before each one, so the child
        // reported is the first one missing.
        int i2 = R.id.ll_time;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i2);
        if (linearLayout != null) {
            // picker_hour and picker_min must both be PickerView instances; a child of another
            // type with either id throws ClassCastException on its cast.
            i2 = R.id.picker_hour;
            PickerView pickerView = (PickerView) ViewBindings.findChildViewById(view, i2);
            if (pickerView != null) {
                i2 = R.id.picker_min;
                PickerView pickerView2 = (PickerView) ViewBindings.findChildViewById(view, i2);
                if (pickerView2 != null) {
                    i2 = R.id.tv_cancel;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView != null) {
                        i2 = R.id.tv_ok;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                        if (textView2 != null) {
                            i2 = R.id.tv_title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
                            if (textView3 != null) {
                                // ll_time is only tested for presence and is not passed on; the
                                // two pickers and the three text views go to the constructor in
                                // lookup order.
                                return new DialogCommonTimePickerBinding((FrameLayout) view, pickerView, pickerView2, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // For example, if ll_time and picker_hour are present but picker_min is absent, i2 is
        // picker_min here and its resource name ends the message.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static DialogCommonTimePickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCommonTimePickerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates unattached and adds to the parent only when z is true, so a caller passing
        // false must attach the root itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_common_time_picker, viewGroup, false);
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
