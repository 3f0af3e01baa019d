/*
 * Binds the notify_retention1_64 layout, whose root is a LinearLayout that must contain a
 * tv_type_name child. inflate creates the tree and passes it to bind, which checks that single id
 * and then wraps the root. A missing id ends binding with a NullPointerException that names it.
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

public final class NotifyRetention164Binding implements ViewBinding {
    /**
     * Root of the inflated layout; the binding keeps no child references.
     */
    @NonNull
    public final LinearLayout rootView;

    public NotifyRetention164Binding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * The root cast runs before the lookup, so a root of another type fails with
     * ClassCastException whether or not the child exists.
     */
    @NonNull
    public static NotifyRetention164Binding bind(@NonNull View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_type_name)) != null) {
            return new NotifyRetention164Binding(linearLayout);
        }
        // The message joins the decoded prefix with the resource name of tv_type_name, the only id
        // checked.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(R.id.tv_type_name)));
    }

    @NonNull
    public static NotifyRetention164Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The view is inflated unattached so bind receives the layout root; when z is true it is added
     * to viewGroup, which must then be non-null.
     */
    @NonNull
    public static NotifyRetention164Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.notify_retention1_64, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
