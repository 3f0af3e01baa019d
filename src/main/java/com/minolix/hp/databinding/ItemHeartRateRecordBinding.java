/*
 * Inflates or wraps item_heart_rate_record and exposes its ConstraintLayout root and a plain View
 * v_line. bind checks ten ids in a fixed order: cl_item, iv_heart, iv_right_pen, siv_status,
 * tv_age, tv_bpm_unit, tv_bpm_value, tv_status, tv_time, v_line. It builds the binding only if
 * every one is found. The first nine children are checked but not kept, so code that fills the row
 * must look them up from the root.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class ItemHeartRateRecordBinding implements ViewBinding {
    /**
     * This is the root of the row, returned by getRoot and used to reach the unkept children.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * v_line is the last id bind checks and the only child stored. It is typed as a plain View, so
     * any view type with that id is accepted.
     */
    @NonNull
    public final View vLine;

    /**
     * Receives views that bind has already resolved and does no validation.
     */
    public ItemHeartRateRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View vLine) {
        this.rootView = rootView;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens by hand, and a null parent
        // with attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.item_heart_rate_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeartRateRecordBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // id is overwritten before every lookup, so a break from any of the ten checks leaves it
        // naming that check's id.
        missingId: {
            id = R.id.cl_item;
            ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
            if (clItem == null) {
                break missingId;
            }

            id = R.id.iv_heart;
            AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart == null) {
                break missingId;
            }

            id = R.id.iv_right_pen;
            AppCompatImageView ivRightPen = ViewBindings.findChildViewById(rootView, id);
            if (ivRightPen == null) {
                break missingId;
            }

            // The lookup result is cast to ShapeableImageView when assigned, so a plain ImageView
            // with this id throws ClassCastException instead of breaking.
            id = R.id.siv_status;
            ShapeableImageView sivStatus = ViewBindings.findChildViewById(rootView, id);
            if (sivStatus == null) {
                break missingId;
            }

            id = R.id.tv_age;
            AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_bpm_unit;
            AppCompatTextView tvBpmUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvBpmUnit == null) {
                break missingId;
            }

            // tv_bpm_value and tv_status are typed as BoldTextView, unlike the AppCompatTextView
            // siblings. The layout must use that class for both ids.
            id = R.id.tv_bpm_value;
            BoldTextView tvBpmValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBpmValue == null) {
                break missingId;
            }

            id = R.id.tv_status;
            BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // This is the last lookup, so a missing v_line is reported only when all nine earlier
            // children were found.
            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Of the ten children found, only v_line is
            // passed on.
            return new ItemHeartRateRecordBinding((ConstraintLayout) rootView, vLine);
        }
        // For example, if tv_age and tv_time are both missing, the break happens at tv_age. The
        // message names tv_age, and the missing tv_time is not reported until tv_age exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
