/*
 * Inflates or wraps the notify_measure_normal layout and requires eleven named child views before
 * it returns a binding. Both inflate overloads delegate to bind. bind checks the ids in a fixed
 * order, first four before casting the root and then seven after. The first id it cannot find is
 * reported in a NullPointerException. On success only the root LinearLayout is kept for getRoot.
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

public final class NotifyMeasureNormalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public NotifyMeasureNormalBinding(@NonNull LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    public static NotifyMeasureNormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater for layout params only; attachment is handled by the
        // explicit addView so bind receives the layout's own root.
        View root = layoutInflater.inflate(R.layout.notify_measure_normal, parent, false);
        boolean shouldAttach = attachToParent;
        if (shouldAttach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyMeasureNormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent to derive layout params from.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyMeasureNormalBinding bind(@NonNull View view) {
        int id;
        // Each lookup returns null when no view below the root has the id. If iv_close is missing,
        // the chain stops here and the other ten ids are never looked up.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_close)) == null) {
            id = R.id.iv_close;
        } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon)) == null) {
            id = R.id.iv_icon;
        } else if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_late)) == null) {
            id = R.id.ll_late;
        } else if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_right)) == null) {
            id = R.id.ll_right;
        } else {
            // The root cast runs after iv_close, iv_icon, ll_late and ll_right are found. A
            // non-LinearLayout root missing one of those four fails with NullPointerException, not
            // ClassCastException.
            LinearLayout ll_root = (LinearLayout) view;
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_root2)) == null) {
                id = R.id.ll_root2;
            } else if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.rl_top)) == null) {
                id = R.id.rl_top;
            } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_confirm)) == null) {
                id = R.id.tv_confirm;
            } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_later)) == null) {
                id = R.id.tv_later;
            } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_logo_name)) == null) {
                id = R.id.tv_logo_name;
            } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_time)) == null) {
                id = R.id.tv_time;
            } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_type_name)) == null) {
                // tv_type_name is the last check; when it alone is missing, the message names it.
                id = R.id.tv_type_name;
            } else {
                // Reached only after all eleven lookups return non-null.
                return new NotifyMeasureNormalBinding(ll_root);
            }
        }
        // The message is the resource name of the first failing id appended to a decoded prefix.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
