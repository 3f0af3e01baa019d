/*
 * Binds the activity_tracker layout, holding the back button, a MagicIndicator and a ViewPager2
 * beside the root. bind requires all three, checked in that order, and throws a
 * NullPointerException naming the first missing id. This class only exposes the views; it does not
 * connect the indicator to the pager or give the pager an adapter.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import messages.StringDecoder;
import com.appsky.minolix.healthtracker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTrackerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final MagicIndicator viewIndicator;
    /**
     * ViewPager2 shows nothing until an adapter is set on it by code that uses this binding.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
            @NonNull MagicIndicator viewIndicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.viewIndicator = viewIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only provides layout params during inflation; the root is attached explicitly when
     * attachToParent is true.
     */
    @NonNull
    public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_tracker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrackerBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so with iv_back present and view_indicator absent the
        // exception ends with id/view_indicator even if view_pager is also missing.
        int id = R.id.iv_back;
        AppCompatImageView ivBack = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.view_indicator;
            MagicIndicator viewIndicator = (MagicIndicator)ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // The root element must be a ConstraintLayout for this cast to succeed.
                    return new ActivityTrackerBinding((ConstraintLayout)rootView, ivBack, viewIndicator, viewPager);
                }
            }
        }
        // Only reached after a failed lookup; the readable resource name of id finishes the
        // exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
