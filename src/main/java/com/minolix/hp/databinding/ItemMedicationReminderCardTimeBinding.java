/*
 * Wraps the item_medication_reminder_card_time layout, whose root is itself a TextView, so bind
 * makes no child lookups. bind casts the given view and stores it, the inflate overloads pass the
 * inflated layout to bind, and getRoot returns the same TextView.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemMedicationReminderCardTimeBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemMedicationReminderCardTimeBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemMedicationReminderCardTimeBinding bind(@NonNull View rootView) {
        // A null view is rejected here with an explicit NullPointerException before the cast is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        // A root that is not a TextView throws ClassCastException at this cast.
        TextView textView = (TextView) rootView;
        return new ItemMedicationReminderCardTimeBinding(textView);
    }

    @NonNull
    public static ItemMedicationReminderCardTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMedicationReminderCardTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, so the returned view is the TextView itself and
        // not parent.
        View root = inflater.inflate(R.layout.item_medication_reminder_card_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
