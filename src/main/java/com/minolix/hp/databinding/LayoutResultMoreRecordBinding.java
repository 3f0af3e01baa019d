/*
 * Wraps layout_result_more_record in a ViewBinding that exposes only its ConstraintLayout root.
 * bind checks that iv_right and then tv_title exist under the root, throwing for the first one
 * absent; neither view is kept.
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

public final class LayoutResultMoreRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutResultMoreRecordBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResultMoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes
        // have no container to build params for.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResultMoreRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView rather than by the inflater, so bind always gets
        // the inflated root.
        View root = inflater.inflate(R.layout.layout_result_more_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResultMoreRecordBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // On a break, id names the failing lookup: iv_right if the image is missing, or tv_title
        // if only the text view is.
        missingId: {
            id = R.id.iv_right;
            AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutResultMoreRecordBinding((ConstraintLayout) rootView);
        }
        // The missing child's full resource name ends the exception message, and it is all a
        // caller sees of which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
