/*
 * Gives the add-pressure screen typed access to its views: inflate creates the layout and passes
 * its root to bind, or bind can be called on a root inflated elsewhere. bind looks up seventeen
 * children by id in a fixed order. If all are present, it builds an instance holding the root and
 * seven of those children; the first absent id ends the search with an exception naming it. Every
 * field is final and set once, so an instance reflects the single view tree it was bound to.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;
import com.minolix.hp.ui.view.MeasureAttrView;
import com.minolix.hp.ui.widget.NumberPicker;

import messages.StringDecoder;

public final class ActivityAddPressureBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; bind fills it by casting the view
     * it is given to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout bannerAd;

    @NonNull
    public final AppCompatImageView ivHand;

    @NonNull
    public final NumberPicker picker1;

    @NonNull
    public final NumberPicker picker2;

    @NonNull
    public final NumberPicker picker3;

    @NonNull
    public final AppCompatTextView tvSave;

    @NonNull
    public final MeasureAttrView viewAttr;

    /**
     * Stores the given views as they are, with no lookup or runtime null check, so views passed
     * here directly must come from the matching layout.
     */
    public ActivityAddPressureBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout bannerAd, @NonNull AppCompatImageView ivHand,
            @NonNull NumberPicker picker1, @NonNull NumberPicker picker2,
            @NonNull NumberPicker picker3, @NonNull AppCompatTextView tvSave,
            @NonNull MeasureAttrView viewAttr) {
        this.rootView = rootView;
        this.bannerAd = bannerAd;
        this.ivHand = ivHand;
        this.picker1 = picker1;
        this.picker2 = picker2;
        this.picker3 = picker3;
        this.tvSave = tvSave;
        this.viewAttr = viewAttr;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddPressureBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent: the root gets no layout params from a container
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view afterwards, because an attaching
        // inflate returns the parent while bind needs the layout's own root; a non-null parent
        // still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_add_pressure, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddPressureBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path after it; when
        // several views are absent, only the first in this order is reported.
        missingId: {
            id = R.id.banner_ad;
            RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            // The background images, the bottom image and the six pressure text views must exist,
            // since a missing one throws, yet none of them is handed to the constructor.
            id = R.id.iv_bg_1;
            ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg1 == null) {
                break missingId;
            }

            id = R.id.iv_bg_2;
            ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg2 == null) {
                break missingId;
            }

            id = R.id.iv_bg_3;
            ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg3 == null) {
                break missingId;
            }

            id = R.id.iv_bottom;
            ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.iv_hand;
            AppCompatImageView ivHand = ViewBindings.findChildViewById(rootView, id);
            if (ivHand == null) {
                break missingId;
            }

            id = R.id.picker_1;
            NumberPicker picker1 = ViewBindings.findChildViewById(rootView, id);
            if (picker1 == null) {
                break missingId;
            }

            id = R.id.picker_2;
            NumberPicker picker2 = ViewBindings.findChildViewById(rootView, id);
            if (picker2 == null) {
                break missingId;
            }

            id = R.id.picker_3;
            NumberPicker picker3 = ViewBindings.findChildViewById(rootView, id);
            if (picker3 == null) {
                break missingId;
            }

            id = R.id.tv_pressure1;
            BoldTextView tvPressure1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure1 == null) {
                break missingId;
            }

            id = R.id.tv_pressure1_1;
            AppCompatTextView tvPressure11 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure11 == null) {
                break missingId;
            }

            id = R.id.tv_pressure2;
            BoldTextView tvPressure2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure2 == null) {
                break missingId;
            }

            id = R.id.tv_pressure2_1;
            AppCompatTextView tvPressure21 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure21 == null) {
                break missingId;
            }

            id = R.id.tv_pressure3;
            BoldTextView tvPressure3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure3 == null) {
                break missingId;
            }

            id = R.id.tv_pressure3_1;
            AppCompatTextView tvPressure31 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure31 == null) {
                break missingId;
            }

            id = R.id.tv_save;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.view_attr;
            MeasureAttrView viewAttr = ViewBindings.findChildViewById(rootView, id);
            if (viewAttr == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActivityAddPressureBinding((ConstraintLayout) rootView, bannerAd, ivHand,
                    picker1, picker2, picker3, tvSave, viewAttr);
        }
        // Example: with picker_2 absent, the block breaks with id equal to R.id.picker_2,
        // getResourceName gives the full name ending in id/picker_2, and the thrown message is the
        // decoded text followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
    }
}
