/*
 * Binds the notify_news_retention_normal_31 layout. bind looks up iv_image, casts the root to
 * LinearLayout, and then looks up tv_confirm and tv_title. The binding keeps only the root, which
 * getRoot returns. The first missing id ends the labelled block and is named in a
 * NullPointerException, and a wrong root type raises ClassCastException only after iv_image has
 * been found.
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

public final class NotifyNewsRetentionNormal31Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public NotifyNewsRetentionNormal31Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, so no parent supplies layout params for the root.
     */
    @NonNull
    public static NotifyNewsRetentionNormal31Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params because attachToRoot is false. addView attaches the
     * root when attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static NotifyNewsRetentionNormal31Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notify_news_retention_normal_31, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search only descendants of rootView, and all three must succeed before the binding
     * is returned.
     */
    @NonNull
    public static NotifyNewsRetentionNormal31Binding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each id is stored before its lookup. For example, if tv_confirm is missing, iv_image
        // passes, the cast succeeds and id is left as R.id.tv_confirm.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The cast sits between lookups. A missing iv_image is reported before the root type
            // is tested, while missing tv_confirm or tv_title are checked only after the root
            // proves to be a LinearLayout.
            LinearLayout llBt = (LinearLayout) rootView;

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new NotifyNewsRetentionNormal31Binding(llBt);
        }
        // Only a break reaches here. The failing id is resolved to its resource name and appended
        // to form the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
