/*
 * Binds R.layout.item_home_heart_rate and gives callers the root plus three checked children:
 * tvMeasure, viewB and viewT. inflate builds the tree and hands it to bind, which verifies five
 * ids in a fixed order before constructing the binding. The tv_tips and view_lottie children must
 * exist but are not exposed.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class ItemHomeHeartRateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Non-null after bind. Its runtime type must be BoldTextView, or the cast in bind throws.
     */
    @NonNull
    public final BoldTextView tvMeasure;
    /**
     * viewB and viewT are typed as plain View, so any widget under those ids passes the lookup.
     */
    @NonNull
    public final View viewB;
    @NonNull
    public final View viewT;

    public ItemHomeHeartRateBinding(@NonNull ConstraintLayout rootView, @NonNull BoldTextView tvMeasure, @NonNull View viewB, @NonNull View viewT) {
        this.rootView = rootView;
        this.tvMeasure = tvMeasure;
        this.viewB = viewB;
        this.viewT = viewT;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and the root is added afterwards when asked;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_home_heart_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeHeartRateBinding bind(@NonNull View rootView) {
        // i starts at the first id checked and is overwritten with whichever id is found null. The
        // nested order is tv_measure, tv_tips, view_b, view_lottie, view_t.
        int i = R.id.tv_measure;
        BoldTextView tvMeasure = (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.tv_measure);
        if (tvMeasure == null) {
            i = R.id.tv_measure;
        } else {
            AppCompatTextView tvTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tips);
            if (tvTips == null) {
                i = R.id.tv_tips;
            } else {
                View viewB = ViewBindings.findChildViewById(rootView, R.id.view_b);
                if (viewB == null) {
                    i = R.id.view_b;
                } else {
                    LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.view_lottie);
                    if (lottie == null) {
                        i = R.id.view_lottie;
                    } else {
                        View viewT = ViewBindings.findChildViewById(rootView, R.id.view_t);
                        if (viewT == null) {
                            i = R.id.view_t;
                        } else {
                            // Only this branch, where all five lookups are non-null, returns;
                            // every other path falls through to the throw below.
                            return new ItemHomeHeartRateBinding((ConstraintLayout) rootView, tvMeasure, viewB, viewT);
                        }
                    }
                }
            }
        }
        // Example: with view_b missing, the first two lookups pass, i becomes R.id.view_b, and the
        // exception names that resource.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(i)));
    }
}
