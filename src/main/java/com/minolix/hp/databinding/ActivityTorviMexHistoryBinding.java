/*
 * Binds the history screen: bind first finds the view with id empty and wraps it in a
 * LayoutNoDataBinding, then finds rvHistory, and returns the root with both. A missing id at
 * either step ends the search with an exception naming that id. inflate creates the layout
 * unattached and routes its root through bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ActivityTorviMexHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Binding for the view with id empty, not the view itself; its children are reached through
     * it.
     */
    @NonNull
    public final LayoutNoDataBinding lyEmpty;

    @NonNull
    public final RecyclerView rvHistory;

    public ActivityTorviMexHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutNoDataBinding lyEmpty, @NonNull RecyclerView rvHistory) {
        this.rootView = rootView;
        this.lyEmpty = lyEmpty;
        this.rvHistory = rvHistory;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTorviMexHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTorviMexHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching afterwards keeps the inflated root, not the parent, as the view passed to
        // bind; a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_ai_doctor_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTorviMexHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both views are absent the message names empty and rvHistory is
            // never looked up.
            id = R.id.empty;
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            LayoutNoDataBinding binding_empty = LayoutNoDataBinding.bind(empty);

            id = R.id.rvHistory;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityTorviMexHistoryBinding((ConstraintLayout) rootView, binding_empty,
                    rvHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
    }
}
