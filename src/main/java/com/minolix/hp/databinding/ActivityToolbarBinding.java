/*
 * Holds the views of the activity_toolbar layout: a content frame, an androidx Toolbar and a title
 * text under a LinearLayout root. bind looks up all three children first and checks them
 * afterwards in one test. If any child is absent it throws a single NullPointerException,
 * otherwise it builds the binding.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

public final class ActivityToolbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flyContent;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Public, so building the binding through this constructor skips the null check in bind.
     */
    public ActivityToolbarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flyContent,
            @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flyContent = flyContent;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached and added by hand only for a true attachToParent, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToolbarBinding bind(@NonNull View rootView) {
        FrameLayout flyContent = ViewBindings.findChildViewById(rootView, R.id.fly_content);
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        // All three views are checked in one test, so the message is the same fixed text whichever
        // view is absent. It names the layout, not the id.
        if (flyContent == null || toolbar == null || tvTitle == null) {
            throw new NullPointerException("Missing required view in activity_toolbar");
        }
        // The cast requires the root to be a LinearLayout.
        return new ActivityToolbarBinding((LinearLayout) rootView, flyContent, toolbar, tvTitle);
    }
}
