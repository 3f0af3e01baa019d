/*
 * Wraps the item_news layout and keeps only its ConstraintLayout root. bind checks seven children
 * in a fixed order and throws with the name of the first missing one: three image views, a shaped
 * image view, two text views and a bold title. The inflate overloads build the tree and route it
 * through bind, and getRoot returns the root.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class ItemNewsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemNewsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemNewsBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of another type throws ClassCastException
        // before the child checks. cl is what the binding stores.
        ConstraintLayout cl = (ConstraintLayout) rootView;
        // Each lookup sits in the success branch of the previous one and sets id first, so id
        // names the failing view. For example, if the four image views are found but tv_date is
        // not, the message ends with tv_date's resource name, and tv_media_source and tv_title are
        // never searched for.
        int id = R.id.iv_image;
        AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                id);
        if (ivImage != null) {
            id = R.id.iv_image_wh;
            AppCompatImageView ivImageWh = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                    id);
            if (ivImageWh != null) {
                id = R.id.iv_media_source;
                // A view with this id must be a ShapeableImageView from Material Components; a
                // non-null view of another type makes the cast throw ClassCastException.
                ShapeableImageView ivMediaSource = (ShapeableImageView) ViewBindings.findChildViewById(rootView,
                        id);
                if (ivMediaSource != null) {
                    id = R.id.iv_play;
                    AppCompatImageView ivPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                            id);
                    if (ivPlay != null) {
                        id = R.id.tv_date;
                        AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                                id);
                        if (tvDate != null) {
                            id = R.id.tv_media_source;
                            AppCompatTextView tvMediaSource = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                                    id);
                            if (tvMediaSource != null) {
                                id = R.id.tv_title;
                                // The title must be a BoldTextView. Like the other checked views,
                                // it is not stored in the binding.
                                BoldTextView tvTitle = (BoldTextView) ViewBindings.findChildViewById(rootView,
                                        id);
                                if (tvTitle != null) {
                                    return new ItemNewsBinding(cl);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately because inflating with attach true would return parent, and
        // bind must receive the news row itself.
        View root = inflater.inflate(R.layout.item_news, parent, false);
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
