/*
 * Inflates or wraps item_drink_water_time and exposes its FrameLayout root and a plain View v_div.
 * bind also requires a SwitchCompat switch_view and a TextView tv_time, checked in that order
 * before v_div. Only v_div is handed to the constructor, so the switch and the time text must be
 * found from the root.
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

public final class ItemDrinkWaterTimeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * This is typed as a plain View, so any view type with the v_div id passes bind.
     */
    @NonNull
    public final View vDiv;

    /**
     * Receives the root and v_div after bind has confirmed that all three children exist.
     */
    public ItemDrinkWaterTimeBinding(@NonNull FrameLayout rootView, @NonNull View vDiv) {
        this.rootView = rootView;
        this.vDiv = vDiv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDrinkWaterTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrinkWaterTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent only supplies layout params. It must be non-null when attachToParent is true, or
        // addView throws.
        View root = inflater.inflate(R.layout.item_drink_water_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrinkWaterTimeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // id tracks the current lookup, so a break leaves it pointing at the missing child.
        missingId: {
            id = R.id.switch_view;
            SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // This is looked up last. If switch_view and tv_time are present and v_div is not, id
            // is R.id.v_div at the break.
            id = R.id.v_div;
            View vDiv = ViewBindings.findChildViewById(rootView, id);
            if (vDiv == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast. switch_view and tv_time were only
            // checked for presence.
            return new ItemDrinkWaterTimeBinding((FrameLayout) rootView, vDiv);
        }
        // The message is the decoded prefix joined with the full resource name of whichever id was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
