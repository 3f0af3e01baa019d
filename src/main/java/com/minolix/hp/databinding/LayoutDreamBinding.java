/*
 * Wraps the layout_dream layout, keeping a RecyclerView and two BoldTextViews under a
 * ConstraintLayout root. The inflate overloads inflate the resource and hand the root to bind.
 * bind finds rv_data, tv_more and tv_title in that order and stops at the first one that is
 * missing. It reports the missing child by resource name instead of returning a binding with null
 * fields.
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
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

/**
 * Each field is non-null once built by bind, because bind throws rather than construct a binding
 * with a missing child.
 */
public final class LayoutDreamBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final BoldTextView tvMore;

    @NonNull
    public final BoldTextView tvTitle;

    public LayoutDreamBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvData,
            @NonNull BoldTextView tvMore, @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent so layout params resolve, but attaching is left to the
        // addView below, which runs only for attachToParent true and then requires a parent.
        View root = inflater.inflate(R.layout.layout_dream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDreamBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id.
        int id;
        // id is reassigned before each lookup, so after a break it names the child that failed.
        // For example, a layout lacking only tv_title ends with id equal to tv_title.
        missingId: {
            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tv_more;
            BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fields receive the views exactly as found. The cast requires the layout root to be a
            // ConstraintLayout.
            return new LayoutDreamBinding((ConstraintLayout) rootView, rvData, tvMore, tvTitle);
        }
        // The message is the decoded prefix followed by the missing child's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
