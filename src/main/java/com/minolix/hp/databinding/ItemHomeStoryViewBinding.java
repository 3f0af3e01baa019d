/*
 * Binds R.layout.item_home_story_view. bind checks that a ShapeableImageView and two text children
 * are present and of the expected widget types, then returns a binding that exposes only the root.
 * inflate and bind form one path: inflate builds the tree, and bind validates and wraps it.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class ItemHomeStoryViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemHomeStoryViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeStoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; the attach step is done by addView below, so the returned
        // view is the inflated root.
        View root = inflater.inflate(R.layout.item_home_story_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeStoryViewBinding bind(@NonNull View rootView) {
        // Checks run iv_cover, tv_author, tv_name. Each cast throws ClassCastException if a view
        // with that id exists but has another type, rather than reporting it as missing.
        int i = R.id.iv_cover;
        ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_cover);
        if (ivCover == null) {
            i = R.id.iv_cover;
        } else {
            AppCompatTextView tvAuthor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_author);
            if (tvAuthor == null) {
                i = R.id.tv_author;
            } else {
                BoldTextView tvName = (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                if (tvName == null) {
                    i = R.id.tv_name;
                } else {
                    // The root must itself be a ConstraintLayout for this cast to succeed.
                    return new ItemHomeStoryViewBinding((ConstraintLayout) rootView);
                }
            }
        }
        // i names whichever lookup returned null first, for example R.id.tv_author when iv_cover
        // exists but tv_author does not.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(i)));
    }
}
