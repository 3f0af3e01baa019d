/*
 * Wraps the item_more_radius0 layout and exposes its FrameLayout root under two fields, rootView
 * and ll. bind requires a BoldTextView with id tv_more and throws if it is absent. Both inflate
 * overloads build the view and hand it to bind, and getRoot returns the root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class ItemMoreRadius0Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The same object as rootView, assigned from the cast root in bind.
     */
    @NonNull
    public final FrameLayout ll;

    public ItemMoreRadius0Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout ll) {
        this.rootView = rootView;
        this.ll = ll;
    }

    @NonNull
    public static ItemMoreRadius0Binding bind(@NonNull View rootView) {
        // Casting first means a root of another type fails with ClassCastException before tv_more
        // is searched for.
        FrameLayout ll = (FrameLayout) rootView;
        int id = R.id.tv_more;
        BoldTextView tvMore = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvMore != null) {
            return new ItemMoreRadius0Binding((FrameLayout) rootView, ll);
        }
        // tv_more is the only lookup, so a failure always names it through getResourceName.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMoreRadius0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreRadius0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the inflated view itself because attach is false, so bind checks
        // the row and not parent.
        View root = inflater.inflate(R.layout.item_more_radius0, parent, false);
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
