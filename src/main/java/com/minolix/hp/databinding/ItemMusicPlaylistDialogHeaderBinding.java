/*
 * Wraps the item_music_playlist_dialog_header layout and keeps both children it looks up: the
 * image view iv_music_timer as icon and the text view tv_music_timer as timerText. bind finds them
 * in that order and throws naming the first one missing. The inflate overloads build the tree and
 * call bind, and getRoot returns the FrameLayout root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemMusicPlaylistDialogHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Field name and layout id differ: this holds the view with id iv_music_timer.
     */
    @NonNull
    public final AppCompatImageView icon;

    /**
     * Holds the view with id tv_music_timer.
     */
    @NonNull
    public final TextView timerText;

    public ItemMusicPlaylistDialogHeaderBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull TextView timerText) {
        this.rootView = rootView;
        this.icon = icon;
        this.timerText = timerText;
    }

    @NonNull
    public static ItemMusicPlaylistDialogHeaderBinding bind(@NonNull View rootView) {
        // If iv_music_timer is absent, tv_music_timer is never searched for and id still names
        // iv_music_timer in the exception.
        int id = R.id.iv_music_timer;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.tv_music_timer;
            TextView timerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timerText != null) {
                // The root is cast only here, after both lookups, so a root that is not a
                // FrameLayout throws ClassCastException only once both children are found.
                return new ItemMusicPlaylistDialogHeaderBinding((FrameLayout) rootView, icon, timerText);
            }
        }
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMusicPlaylistDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicPlaylistDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the header view rather than parent, which bind needs
        // to search its children.
        View root = inflater.inflate(R.layout.item_music_playlist_dialog_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
