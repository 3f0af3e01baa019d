/*
 * Binds the notify_retention3_64 layout, whose LinearLayout root must contain a tv_type_name
 * child. inflate creates the tree and passes it to bind, which checks that id and then wraps the
 * root. If the id is absent, bind throws a NullPointerException that names it.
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

public final class NotifyRetention364Binding implements ViewBinding {
    /**
     * Root of the inflated layout; the binding stores no child views.
     */
    @NonNull
    public final LinearLayout rootView;

    public NotifyRetention364Binding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * The root cast runs before the lookup, so a root of another type throws ClassCastException
     * whether or not the child is present.
     */
    @NonNull
    public static NotifyRetention364Binding bind(@NonNull View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_type_name)) != null) {
            return new NotifyRetention364Binding(linearLayout);
        }
        // tv_type_name is the only id checked, so the message always names that resource after the
        // decoded prefix.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(R.id.tv_type_name)));
    }

    @NonNull
    public static NotifyRetention364Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The view is inflated unattached so bind receives the layout root; when z is true it is then
     * added to viewGroup, which must be non-null.
     */
    @NonNull
    public static NotifyRetention364Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.notify_retention3_64, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
