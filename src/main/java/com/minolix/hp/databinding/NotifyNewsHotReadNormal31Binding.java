/*
 * Binds the notify_news_hot_read_normal_31 layout. inflate produces the view tree and bind
 * validates it. The checks require fl_image, iv_avatar, iv_image, iv_media, tv_comment_count and
 * tv_title to exist under the root, and the root to be a LinearLayout. The first absent id ends
 * the labelled block and is named in a NullPointerException. On success only the root and the
 * fl_image frame are stored, and getRoot hands back that root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class NotifyNewsHotReadNormal31Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flImage;

    /**
     * Holds the two views given. No lookup or type check happens here, unlike bind.
     */
    public NotifyNewsHotReadNormal31Binding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flImage) {
        this.rootView = rootView;
        this.flImage = flImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent container, so the root has no layout params from one and is not
     * attached.
     */
    @NonNull
    public static NotifyNewsHotReadNormal31Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call, so the parent only shapes the root's
     * layout params. Attaching is done separately by addView, which needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static NotifyNewsHotReadNormal31Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notify_news_hot_read_normal_31, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are found among the root's descendants. The root itself is never matched by id and is
     * used through the cast instead.
     */
    @NonNull
    public static NotifyNewsHotReadNormal31Binding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Setting id right before each lookup keeps it pointing at the failed one after a break.
        // For example, a missing iv_media leaves id as R.id.iv_media after three successful
        // lookups.
        missingId: {
            id = R.id.fl_image;
            FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
            if (flImage == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_media;
            ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
            if (ivMedia == null) {
                break missingId;
            }

            // A non-LinearLayout root fails here with ClassCastException, but only if the four
            // lookups above all succeeded.
            LinearLayout llBt = (LinearLayout) rootView;

            id = R.id.tv_comment_count;
            TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The binding keeps just the root and the fl_image frame.
            return new NotifyNewsHotReadNormal31Binding(llBt, flImage);
        }
        // Only reachable by a break. The id left from the failed lookup is resolved to its full
        // resource name and appended to the decoded text of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
