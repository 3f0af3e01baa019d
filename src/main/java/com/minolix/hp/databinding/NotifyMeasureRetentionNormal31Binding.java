/*
 * Inflates or wraps the notify_measure_retention_normal_31 layout and requires three child views
 * before it builds a binding. Both inflate overloads end in bind. bind checks iv_icon, then casts
 * the root, then checks tv_confirm and tv_type_name, and throws on the first id not found. Only
 * the root LinearLayout is kept, and getRoot returns it.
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

public final class NotifyMeasureRetentionNormal31Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public NotifyMeasureRetentionNormal31Binding(@NonNull LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    public static NotifyMeasureRetentionNormal31Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root matching layout params without attaching it; the explicit
        // addView performs attachment when requested.
        View root = layoutInflater.inflate(R.layout.notify_measure_retention_normal_31, parent, false);
        boolean shouldAttach = attachToParent;
        if (shouldAttach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyMeasureRetentionNormal31Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyMeasureRetentionNormal31Binding bind(@NonNull View view) {
        int id;
        // If iv_icon is absent, the exception names it even when the other two are also missing,
        // and the root is never cast.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon)) == null) {
            id = R.id.iv_icon;
        } else {
            // Coming after the iv_icon check, this cast throws ClassCastException only for a wrong
            // root type that already contains iv_icon.
            LinearLayout ll_root = (LinearLayout) view;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_confirm)) == null) {
                id = R.id.tv_confirm;
            } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_type_name)) == null) {
                id = R.id.tv_type_name;
            } else {
                // Reached only when all three lookups return non-null.
                return new NotifyMeasureRetentionNormal31Binding(ll_root);
            }
        }
        // Joins a decoded prefix with the resource name of the first failing id.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
