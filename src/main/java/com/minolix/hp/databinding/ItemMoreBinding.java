/*
 * Wraps the item_more layout, whose FrameLayout root is exposed both as rootView and as ll. bind
 * only confirms that a BoldTextView with id tv_more exists and throws otherwise. The inflate
 * overloads create the view and pass it through bind.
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

public final class ItemMoreBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout ll;

    public ItemMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ll) {
        this.rootView = rootView;
        this.ll = ll;
    }

    @NonNull
    public static ItemMoreBinding bind(@NonNull View rootView) {
        // ll and rootView end up as the same object. This cast also throws ClassCastException
        // before the lookup if the root is not a FrameLayout.
        FrameLayout ll = (FrameLayout) rootView;
        int id = R.id.tv_more;
        BoldTextView tvMore = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvMore != null) {
            return new ItemMoreBinding((FrameLayout) rootView, ll);
        }
        // Only tv_more can be missing here, so the message always ends with its resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false the inflater returns the new view, not parent, which is the view bind
        // must check; addView then attaches it if requested.
        View root = inflater.inflate(R.layout.item_more, parent, false);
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
