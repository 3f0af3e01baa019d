/*
 * Turns the water-reminder layout into typed references. Both inflate methods build the view tree
 * and hand it to bind. bind checks three descendants in a fixed order and keeps the LinearLayout
 * root and the tv_reminder text. If a required view is missing, the call ends with a
 * NullPointerException that names that view's resource.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class LayoutWaterReminderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BoldTextView tvReminder;

    public LayoutWaterReminderBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView tvReminder) {
        this.rootView = rootView;
        this.tvReminder = tvReminder;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutWaterReminderBinding bind(@NonNull View rootView) {
        // id is set to each view just before it is looked up, so the exception names the first
        // view that was not found. For example, if ll_reminder is found and tv_notify_tip is not,
        // id still holds R.id.tv_notify_tip and the message ends with its resource name.
        int id = R.id.ll_reminder;
        LinearLayout llReminder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_reminder);
        if (llReminder != null) {
            id = R.id.tv_notify_tip;
            // tv_notify_tip is only checked for presence and is not kept in a field. If it is
            // missing, the bind still fails.
            BoldTextView tvNotifyTip = (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.tv_notify_tip);
            if (tvNotifyTip != null) {
                id = R.id.tv_reminder;
                BoldTextView tvReminder = (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.tv_reminder);
                if (tvReminder != null) {
                    // The root is cast only after all three lookups succeed. A root that is not a
                    // LinearLayout fails here with a ClassCastException rather than the
                    // NullPointerException below.
                    return new LayoutWaterReminderBinding((LinearLayout) rootView, tvReminder);
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attach false gives a detached view tree. Layout params are
        // then left to whoever later adds the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWaterReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself instead of the parent,
        // while parent still supplies layout params. The addView below then does the attaching, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_water_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
