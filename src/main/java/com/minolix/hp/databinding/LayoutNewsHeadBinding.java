/*
 * Binds the layout_news_head layout, a ConstraintLayout root that must contain a RecyclerView with
 * id recycler_view. bind finds that child and keeps both it and the root. inflate builds the view
 * from the resource, optionally attaches it and then calls bind.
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

public final class LayoutNewsHeadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Found under recycler_view and exposed as it is; this class configures nothing on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public LayoutNewsHeadBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNewsHeadBinding bind(@NonNull View rootView) {
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
        // With a single child there is no chain of lookups: a missing recycler_view raises at
        // once, and the message ends with its resource name.
        if (recyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
        } else {
            return new LayoutNewsHeadBinding((ConstraintLayout)rootView, recyclerView);
        }
    }

    @NonNull
    public static LayoutNewsHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that the inflater returns the layout's own root
        // rather than the parent, which bind needs for its cast.
        View root = inflater.inflate(R.layout.layout_news_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
