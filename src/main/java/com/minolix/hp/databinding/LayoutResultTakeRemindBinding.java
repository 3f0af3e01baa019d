/*
 * Wraps layout_result_take_remind in a ViewBinding exposing the ConstraintLayout root, the
 * group_title Group, the tv_title text view and a nested LayoutTakeRemindBinding for the view_take
 * child. bind looks up group_title, iv_right, tv_title and view_take in turn and throws for the
 * first missing one. It builds the nested binding from view_take before calling the constructor,
 * and iv_right is checked but not kept.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class LayoutResultTakeRemindBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Group helper from ConstraintLayout; changing its visibility affects the views it references.
     */
    @NonNull
    public final Group groupTitle;

    /**
     * Binding produced by LayoutTakeRemindBinding.bind on the view_take child, not on this root.
     */
    @NonNull
    public final LayoutTakeRemindBinding viewTake;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The argument order is groupTitle, tvTitle, viewTake, which differs from the field order of
     * groupTitle, viewTake, tvTitle.
     */
    public LayoutResultTakeRemindBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull Group groupTitle, @NonNull AppCompatTextView tvTitle,
                                         @NonNull LayoutTakeRemindBinding viewTake) {
        this.rootView = rootView;
        this.groupTitle = groupTitle;
        this.tvTitle = tvTitle;
        this.viewTake = viewTake;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResultTakeRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResultTakeRemindBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root rather than the
        // parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_result_take_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResultTakeRemindBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.group_title;
            Group groupTitle = ViewBindings.findChildViewById(rootView, id);
            if (groupTitle == null) {
                break missingId;
            }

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

            id = R.id.view_take;
            View viewTake = ViewBindings.findChildViewById(rootView, id);
            if (viewTake == null) {
                break missingId;
            }
            // Built only after the null check above, so LayoutTakeRemindBinding.bind never
            // receives null from here; anything it throws leaves this method uncaught.
            LayoutTakeRemindBinding binding_viewTake = LayoutTakeRemindBinding.bind(viewTake);

            return new LayoutResultTakeRemindBinding((ConstraintLayout) rootView, groupTitle, tvTitle,
                    binding_viewTake);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
