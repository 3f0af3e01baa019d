/*
 * Binds the notify_news_retention_64 layout. bind first casts the root to LinearLayout and then
 * requires a tv_type_name view among its descendants. The binding stores only the root, which
 * getRoot returns. If tv_type_name is missing, the break leaves its id in id, and that id is named
 * in a NullPointerException.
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

public final class NotifyNewsRetention64Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public NotifyNewsRetention64Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root detached and without container layout params.
     */
    @NonNull
    public static NotifyNewsRetention64Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Because attachToRoot is false, the parent only shapes layout params. addView attaches the
     * root, so parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static NotifyNewsRetention64Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notify_news_retention_64, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyNewsRetention64Binding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // The cast runs before any lookup, so a non-LinearLayout root throws ClassCastException
        // even when tv_type_name is also absent. id is assigned before the only break, which
        // Java's definite-assignment rule requires for its use after the block.
        missingId: {
            LinearLayout llBt = (LinearLayout) rootView;

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            return new NotifyNewsRetention64Binding(llBt);
        }
        // Reached only when tv_type_name was not found. Its resource name becomes the end of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
