/*
 * Binds the activity_notice_guide2 layout. inflate builds the tree and bind walks nine child ids
 * in order, ending with tv_title; only fl_set, tv_next and tv_skip are kept, beside the root. A
 * missing child raises a NullPointerException naming the first absent id, so renaming or removing
 * an id in the layout breaks binding until this class follows.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messages.StringDecoder;
import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityNoticeGuide2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flSet;
    @NonNull
    public final BoldTextView tvNext;
    /**
     * Bound as an AppCompatImageView; the cast in bind throws ClassCastException if the layout
     * declares tv_skip as a different type.
     */
    @NonNull
    public final AppCompatImageView tvSkip;

    /**
     * Stores references only; callers using it directly are responsible for passing views from the
     * same tree.
     */
    public ActivityNoticeGuide2Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSet,
            @NonNull BoldTextView tvNext, @NonNull AppCompatImageView tvSkip) {
        this.rootView = rootView;
        this.flSet = flSet;
        this.tvNext = tvNext;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNoticeGuide2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent gives layout params during inflation; the root is added to parent only when
     * attachToParent is true, and bind runs on it in both cases.
     */
    @NonNull
    public static ActivityNoticeGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_notice_guide2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoticeGuide2Binding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so failure reports the first missing view in this
        // order; e.g. with cl_head and fl_set present but iv_icon absent, the message ends with
        // id/iv_icon.
        int id = R.id.cl_head;
        ConstraintLayout clHead = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (clHead != null) {
            id = R.id.fl_set;
            FrameLayout flSet = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (flSet != null) {
                id = R.id.iv_icon;
                AppCompatImageView ivIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                if (ivIcon != null) {
                    id = R.id.tv_next;
                    BoldTextView tvNext = (BoldTextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvNext != null) {
                        // cl_head, iv_icon, tv_notify_content, tv_notify_title, tv_permission and
                        // tv_title are required but only null-checked, never stored.
                        id = R.id.tv_notify_content;
                        AppCompatTextView tvNotifyContent = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvNotifyContent != null) {
                            id = R.id.tv_notify_title;
                            BoldTextView tvNotifyTitle = (BoldTextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvNotifyTitle != null) {
                                id = R.id.tv_permission;
                                BoldTextView tvPermission = (BoldTextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvPermission != null) {
                                    id = R.id.tv_skip;
                                    AppCompatImageView tvSkip = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvSkip != null) {
                                        id = R.id.tv_title;
                                        BoldTextView tvTitle = (BoldTextView)ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            // The root must be a ConstraintLayout for this cast to
                                            // succeed.
                                            return new ActivityNoticeGuide2Binding((ConstraintLayout)rootView, flSet, tvNext, tvSkip);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the message ends with the readable resource
        // name of id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
