/*
 * Wraps the item_news_detail_content layout and keeps only its ConstraintLayout root. bind
 * requires a tv_content text view and throws if it is missing. The inflate overloads create the
 * view tree and pass it through bind, and getRoot returns the root.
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

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemNewsDetailContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemNewsDetailContentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemNewsDetailContentBinding bind(@NonNull View rootView) {
        int id = R.id.tv_content;
        AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                id);
        if (tvContent != null) {
            // The root is cast only after tv_content is found, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemNewsDetailContentBinding((ConstraintLayout) rootView);
        }
        // tv_content is the only lookup, so the message always ends with its resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemNewsDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsDetailContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the inflated ConstraintLayout rather than parent because attach is
        // false, so bind receives the item root; addView attaches it afterwards when requested.
        View root = inflater.inflate(R.layout.item_news_detail_content, parent, false);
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
