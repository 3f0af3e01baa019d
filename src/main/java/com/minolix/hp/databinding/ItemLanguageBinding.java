/*
 * Binds R.layout.item_language. inflate builds the tree, and bind checks four children, cl_item,
 * iv_icon, tv_name and view_check, before wrapping the ConstraintLayout root. Only the root is
 * kept, so callers reach the children, including the CommonB11_1 under view_check, through
 * getRoot.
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

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.CommonB11_1;

import messages.StringDecoder;

public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemLanguageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached. The addView step below runs only when attachToParent is
        // true, and then it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // cl_item is a ConstraintLayout found inside the root; like the other children, it is only
        // verified, not kept.
        int i = R.id.cl_item;
        ConstraintLayout clItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_item);
        if (clItem == null) {
            i = R.id.cl_item;
        } else {
            AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (ivIcon == null) {
                i = R.id.iv_icon;
            } else {
                AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                if (tvName == null) {
                    i = R.id.tv_name;
                } else {
                    // The cast requires the view_check view to be a CommonB11_1. A view of another
                    // type with that id throws ClassCastException instead of the resource-name
                    // message.
                    CommonB11_1 viewCheck = (CommonB11_1) ViewBindings.findChildViewById(rootView, R.id.view_check);
                    if (viewCheck == null) {
                        i = R.id.view_check;
                    } else {
                        return new ItemLanguageBinding((ConstraintLayout) rootView);
                    }
                }
            }
        }
        // i names the first missing id in the order cl_item, iv_icon, tv_name, view_check. For
        // example, a missing iv_icon yields its resource name even if view_check is also absent.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(i)));
    }
}
