/*
 * Inflates or wraps the item_dream layout, and the binding keeps only its ConstraintLayout root.
 * bind still requires a ShapeableImageView iv_cover and a TextView tv_title under that root. A
 * layout that lacks either one fails here with a named exception rather than later on.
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

public final class ItemDreamBinding implements ViewBinding {
    /**
     * This is the only view the binding holds. Callers that need iv_cover or tv_title have to find
     * them from this root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ItemDreamBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // parent, when given, only supplies layout params. It must be non-null if attachToParent
        // is true, since addView is called on it.
        View root = inflater.inflate(R.layout.item_dream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDreamBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before each lookup, so after a break it names the child that was
        // absent.
        missingId: {
            id = R.id.iv_cover;
            ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The two lookups above only decide whether construction goes ahead, and the found
            // views are not passed on. The root must be a ConstraintLayout.
            return new ItemDreamBinding((ConstraintLayout) rootView);
        }
        // For example, if iv_cover is found and tv_title is not, id is R.id.tv_title, and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
