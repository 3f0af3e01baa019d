/*
 * Wraps the layout_constellation_image layout, exposing its ConstraintLayout root and the
 * ivConstellation ImageView. The inflate overloads inflate the resource and pass the root to bind.
 * bind looks up ivConstellation and, if it is found, builds the binding from the root and that
 * view. If it is not found, bind throws an exception naming the missing id.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class LayoutConstellationImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivConstellation;

    public LayoutConstellationImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivConstellation) {
        this.rootView = rootView;
        this.ivConstellation = ivConstellation;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConstellationImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConstellationImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still applies the parent's layout params. The
        // explicit addView below runs only when attachToParent is true, and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_constellation_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConstellationImageBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id.
        int id;
        // Only one child is required, so id can only be ivConstellation when the break is taken.
        missingId: {
            id = R.id.ivConstellation;
            ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
            if (ivConstellation == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is anything other than a
            // ConstraintLayout.
            return new LayoutConstellationImageBinding((ConstraintLayout) rootView, ivConstellation);
        }
        // The id is resolved to its full resource name, such as package:id/ivConstellation, and
        // appended to the decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
