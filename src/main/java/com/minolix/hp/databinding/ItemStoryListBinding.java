/*
 * Binds the item_story_list layout by inflating it and checking, in this order, that a
 * ShapeableImageView cover and two TextViews are present. It then returns a wrapper around the
 * ConstraintLayout root. The child views are checked but not kept as fields, so the binding
 * exposes only the root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;

import messages.StringDecoder;

public final class ItemStoryListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemStoryListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here. attachToParent decides whether root is added,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_story_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoryListBinding bind(@NonNull View rootView) {
        // The first child that findChildViewById cannot find leaves its id in id, so the error
        // points at that one view; later children are not checked.
        int id = R.id.iv_cover;
        if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_cover) != null) {
            id = R.id.tv_author;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_author) != null) {
                id = R.id.tv_title;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title) != null) {
                    // The cast assumes the layout's root is a ConstraintLayout; any other root
                    // type throws ClassCastException.
                    return new ItemStoryListBinding((ConstraintLayout) rootView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
