/*
 * Wraps the item_medicine_ifno layout and keeps only its LinearLayout root. bind requires four
 * text views, tv_name, tv_once, tv_total and tv_unit, checked in that order, and throws naming the
 * first absent one. inflate feeds its new view tree into bind, and getRoot returns the root.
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

public final class ItemMedicineIfnoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemMedicineIfnoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemMedicineIfnoBinding bind(@NonNull View rootView) {
        // Each check is nested inside the previous one, so a lookup runs only after all earlier
        // ones succeed and id holds the last id tried. With tv_name and tv_once found but tv_total
        // missing, tv_unit is never looked up and the message names tv_total.
        int id = R.id.tv_name;
        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvName != null) {
            id = R.id.tv_once;
            TextView tvOnce = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOnce != null) {
                id = R.id.tv_total;
                TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTotal != null) {
                    id = R.id.tv_unit;
                    TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvUnit != null) {
                        return new ItemMedicineIfnoBinding((LinearLayout) rootView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // full resource name, which is appended to the message.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMedicineIfnoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMedicineIfnoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the new row itself, which bind needs; the optional
        // addView attaches it afterwards.
        View root = inflater.inflate(R.layout.item_medicine_ifno, parent, false);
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
