/*
 * Inflates or wraps item_dream_detail_head and keeps only its ConstraintLayout root. bind checks,
 * in this order, for the ShapeableImageViews iv_cover and iv_placeholder_bg and the BoldTextView
 * tv_title. The binding is built only after all three are found, and the first absent one is named
 * in the thrown exception.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class ItemDreamDetailHeadBinding implements ViewBinding {
    /**
     * This is the only view kept. The three children checked in bind must be found again from this
     * root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ItemDreamDetailHeadBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDreamDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDreamDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // parent only supplies layout params. With attachToParent true it must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.item_dream_detail_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDreamDetailHeadBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Assigning id before each lookup lets the code after the block report exactly the child
        // that failed.
        missingId: {
            id = R.id.iv_cover;
            ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // This is checked after iv_cover. If both are missing, the error names iv_cover, not
            // iv_placeholder_bg.
            id = R.id.iv_placeholder_bg;
            ShapeableImageView ivPlaceholderBg = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholderBg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // The generic lookup is cast to BoldTextView when assigned. A view of another type
            // under tv_title throws ClassCastException rather than breaking out of the block.
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All three lookups only guard construction. The root must be a ConstraintLayout or
            // the cast throws.
            return new ItemDreamDetailHeadBinding((ConstraintLayout) rootView);
        }
        // For example, with iv_cover and iv_placeholder_bg present and tv_title absent, id is
        // R.id.tv_title and the message ends in its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
