/*
 * Wraps the layout_constellation_horoscope layout, whose root is a ConstraintLayout. The inflate
 * overloads inflate that resource and pass the root to bind. bind looks up four children in a
 * fixed order and stops at the first one that is absent, throwing an exception that names its id.
 * When all four are found, the binding stores only the root, so callers reach the children through
 * getRoot.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.view.constellation.ConstellationImageView;

import messages.StringDecoder;

public final class LayoutConstellationHoroscopeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutConstellationHoroscopeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConstellationHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConstellationHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params. addView runs only when attachToParent is true, and a null parent in that case
        // cannot be attached.
        View root = inflater.inflate(R.layout.layout_constellation_horoscope, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConstellationHoroscopeBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id.
        int id;
        // The lookups run in this order, and id always holds the id of the latest lookup. For
        // example, if ivConstellation and ivStar are found but llyHoroscopeEmpty is not, the break
        // leaves id set to llyHoroscopeEmpty.
        missingId: {
            id = R.id.ivConstellation;
            ConstellationImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
            if (ivConstellation == null) {
                break missingId;
            }

            id = R.id.ivStar;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.llyHoroscopeEmpty;
            LinearLayoutCompat llyHoroscopeEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llyHoroscopeEmpty == null) {
                break missingId;
            }

            id = R.id.tvHoroscope;
            TextView tvHoroscope = ViewBindings.findChildViewById(rootView, id);
            if (tvHoroscope == null) {
                break missingId;
            }

            // The four children are checked for presence only and are not kept in fields. The cast
            // fails if the layout root is not a ConstraintLayout.
            return new LayoutConstellationHoroscopeBinding((ConstraintLayout) rootView);
        }
        // The full resource name of the missing id is appended to a prefix from
        // StringDecoder.decode to form the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
