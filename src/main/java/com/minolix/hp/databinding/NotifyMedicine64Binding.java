/*
 * Builds a binding for the notify_medicine_64 layout, from a new inflation or from an existing
 * view. bind needs a LinearLayout root containing tv_name and tv_time, checked in that order. It
 * keeps only the root, which getRoot returns.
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

public final class NotifyMedicine64Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public NotifyMedicine64Binding(@NonNull LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    public static NotifyMedicine64Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-based layout params;
        // the optional addView attaches it afterwards.
        View root = layoutInflater.inflate(R.layout.notify_medicine_64, parent, false);
        boolean shouldAttach = attachToParent;
        if (shouldAttach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyMedicine64Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as passing a null parent with attachToParent false.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyMedicine64Binding bind(@NonNull View view) {
        // The root is cast before either lookup, so a wrong root type throws ClassCastException
        // first.
        LinearLayout ll_root = (LinearLayout) view;
        // id tracks the id being checked so that a failure already names it. If tv_name is
        // missing, the message names tv_name and tv_time is never looked up.
        int id = R.id.tv_name;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_name)) != null) {
            id = R.id.tv_time;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_time)) != null) {
                return new NotifyMedicine64Binding(ll_root);
            }
        }
        // Reached when either lookup returns null; the message is a decoded prefix plus the
        // resource name in id.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
