/*
 * Inflates or wraps the item_dialog_music_timer layout and exposes its LinearLayout root, the
 * ImageView iv_cb and the TextView tv_title. Both inflate overloads end in bind. bind resolves
 * each child before it builds the binding, so any instance it returns holds non-null views.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemDialogMusicTimerBinding implements ViewBinding {
    /**
     * This is the root of the inflated item, and getRoot returns this same instance.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivCb;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes views that bind has already resolved and runs no checks of its own.
     */
    public ItemDialogMusicTimerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCb,
                                       @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCb = ivCb;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogMusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogMusicTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout params, and attaching is done by
        // hand below. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.item_dialog_music_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogMusicTimerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break from this block skips the return below and falls through to the throw. By then
        // id holds the last id assigned, which is the lookup that failed.
        missingId: {
            id = R.id.iv_cb;
            ImageView ivCb = ViewBindings.findChildViewById(rootView, id);
            if (ivCb == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast needs the layout's root to be a LinearLayout, or it throws
            // ClassCastException.
            return new ItemDialogMusicTimerBinding((LinearLayout) rootView, ivCb, tvTitle);
        }
        // For example, if iv_cb is found but tv_title is not, id is R.id.tv_title here.
        // getResourceName then gives its full package:id/tv_title form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
