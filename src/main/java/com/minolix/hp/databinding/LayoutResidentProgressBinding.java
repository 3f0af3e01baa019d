/*
 * Wraps layout_resident_progress, whose root is a FrameLayout, in a ViewBinding. bind requires a
 * CircleScaleView with id scale_view under the root and otherwise throws with that id's resource
 * name. The binding keeps only the root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.widget.CircleScaleView;

import messages.StringDecoder;

public final class LayoutResidentProgressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutResidentProgressBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResidentProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResidentProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root; with true the inflater would
        // return the parent instead, and bind would receive the wrong view.
        View root = inflater.inflate(R.layout.layout_resident_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResidentProgressBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        missingId: {
            // Only one child is required, so the labelled block has a single way out to the error
            // path.
            id = R.id.scale_view;
            CircleScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
            if (scaleView == null) {
                break missingId;
            }

            return new LayoutResidentProgressBinding((FrameLayout) rootView);
        }
        // getResourceName throws Resources.NotFoundException if the id is not known to these
        // resources, which would replace the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
