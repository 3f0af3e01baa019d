/*
 * Binds the layout R.layout.item_home_ai_doctor. inflate builds it, and bind verifies three
 * children before wrapping the ConstraintLayout root. None of the checked children are exposed as
 * fields; only the root is.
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

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class ItemHomeTorviMexBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemHomeTorviMexBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeTorviMexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTorviMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated here is item_home_ai_doctor. attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.item_home_ai_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTorviMexBinding bind(@NonNull View rootView) {
        // Checks iv_icon, then tv_add, then tv_name, and i ends holding the first id whose lookup
        // is null. A layout missing both tv_add and tv_name therefore reports only tv_add.
        int i = R.id.iv_icon;
        AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (ivIcon == null) {
            i = R.id.iv_icon;
        } else {
            BoldTextView tvAdd = (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.tv_add);
            if (tvAdd == null) {
                i = R.id.tv_add;
            } else {
                BoldTextView tvName = (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                if (tvName == null) {
                    i = R.id.tv_name;
                } else {
                    // The tv_add and tv_name BoldTextViews are checked but not passed on; the
                    // constructor receives just the root.
                    return new ItemHomeTorviMexBinding((ConstraintLayout) rootView);
                }
            }
        }
        // The exception text ends with getResourceName(i), the full package:type/name form of the
        // missing id.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(i)));
    }
}
