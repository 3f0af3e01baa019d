/*
 * Builds a binding for R.layout.item_home_heart. inflate creates the view tree, and bind checks
 * that four required children exist before wrapping the ConstraintLayout root. The binding exposes
 * only the root, so callers that need a child look it up from getRoot.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemHomeHeartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemHomeHeartBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeHeartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeHeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand, so a null parent is fine only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.item_home_heart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeHeartBinding bind(@NonNull View rootView) {
        // i holds the id to report. Checks run in the order iv_history, iv_icom, tv_name, tv_tip
        // and stop at the first null, so only that one id is reported.
        int i = R.id.iv_history;
        AppCompatImageView ivHistory = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_history);
        if (ivHistory == null) {
            i = R.id.iv_history;
        } else {
            LottieAnimationView ivIcom = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_icom);
            if (ivIcom == null) {
                i = R.id.iv_icom;
            } else {
                AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                if (tvName == null) {
                    i = R.id.tv_name;
                } else {
                    AppCompatTextView tvTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip);
                    if (tvTips == null) {
                        i = R.id.tv_tip;
                    } else {
                        // Reached only when all four lookups succeed; the cast throws
                        // ClassCastException if the layout's root is not a ConstraintLayout.
                        return new ItemHomeHeartBinding((ConstraintLayout) rootView);
                    }
                }
            }
        }
        // For example, if tv_name is absent, i is R.id.tv_name and the message ends with that id's
        // full resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(i)));
    }
}
