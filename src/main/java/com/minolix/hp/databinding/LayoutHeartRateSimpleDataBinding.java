/*
 * Wraps the layout_heart_rate_simple_data layout, exposing two image views and two BoldTextViews
 * under a FrameLayout root. The inflate overloads inflate the resource and pass its root to bind.
 * bind looks up cl_data, iv_left, iv_right, tv_heart_rate_simple_value and tv_simple in that order
 * and stops at the first one that is missing. On success, every child except cl_data is stored
 * alongside the root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

/**
 * Holds no reference to cl_data, so code that needs that container must find it from the root.
 */
public final class LayoutHeartRateSimpleDataBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivLeft;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final BoldTextView tvHeartRateSimpleValue;

    @NonNull
    public final BoldTextView tvSimple;

    /**
     * Stores the views exactly as bind found them. bind is the only place shown that supplies
     * them, and it never passes null.
     */
    public LayoutHeartRateSimpleDataBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
            @NonNull BoldTextView tvHeartRateSimpleValue, @NonNull BoldTextView tvSimple) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvHeartRateSimpleValue = tvHeartRateSimpleValue;
        this.tvSimple = tvSimple;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeartRateSimpleDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeartRateSimpleDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params while attachment is deferred to the addView below,
        // which runs only when attachToParent is true and so needs a parent.
        View root = inflater.inflate(R.layout.layout_heart_rate_simple_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeartRateSimpleDataBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id.
        int id;
        // Each lookup first sets id, and a null result breaks out with that id. For example, a
        // layout missing iv_right stops after iv_left succeeds, and the message names iv_right.
        missingId: {
            // cl_data is required even though it is not stored, so a layout without it makes bind
            // throw.
            id = R.id.cl_data;
            ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
            if (clData == null) {
                break missingId;
            }

            id = R.id.iv_left;
            AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_heart_rate_simple_value;
            BoldTextView tvHeartRateSimpleValue = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartRateSimpleValue == null) {
                break missingId;
            }

            id = R.id.tv_simple;
            BoldTextView tvSimple = ViewBindings.findChildViewById(rootView, id);
            if (tvSimple == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new LayoutHeartRateSimpleDataBinding((FrameLayout) rootView, ivLeft, ivRight,
                    tvHeartRateSimpleValue, tvSimple);
        }
        // Appends the missing child's full resource name to the decoded prefix and throws
        // NullPointerException with that message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
