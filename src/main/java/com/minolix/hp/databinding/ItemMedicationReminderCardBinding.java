/*
 * Wraps the item_medication_reminder_card layout and exposes its FrameLayout root twice, as
 * rootView and as ll. bind checks for iv_item, ll_item and tv_item in that order and throws on the
 * first one missing. The inflate overloads create the tree and route it through bind, and getRoot
 * returns the root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemMedicationReminderCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Holds the same FrameLayout object as rootView, because bind casts the root view itself into
     * it.
     */
    @NonNull
    public final FrameLayout ll;

    public ItemMedicationReminderCardBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout ll) {
        this.rootView = rootView;
        this.ll = ll;
    }

    @NonNull
    public static ItemMedicationReminderCardBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException before the child checks.
        FrameLayout ll = (FrameLayout) rootView;
        // id tracks the current lookup. If iv_item is found but ll_item is not, the exception
        // message ends with the resource name of ll_item.
        int id = R.id.iv_item;
        AppCompatImageView ivItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivItem != null) {
            id = R.id.ll_item;
            LinearLayout llItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llItem != null) {
                id = R.id.tv_item;
                TextView tvItem = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvItem != null) {
                    return new ItemMedicationReminderCardBinding((FrameLayout) rootView, ll);
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMedicationReminderCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMedicationReminderCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the inflated view rather than parent, while a
        // non-null parent still supplies layout params; addView then attaches the view when asked.
        View root = inflater.inflate(R.layout.item_medication_reminder_card, parent, false);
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
