/*
 * Binds the item_story_chapter layout. inflate builds the view tree and hands its root to bind,
 * which checks that four children exist: an image view, a Lottie animation view and two text
 * views. Only then does bind wrap the root. The children are checked for presence but not stored,
 * so the binding holds only the ConstraintLayout root.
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

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemStoryChapterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemStoryChapterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStoryChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoryChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout params for root.
        // Attaching is done explicitly below, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_story_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoryChapterBinding bind(@NonNull View rootView) {
        // id is moved forward before each lookup so that on failure it holds the first missing
        // child. For example, with iv_icon and iv_icon_anim found but tv_duration absent, the
        // exception names tv_duration.
        int id = R.id.iv_icon;
        if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon) != null) {
            id = R.id.iv_icon_anim;
            if ((LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_icon_anim) != null) {
                id = R.id.tv_duration;
                if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_duration) != null) {
                    id = R.id.tv_name;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_name) != null) {
                        return new ItemStoryChapterBinding((ConstraintLayout) rootView);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name of the missing id, as returned by
        // getResourceName.
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
