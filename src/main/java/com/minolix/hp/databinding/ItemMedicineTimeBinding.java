/*
 * Wraps the item_medicine_time layout and exposes its FrameLayout root and the v_div view. bind
 * checks switch_view and tv_time, then looks up v_div and keeps it as the one stored child. The
 * inflate overloads build the tree and call bind, and getRoot returns the root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemMedicineTimeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The child with id v_div, found by bind; the switch and time text that bind also checks are
     * not kept.
     */
    @NonNull
    public final View vDiv;

    public ItemMedicineTimeBinding(@NonNull FrameLayout rootView, @NonNull View vDiv) {
        this.rootView = rootView;
        this.vDiv = vDiv;
    }

    @NonNull
    public static ItemMedicineTimeBinding bind(@NonNull View rootView) {
        int id = R.id.switch_view;
        SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
        if (switchView != null) {
            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime != null) {
                id = R.id.v_div;
                // Looked up as a plain View, so no cast is made and a view of any type with this
                // id is accepted.
                View vDiv = ViewBindings.findChildViewById(rootView, id);
                if (vDiv != null) {
                    return new ItemMedicineTimeBinding((FrameLayout) rootView, vDiv);
                }
            }
        }
        // id names the last lookup tried. For example, when switch_view and tv_time are both
        // found, the message names v_div.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMedicineTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMedicineTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the inflated FrameLayout rather than parent, so bind gets the row
        // root.
        View root = inflater.inflate(R.layout.item_medicine_time, parent, false);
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
