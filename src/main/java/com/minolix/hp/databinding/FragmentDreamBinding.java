/*
 * Gives typed access to the LinearLayout and the DreamView in fragment_dream, under a FrameLayout
 * root. inflate builds the layout and hands its root to bind. bind looks up both children by id
 * and builds the holder, or throws with the resource name of whichever id was not found.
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
import com.minolix.hp.ui.widget.dream.DreamView;

import messages.StringDecoder;

public final class FragmentDreamBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final DreamView viewDream;

    public FragmentDreamBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEmpty,
            @NonNull DreamView viewDream) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.viewDream = viewDream;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root, not the parent, is what bind receives;
        // any attach happens by hand below.
        View root = inflater.inflate(R.layout.fragment_dream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDreamBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ll_empty is checked first, so if both children are missing the message names
            // ll_empty.
            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.view_dream;
            DreamView viewDream = ViewBindings.findChildViewById(rootView, id);
            if (viewDream == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new FragmentDreamBinding((FrameLayout) rootView, llEmpty, viewDream);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
