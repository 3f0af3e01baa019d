/*
 * Wraps the notify_sleep_normal layout, rooted in a LinearLayout, as a ViewBinding. Both inflate
 * overloads call bind. bind requires the ll_root2 LinearLayout and the tv_btn and tv_name
 * TextViews, checked in that order. A missing one produces a NullPointerException naming it.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class NotifySleepNormalBinding implements ViewBinding {
    /**
     * The only field. The children verified in bind are not kept.
     */
    @NonNull
    public final LinearLayout rootView;

    public NotifySleepNormalBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifySleepNormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and attachToParent false.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NotifySleepNormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent only supplies layout params here, since attachToRoot is false. The view is
        // added below if requested.
        View inflate = layoutInflater.inflate(R.layout.notify_sleep_normal, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, as addView is called on it
        // unguarded.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotifySleepNormalBinding bind(@NonNull View view) {
        String str;
        // The root cast precedes the checks, so a wrong root type fails with ClassCastException
        // first.
        LinearLayout linearLayout = (LinearLayout) view;
        // id ends at the first child not found. For example, a missing ll_root2 stops the chain
        // immediately, and tv_btn and tv_name are never looked up.
        int id = R.id.ll_root2;
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_root2)) != null) {
            id = R.id.tv_btn;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_btn)) != null) {
                id = R.id.tv_name;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_name)) != null) {
                    return new NotifySleepNormalBinding(linearLayout);
                }
            }
        }
        str = view.getResources().getResourceName(id);
        // Throws with the decoded prefix plus the full resource name from id.
        throw new NullPointerException(StringDecoder.decode("", "").concat(str));
    }
}
