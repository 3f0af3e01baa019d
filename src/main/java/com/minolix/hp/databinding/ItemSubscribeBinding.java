/*
 * Binds the item_subscribe layout, whose root is a FrameLayout. bind requires two BoldTextView
 * children and a ConstraintLayout child, checked in that order, before wrapping the root. None of
 * the children is stored, so the returned binding exposes only the root view.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class ItemSubscribeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ItemSubscribeBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives root parent-derived layout params; the
        // explicit addView below attaches it only when asked.
        View root = inflater.inflate(R.layout.item_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscribeBinding bind(@NonNull View rootView) {
        int id = R.id.tv_name;
        if ((BoldTextView) ViewBindings.findChildViewById(rootView, R.id.tv_name) != null) {
            id = R.id.tv_price;
            if ((BoldTextView) ViewBindings.findChildViewById(rootView, R.id.tv_price) != null) {
                // A nested ConstraintLayout is required here, separate from the FrameLayout root
                // that bind wraps.
                id = R.id.view_root;
                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.view_root) != null) {
                    return new ItemSubscribeBinding((FrameLayout) rootView);
                }
            }
        }
        // Reached when any lookup returns null, and id still holds that child's id. For example,
        // if tv_name was found but tv_price was not, id is tv_price.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
