/*
 * Wraps the layout_common_toolbar_pop layout in a binding whose root is a FrameLayout. Both
 * inflate overloads build the view tree from that resource and pass its root to bind. bind checks
 * that the lly_body child is present before wrapping the root, and getRoot then returns it.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class LayoutCommonToolbarPopBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutCommonToolbarPopBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonToolbarPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonToolbarPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can work out layout params, and false keeps
        // the view detached. Attaching happens below, and only when attachToParent is true, so a
        // caller passing true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.layout_common_toolbar_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonToolbarPopBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id.
        int id;
        missingId: {
            id = R.id.lly_body;
            LinearLayout llyBody = ViewBindings.findChildViewById(rootView, id);
            if (llyBody == null) {
                break missingId;
            }

            // lly_body must exist, but no field keeps it. The cast throws ClassCastException if
            // the layout root is not a FrameLayout.
            return new LayoutCommonToolbarPopBinding((FrameLayout) rootView);
        }
        // getResourceName turns the failed id into its full name, for example package:id/lly_body,
        // so the exception says which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
