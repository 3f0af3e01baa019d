/*
 * Binds the layout_ai_doctor_chat_empty layout by inflating it and requiring a single
 * AppCompatImageView child, iv_icon, before wrapping the ConstraintLayout root; the child is
 * checked but not stored.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class LayoutTorviMexChatEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutTorviMexChatEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutTorviMexChatEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTorviMexChatEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent, if any, only supplies layout params. The attachToParent
        // branch then adds root and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_ai_doctor_chat_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTorviMexChatEmptyBinding bind(@NonNull View rootView) {
        // With only one required child, id never changes, so any failure reports iv_icon.
        int id = R.id.iv_icon;
        if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon)) != null) {
            // The cast requires the inflated root to be a ConstraintLayout, or a
            // ClassCastException is thrown.
            return new LayoutTorviMexChatEmptyBinding((ConstraintLayout) rootView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
