/*
 * Binds the layout_add_guide layout and keeps three of its children as fields: a LinearLayout, an
 * AppCompatTextView and a BoldTextView. bind looks up five children in order. It requires two
 * image views that it does not store, then passes the root and the three kept views to the
 * constructor.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class LayoutAddGuideBinding implements ViewBinding {
    /**
     * addNowLayout, addRecordText and guideText come from the ll_add_now, tv_add_record and
     * tv_guide views that bind finds.
     */
    @NonNull
    public final LinearLayout addNowLayout;
    @NonNull
    public final AppCompatTextView addRecordText;
    @NonNull
    public final BoldTextView guideText;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Takes the root and the three children in the order bind passes them, and stores each one
     * without further checks.
     */
    public LayoutAddGuideBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addNowLayout, @NonNull AppCompatTextView addRecordText, @NonNull BoldTextView guideText) {
        this.rootView = rootView;
        this.addNowLayout = addNowLayout;
        this.addRecordText = addRecordText;
        this.guideText = guideText;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutAddGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_add_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddGuideBinding bind(@NonNull View rootView) {
        // iv_guide_mask and iv_image must exist but are only checked, so the binding has no field
        // for either.
        int id = R.id.iv_guide_mask;
        if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_guide_mask) != null) {
            id = R.id.iv_image;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image) != null) {
                id = R.id.ll_add_now;
                // From here each found view is kept in a local so it can be passed to the
                // constructor once every lookup has succeeded.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_add_now);
                if (linearLayout != null) {
                    id = R.id.tv_add_record;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_add_record);
                    if (appCompatTextView != null) {
                        id = R.id.tv_guide;
                        BoldTextView boldTextView = (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.tv_guide);
                        if (boldTextView != null) {
                            return new LayoutAddGuideBinding((ConstraintLayout) rootView, linearLayout, appCompatTextView, boldTextView);
                        }
                    }
                }
            }
        }
        // id names the first child that was missing. If tv_add_record were absent, tv_guide would
        // never be looked up and the message would end with tv_add_record's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
