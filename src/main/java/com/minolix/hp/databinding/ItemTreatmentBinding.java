/*
 * Binds the item_treatment layout to a CardView root. bind checks six children in a fixed order (a
 * ConstraintLayout, two image views, two RecyclerViews and a TextView) and wraps the root only
 * when all are found. The children are not kept as fields, so the binding itself holds just the
 * CardView.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemTreatmentBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    public ItemTreatmentBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTreatmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Adding root to parent is left to the attachToParent
        // check, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_treatment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTreatmentBinding bind(@NonNull View rootView) {
        int id = R.id.cl_item;
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_item) != null) {
            id = R.id.iv_cb;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_cb) != null) {
                id = R.id.iv_clock;
                if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_clock) != null) {
                    // The two RecyclerView children are checked for presence only; no adapter or
                    // layout manager is set here.
                    id = R.id.rv_medication;
                    if ((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_medication) != null) {
                        id = R.id.rv_time;
                        if ((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_time) != null) {
                            id = R.id.tv_item;
                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_item) != null) {
                                // Reached only after all six lookups succeed; the cast needs the
                                // inflated root to be a CardView.
                                return new ItemTreatmentBinding((CardView) rootView);
                            }
                        }
                    }
                }
            }
        }
        // If, say, cl_item, iv_cb and iv_clock are found but rv_medication is not, id still holds
        // rv_medication, and that name ends the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
