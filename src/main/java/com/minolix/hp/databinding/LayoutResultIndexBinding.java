/*
 * Wraps layout_result_index in a ViewBinding that exposes the ConstraintLayout root, the cl_lock
 * container, the group_mask Group, the tv_view_chart text view and a nested LayoutIndexBinding for
 * the view_content child. bind looks up seven children in a fixed order and throws for the first
 * that is missing. iv_lock, tv_ad_desc and tv_title must be present but are not kept. Only after
 * view_content is found is it wrapped by LayoutIndexBinding.bind, and the results then go to the
 * constructor.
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
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class LayoutResultIndexBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLock;

    /**
     * A ConstraintLayout Group helper, which applies visibility and elevation to the views it
     * references rather than containing them.
     */
    @NonNull
    public final Group groupMask;

    /**
     * Binding for the view_content child, built by LayoutIndexBinding.bind on that child rather
     * than on this root.
     */
    @NonNull
    public final LayoutIndexBinding viewContent;

    @NonNull
    public final BoldTextView tvViewChart;

    /**
     * Parameters come in a different order from the field declarations: tvViewChart comes before
     * viewContent, so callers must pass them in that order.
     */
    public LayoutResultIndexBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout clLock, @NonNull Group groupMask,
                                    @NonNull BoldTextView tvViewChart, @NonNull LayoutIndexBinding viewContent) {
        this.rootView = rootView;
        this.clLock = clLock;
        this.groupMask = groupMask;
        this.tvViewChart = tvViewChart;
        this.viewContent = viewContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResultIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResultIndexBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root; with true the inflater would
        // return the parent, which bind would then try to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.layout_result_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResultIndexBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.cl_lock;
            ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
            if (clLock == null) {
                break missingId;
            }

            id = R.id.group_mask;
            Group groupMask = ViewBindings.findChildViewById(rootView, id);
            if (groupMask == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.tv_ad_desc;
            AppCompatTextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAdDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_view_chart;
            BoldTextView tvViewChart = ViewBindings.findChildViewById(rootView, id);
            if (tvViewChart == null) {
                break missingId;
            }

            id = R.id.view_content;
            // This child is looked up as a plain View and handed to LayoutIndexBinding.bind, so
            // anything that call throws passes out of this bind uncaught.
            View viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }
            LayoutIndexBinding binding_viewContent = LayoutIndexBinding.bind(viewContent);

            return new LayoutResultIndexBinding((ConstraintLayout) rootView, clLock, groupMask,
                    tvViewChart, binding_viewContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
