/*
 * Wraps the item_mark_treatment_medication layout in a binding whose only stored view is its
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind checks
 * that tv_treatment and tv_unit exist before making the binding, and getRoot returns that root.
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

public final class ItemMarkTreatmentMedicationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemMarkTreatmentMedicationBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemMarkTreatmentMedicationBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it holds the id that was not found.
        // With tv_treatment present but tv_unit absent, the exception names tv_unit. The found
        // views only prove the layout is complete and are not kept.
        int id = R.id.tv_treatment;
        TextView tvTreatment = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTreatment != null) {
            id = R.id.tv_unit;
            TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnit != null) {
                return new ItemMarkTreatmentMedicationBinding((LinearLayout) rootView);
            }
        }
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMarkTreatmentMedicationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is not attached to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarkTreatmentMedicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new view itself rather than parent, and bind
        // must receive that view; addView attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.item_mark_treatment_medication, parent, false);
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
