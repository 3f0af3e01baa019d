/*
 * Binds the layout_no_data layout, whose ConstraintLayout root must contain an AppCompatImageView
 * ivEmpty and an AppCompatTextView tvEmpty. bind requires both children and looks for the image
 * first, but it stores only the root and the image; the text view is checked for presence and then
 * dropped. The inflate overloads create the view, optionally attach it and call bind.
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

import messages.StringDecoder;

public final class LayoutNoDataBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Taken from ivEmpty. tvEmpty has no matching field, so it can be reached only through
     * getRoot.
     */
    @NonNull
    public final AppCompatImageView emptyImage;

    public LayoutNoDataBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView emptyImage) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNoDataBinding bind(@NonNull View rootView) {
        int id = R.id.ivEmpty;
        AppCompatImageView emptyImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
        if (emptyImage != null) {
            // id changes before the text lookup. If ivEmpty is found but tvEmpty is not, the
            // exception below names tvEmpty. If ivEmpty is missing, the text lookup is skipped and
            // ivEmpty is named.
            id = R.id.tvEmpty;
            AppCompatTextView emptyText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (emptyText != null) {
                return new LayoutNoDataBinding((ConstraintLayout)rootView, emptyImage);
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }

    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
