/*
 * Inflates the item_news_details_voice layout and wraps its root ConstraintLayout in a
 * ViewBinding. Both inflate overloads lead into bind. bind checks that iv_bg, iv_play, seek_bar
 * and tv_time can be found under the root before it builds the binding, so a layout without one of
 * them fails as soon as it is bound.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;

import messages.StringDecoder;

public final class ItemNewsDetailsVoiceBinding implements ViewBinding {
    /**
     * Set once by the constructor. The children that bind looks up are not kept as fields, so
     * callers reach them through this root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ItemNewsDetailsVoiceBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no parent layout params apply and nothing is attached.
     */
    @NonNull
    public static ItemNewsDetailsVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsDetailsVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is always false, so it returns the new root and
        // not the parent. Attaching is done by hand below, and a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_news_details_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the view is attached, so if a required id is absent the view stays
        // added to parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static ItemNewsDetailsVoiceBinding bind(@NonNull View rootView) {
        // Every child view must exist; otherwise the name of the first missing id is reported.
        int id;
        // Each step stores its id in id before searching, so a break leaves id naming the view
        // that was not found. The block ends in a return, so the code after it runs only after a
        // break.
        missingId: {
            id = R.id.iv_bg;
            ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_play;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast comes after all four lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only when every child was found.
            return new ItemNewsDetailsVoiceBinding((ConstraintLayout) rootView);
        }
        // Example: if seek_bar is absent, id still holds R.id.seek_bar and getResourceName gives a
        // name of the form package:id/seek_bar. If both iv_play and tv_time are absent, iv_play is
        // reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message ends with that resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
