/*
 * Binds R.layout.item_home_walk. bind requires an AppCompatImageView iv_icon and BoldTextViews
 * tv_name and tv_walk, then returns a binding that exposes only the ConstraintLayout root. Both
 * inflate overloads lead into bind, so inflating and binding run as one path.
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

public final class ItemHomeWalkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemHomeWalkBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeWalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView below does it when asked, so a null parent is only
        // valid with attachToParent false.
        View root = inflater.inflate(R.layout.item_home_walk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeWalkBinding bind(@NonNull View rootView) {
        // Checks run iv_icon, tv_name, tv_walk. For example, with tv_walk absent the first two
        // pass and i becomes R.id.tv_walk.
        int i = R.id.iv_icon;
        AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (ivIcon == null) {
            i = R.id.iv_icon;
        } else {
            BoldTextView tvName = (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                i = R.id.tv_name;
            } else {
                BoldTextView tvWalk = (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.tv_walk);
                if (tvWalk == null) {
                    i = R.id.tv_walk;
                } else {
                    // Reached only when all three children exist with the cast types.
                    return new ItemHomeWalkBinding((ConstraintLayout) rootView);
                }
            }
        }
        // The message is StringDecoder.decode's result followed by the missing id's resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(i)));
    }
}
