/*
 * Wraps the layout_healthy_lifestyle layout, whose root is a LinearLayout with sleep and water
 * sections and an included ad placeholder. The inflate overloads inflate the resource and pass the
 * root to bind. bind requires nine children in a fixed order but keeps only five of them: the two
 * sections, their two value texts and a nested LayoutNative1PlaceholderBinding built over view_ad.
 * The first missing child ends bind with an exception naming its id.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class LayoutHealthyLifestyleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clSleep;

    @NonNull
    public final ConstraintLayout clWater;

    @NonNull
    public final TextView tvSleepValue;

    @NonNull
    public final TextView tvWaterValue;

    /**
     * Holds the binding built over the view_ad child rather than the raw view.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding viewAd;

    public LayoutHealthyLifestyleBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clSleep, @NonNull ConstraintLayout clWater,
            @NonNull TextView tvSleepValue, @NonNull TextView tvWaterValue,
            @NonNull LayoutNative1PlaceholderBinding viewAd) {
        this.rootView = rootView;
        this.clSleep = clSleep;
        this.clWater = clWater;
        this.tvSleepValue = tvSleepValue;
        this.tvWaterValue = tvWaterValue;
        this.viewAd = viewAd;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHealthyLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHealthyLifestyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent's layout params but left detached; it joins the parent below
        // only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_healthy_lifestyle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHealthyLifestyleBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id.
        int id;
        // id is set before each of the nine lookups, so when a break is taken it names the first
        // absent child. For example, if only tv_water is missing, the loop stops there and
        // tv_water_value and view_ad are never checked.
        missingId: {
            id = R.id.cl_sleep;
            ConstraintLayout clSleep = ViewBindings.findChildViewById(rootView, id);
            if (clSleep == null) {
                break missingId;
            }

            id = R.id.cl_water;
            ConstraintLayout clWater = ViewBindings.findChildViewById(rootView, id);
            if (clWater == null) {
                break missingId;
            }

            // The two icons and the tv_sleep and tv_water labels are required to exist, yet no
            // field keeps them. A layout without them fails here even though the binding never
            // uses them.
            id = R.id.iv_sleep_icon;
            AppCompatImageView ivSleepIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSleepIcon == null) {
                break missingId;
            }

            id = R.id.iv_water_icon;
            AppCompatImageView ivWaterIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWaterIcon == null) {
                break missingId;
            }

            id = R.id.tv_sleep;
            TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
            if (tvSleep == null) {
                break missingId;
            }

            id = R.id.tv_sleep_value;
            TextView tvSleepValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepValue == null) {
                break missingId;
            }

            id = R.id.tv_water;
            TextView tvWater = ViewBindings.findChildViewById(rootView, id);
            if (tvWater == null) {
                break missingId;
            }

            id = R.id.tv_water_value;
            TextView tvWaterValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWaterValue == null) {
                break missingId;
            }

            id = R.id.view_ad;
            View viewAd = ViewBindings.findChildViewById(rootView, id);
            if (viewAd == null) {
                break missingId;
            }
            // The nested bind is applied to the found view_ad view, and any exception it raises
            // leaves this bind without building the outer binding.
            LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

            // The cast requires the layout root to be a LinearLayout, and only the five kept
            // children are passed on.
            return new LayoutHealthyLifestyleBinding((LinearLayout) rootView, clSleep, clWater,
                    tvSleepValue, tvWaterValue, binding_viewAd);
        }
        // The failed id becomes its full resource name, such as package:id/cl_water, appended to
        // the decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
