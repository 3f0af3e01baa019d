/*
 * Binds the activity_media_notify layout, exposing only its root. bind still requires a tv_media
 * child and throws a NullPointerException naming that id if it is absent; the inflate overloads
 * inflate the layout, attach it when asked, and delegate to bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messages.StringDecoder;
import com.appsky.minolix.healthtracker.R;

public final class ActivityMediaNotifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityMediaNotifyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMediaNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMediaNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching happens on the next lines when
        // requested.
        final View root = inflater.inflate(R.layout.activity_media_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMediaNotifyBinding bind(@NonNull View rootView) {
        // tv_media is looked up only as a presence check; the reference is not stored.
        int id = R.id.tv_media;
        TextView tvMedia = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (tvMedia != null) {
            // Requires the layout's root element to be a ConstraintLayout, else
            // ClassCastException.
            return new ActivityMediaNotifyBinding((ConstraintLayout)rootView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
