/*
 * Binds the item_take layout. inflate creates the tree, and bind checks in order for three
 * AppCompatImageView children and two AppCompatTextView children before wrapping the
 * ConstraintLayout root. The five checks only confirm presence; no child reference is kept, so the
 * binding exposes the root alone.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemTakeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemTakeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // root is created unattached. parent, when given, only shapes its layout params until the
        // attachToParent branch adds it.
        View root = inflater.inflate(R.layout.item_take, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTakeBinding bind(@NonNull View rootView) {
        // Each nested step overwrites id before its lookup. If iv_alarm, iv_bg and iv_state
        // resolve but tv_name is missing, id ends as tv_name and tv_time is never looked up.
        int id = R.id.iv_alarm;
        if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_alarm) != null) {
            id = R.id.iv_bg;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg) != null) {
                id = R.id.iv_state;
                if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_state) != null) {
                    id = R.id.tv_name;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_name) != null) {
                        id = R.id.tv_time;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_time) != null) {
                            return new ItemTakeBinding((ConstraintLayout) rootView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into a readable resource name for the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
