/*
 * Gives typed access to the views of the activity_lock_report layout. Either inflate overload
 * builds the view tree and hands its root to bind, which looks up each required child by id and
 * stops at the first one that is absent. The resulting object keeps final references to the root
 * and six of its children, so callers read fields instead of repeating lookups. bind can also be
 * called on a tree inflated elsewhere, as long as its root is a ConstraintLayout.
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

import messages.StringDecoder;
import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class ActivityLockReportBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; this is the view a screen or container
     * actually shows.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clContent;
    /**
     * A ConstraintLayout Group shows or hides every view it references at once; bind requires it,
     * but nothing in this class changes it.
     */
    @NonNull
    public final Group groupEmpty;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final BoldTextView tvCancel;
    @NonNull
    public final BoldTextView tvOpen;
    @NonNull
    public final BoldTextView tvTitle;
    @NonNull
    public final AppCompatImageView viewChart;

    /**
     * Only stores references and does no lookups or checks, so code calling it directly must pass
     * the matching children itself.
     */
    public ActivityLockReportBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull Group groupEmpty, @NonNull AppCompatImageView ivIcon, @NonNull BoldTextView tvCancel,
            @NonNull BoldTextView tvOpen, @NonNull BoldTextView tvTitle, @NonNull AppCompatImageView viewChart) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.groupEmpty = groupEmpty;
        this.ivIcon = ivIcon;
        this.tvCancel = tvCancel;
        this.tvOpen = tvOpen;
        this.tvTitle = tvTitle;
        this.viewChart = viewChart;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityLockReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // adding the root; attaching is done separately so bind always sees the same root either
        // way.
        final View root = inflater.inflate(R.layout.activity_lock_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLockReportBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so a failed branch still names the
        // first missing view; e.g. if cl_content is found but group_empty is not, the exception
        // ends with the resource name for id/group_empty.
        int id = R.id.cl_content;
        ConstraintLayout clContent = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (clContent != null) {
            id = R.id.group_empty;
            Group groupEmpty = (Group)ViewBindings.findChildViewById(rootView, id);
            if (groupEmpty != null) {
                // iv_empty_bg, iv_empty_icon and tv_desc must exist for binding to succeed, but
                // they are only checked and are not kept as fields.
                id = R.id.iv_empty_bg;
                ShapeableImageView ivEmptyBg = (ShapeableImageView)ViewBindings.findChildViewById(rootView, id);
                if (ivEmptyBg != null) {
                    id = R.id.iv_empty_icon;
                    AppCompatImageView ivEmptyIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                    if (ivEmptyIcon != null) {
                        id = R.id.iv_icon;
                        AppCompatImageView ivIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                        if (ivIcon != null) {
                            id = R.id.tv_cancel;
                            BoldTextView tvCancel = (BoldTextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvCancel != null) {
                                id = R.id.tv_desc;
                                AppCompatTextView tvDesc = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvDesc != null) {
                                    id = R.id.tv_open;
                                    BoldTextView tvOpen = (BoldTextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvOpen != null) {
                                        id = R.id.tv_title;
                                        BoldTextView tvTitle = (BoldTextView)ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            id = R.id.view_chart;
                                            AppCompatImageView viewChart = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                            if (viewChart != null) {
                                                // The cast requires the layout's root element to be
                                                // a ConstraintLayout; any other root type throws
                                                // ClassCastException here.
                                                return new ActivityLockReportBinding((ConstraintLayout)rootView, clContent, groupEmpty, ivIcon, tvCancel, tvOpen, tvTitle, viewChart);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // readable name, which ends the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
