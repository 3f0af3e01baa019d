/*
 * Binds the activity_notice_guide_full layout. The inflate overloads build the tree and call bind,
 * which checks twelve child ids in a fixed order and keeps the root plus fl_set_1, fl_set_2,
 * tv_next and tv_skip. The first absent id stops binding with a NullPointerException that names
 * it, so every listed id must exist in the layout with a compatible type.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public final class ActivityNoticeGuideFullBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Bound as a FrameLayout, while flSet2 below is bound as a ConstraintLayout; each cast in bind
     * must match the type declared in the layout.
     */
    @NonNull
    public final FrameLayout flSet1;
    @NonNull
    public final ConstraintLayout flSet2;
    @NonNull
    public final BoldTextView tvNext;
    /**
     * Bound as an AppCompatImageView, so the layout's tv_skip element must be that type or a
     * subclass.
     */
    @NonNull
    public final AppCompatImageView tvSkip;

    /**
     * Only assigns fields; no lookup or validation happens here.
     */
    public ActivityNoticeGuideFullBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSet1,
            @NonNull ConstraintLayout flSet2, @NonNull BoldTextView tvNext, @NonNull AppCompatImageView tvSkip) {
        this.rootView = rootView;
        this.flSet1 = flSet1;
        this.flSet2 = flSet2;
        this.tvNext = tvNext;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNoticeGuideFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only; attaching is done explicitly when attachToParent is
     * true, and the detached or attached root is then bound.
     */
    @NonNull
    public static ActivityNoticeGuideFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_notice_guide_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoticeGuideFullBinding bind(@NonNull View rootView) {
        // Order is cl_head, fl_set_1, fl_set_2, iv_icon, ll_set, tv_next, tv_notify_content,
        // tv_notify_title, tv_permission, tv_set_title, tv_skip, tv_title; id tracks each step, so
        // if only ll_set is missing the message ends with id/ll_set.
        int id = R.id.cl_head;
        ConstraintLayout clHead = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (clHead != null) {
            id = R.id.fl_set_1;
            FrameLayout flSet1 = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (flSet1 != null) {
                id = R.id.fl_set_2;
                ConstraintLayout flSet2 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                if (flSet2 != null) {
                    id = R.id.iv_icon;
                    AppCompatImageView ivIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                    if (ivIcon != null) {
                        // ll_set, like cl_head, iv_icon and the notify, permission, set-title and
                        // title text views, must be present but is discarded after its null check.
                        id = R.id.ll_set;
                        LinearLayout llSet = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (llSet != null) {
                            id = R.id.tv_next;
                            BoldTextView tvNext = (BoldTextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvNext != null) {
                                id = R.id.tv_notify_content;
                                AppCompatTextView tvNotifyContent = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvNotifyContent != null) {
                                    id = R.id.tv_notify_title;
                                    BoldTextView tvNotifyTitle = (BoldTextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvNotifyTitle != null) {
                                        id = R.id.tv_permission;
                                        BoldTextView tvPermission = (BoldTextView)ViewBindings.findChildViewById(rootView, id);
                                        if (tvPermission != null) {
                                            id = R.id.tv_set_title;
                                            BoldTextView tvSetTitle = (BoldTextView)ViewBindings.findChildViewById(rootView, id);
                                            if (tvSetTitle != null) {
                                                id = R.id.tv_skip;
                                                AppCompatImageView tvSkip = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                if (tvSkip != null) {
                                                    id = R.id.tv_title;
                                                    BoldTextView tvTitle = (BoldTextView)ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTitle != null) {
                                                        // The cast requires a ConstraintLayout root element;
                                                        // any other root throws ClassCastException.
                                                        return new ActivityNoticeGuideFullBinding((ConstraintLayout)rootView, flSet1, flSet2, tvNext, tvSkip);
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
            }
        }
        // id still holds the first lookup that returned null; getResourceName turns it into the
        // readable name appended to the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
