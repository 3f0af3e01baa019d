/*
 * Wraps the layout_empty_medication_reminder layout, with a LinearLayout root, the ll_add
 * LinearLayout and a nested LayoutNative1PlaceholderBinding. The inflate overloads inflate the
 * resource and pass the root to bind. bind finds ll_add, then finds the view_ad view and runs
 * LayoutNative1PlaceholderBinding.bind on it, so the nested binding is built from the included
 * view. A missing child stops bind with an exception naming its id.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class LayoutEmptyMedicationReminderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAdd;

    /**
     * Holds a binding built over the view_ad child, not the view itself; code reaches that view
     * through the nested binding.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding viewAd;

    public LayoutEmptyMedicationReminderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAdd, @NonNull LayoutNative1PlaceholderBinding viewAd) {
        this.rootView = rootView;
        this.llAdd = llAdd;
        this.viewAd = viewAd;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyMedicationReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyMedicationReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached with the parent's layout params; the addView below attaches it only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_empty_medication_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyMedicationReminderBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id.
        int id;
        // Lookups run in the order ll_add, then view_ad, and id tracks the last one tried, so the
        // exception names the first child that is absent.
        missingId: {
            id = R.id.ll_add;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.view_ad;
            View viewAd = ViewBindings.findChildViewById(rootView, id);
            if (viewAd == null) {
                break missingId;
            }
            // The nested bind runs on the found view_ad view, and any exception it throws
            // propagates out of this bind unchanged.
            LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

            // The cast requires the layout root to be a LinearLayout.
            return new LayoutEmptyMedicationReminderBinding((LinearLayout) rootView, llAdd,
                    binding_viewAd);
        }
        // Appends the full resource name of the missing id to the decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
