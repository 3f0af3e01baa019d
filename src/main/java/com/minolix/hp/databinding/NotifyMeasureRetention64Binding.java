/*
 * Builds a binding for the notify_measure_retention_64 layout, from a fresh inflation or from an
 * existing view. bind needs a LinearLayout root with a tv_type_name child. It keeps only that
 * root, which getRoot returns.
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

public final class NotifyMeasureRetention64Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public NotifyMeasureRetention64Binding(@NonNull LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    public static NotifyMeasureRetention64Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching still gives the root layout params built
        // from parent; the addView below attaches it when asked.
        View root = layoutInflater.inflate(R.layout.notify_measure_retention_64, parent, false);
        boolean shouldAttach = attachToParent;
        if (shouldAttach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyMeasureRetention64Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent, so the root is inflated detached and without parent-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyMeasureRetention64Binding bind(@NonNull View view) {
        // The cast runs before the lookup, so a root of another type throws ClassCastException
        // even if tv_type_name is present.
        LinearLayout ll_root = (LinearLayout) view;
        // Only one id is required here. A null lookup, meaning no view below the root has
        // tv_type_name, ends bind with an exception naming that id after a decoded prefix.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_type_name)) == null) {
            throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(R.id.tv_type_name)));
        }
        // Reached only when tv_type_name is found.
        return new NotifyMeasureRetention64Binding(ll_root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
