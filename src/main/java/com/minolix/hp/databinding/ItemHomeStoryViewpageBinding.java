/*
 * Binds R.layout.item_home_story_viewpage, whose only required child is a RecyclerView with id
 * view_recycler. bind checks for it and wraps the ConstraintLayout root, and both inflate
 * overloads end in bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemHomeStoryViewpageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemHomeStoryViewpageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeStoryViewpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeStoryViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and attached afterwards if requested; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_story_viewpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeStoryViewpageBinding bind(@NonNull View rootView) {
        // With a single required child there is no id chain: a missing view_recycler is named
        // directly in the exception.
        RecyclerView viewRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.view_recycler);
        if (viewRecycler == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.view_recycler);
            throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
        }
        // The RecyclerView is verified but not stored, so callers reach it through getRoot.
        return new ItemHomeStoryViewpageBinding((ConstraintLayout) rootView);
    }
}
