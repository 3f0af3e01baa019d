/*
 * Inflates or wraps the notify_heart_rate_normal_sdk_31 layout and checks that six child views are
 * present before it returns a binding. Both inflate overloads end in bind. bind checks the child
 * ids in a fixed order and throws on the first one it cannot find. A successful bind keeps only
 * the root LinearLayout, which getRoot hands back.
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

public final class NotifyHeartRateNormalSdk31Binding implements ViewBinding {
    /**
     * The view that bind accepted as the root, and the only view this binding holds; the child
     * views bind checks are not stored.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public NotifyHeartRateNormalSdk31Binding(@NonNull LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    public static NotifyHeartRateNormalSdk31Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it even though attachment is
        // off here; attachment, when requested, is done by the explicit addView below.
        View root = layoutInflater.inflate(R.layout.notify_heart_rate_normal_sdk_31, parent, false);
        boolean shouldAttach = attachToParent;
        if (shouldAttach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyHeartRateNormalSdk31Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root is inflated without parent-derived layout params and
        // stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyHeartRateNormalSdk31Binding bind(@NonNull View view) {
        int id;
        // A lookup gives null when no view under the root has the id. The first missing id in this
        // chain is the one reported: if both ll_add and tv_value are absent, the message names
        // ll_add.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_heart_rate_unit_icon)) == null) {
            id = R.id.iv_heart_rate_unit_icon;
        } else if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_add)) == null) {
            id = R.id.ll_add;
        } else {
            // The cast runs only after the first two checks. A non-LinearLayout root that also
            // lacks iv_heart_rate_unit_icon therefore fails with NullPointerException, not
            // ClassCastException.
            LinearLayout ll_root = (LinearLayout) view;
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_root2)) == null) {
                id = R.id.ll_root2;
            } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_add_now)) == null) {
                id = R.id.tv_add_now;
            } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_time_date)) == null) {
                id = R.id.tv_time_date;
            } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_value)) == null) {
                id = R.id.tv_value;
            } else {
                return new NotifyHeartRateNormalSdk31Binding(ll_root);
            }
        }
        // The message joins a decoded prefix to the full resource name of the missing id, in
        // package:type/entry form.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
