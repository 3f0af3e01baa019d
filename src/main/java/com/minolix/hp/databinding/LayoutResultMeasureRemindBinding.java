/*
 * Wraps layout_result_measure_remind in a ViewBinding holding the ConstraintLayout root and the
 * ll_time LinearLayout. bind requires iv_right, ll_time and tv_title, in that order, and throws
 * naming the first one missing. Of these, only ll_time is passed to the constructor and exposed.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class LayoutResultMeasureRemindBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llTime;

    public LayoutResultMeasureRemindBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull LinearLayout llTime) {
        this.rootView = rootView;
        this.llTime = llTime;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResultMeasureRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResultMeasureRemindBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the returned view is the layout root; addView then
        // attaches it when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_result_measure_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResultMeasureRemindBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // Each lookup overwrites id before calling findChildViewById, so after a break id is the
        // one that returned null. For example, if iv_right exists but ll_time does not, id is
        // R.id.ll_time.
        missingId: {
            id = R.id.iv_right;
            AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast fails with
            // ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutResultMeasureRemindBinding((ConstraintLayout) rootView, llTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
