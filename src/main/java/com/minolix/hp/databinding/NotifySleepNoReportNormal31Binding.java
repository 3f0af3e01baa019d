/*
 * Wraps the notify_sleep_no_report_normal_31 layout, a RelativeLayout root, in a ViewBinding. Both
 * inflate overloads delegate to bind. bind checks the iv_bg and iv_icon ImageViews and then the
 * tv_confirm and tv_type_name TextViews, stopping at the first absent one. It throws a
 * NullPointerException naming that child; on success it keeps only the root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class NotifySleepNoReportNormal31Binding implements ViewBinding {
    /**
     * Only the root is retained. The checked children are not exposed as fields.
     */
    @NonNull
    public final RelativeLayout rootView;

    public NotifySleepNoReportNormal31Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifySleepNoReportNormal31Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NotifySleepNoReportNormal31Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated unattached so the parent only shapes layout params. Attaching is handled
        // explicitly afterward.
        View inflate = layoutInflater.inflate(R.layout.notify_sleep_no_report_normal_31, viewGroup, false);
        // A true attachToParent with a null viewGroup would fail here, since addView is called on
        // it directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotifySleepNoReportNormal31Binding bind(@NonNull View view) {
        String str;
        // id follows the ImageView checks and ends at the first one missing: iv_bg if absent,
        // otherwise iv_icon.
        int id = R.id.iv_bg;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg)) != null) {
            id = R.id.iv_icon;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon)) != null) {
                // The cast waits until both ImageViews are found. With a missing image child, a
                // wrong root type is reported as the NullPointerException rather than a
                // ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                // This layout checks tv_confirm where the 64 and head variants check tv_ok.
                // nestedId holds whichever TextView failed; for example, tv_confirm present but
                // tv_type_name absent leaves tv_type_name.
                int nestedId = R.id.tv_confirm;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_confirm)) != null) {
                    nestedId = R.id.tv_type_name;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_type_name)) != null) {
                        return new NotifySleepNoReportNormal31Binding(relativeLayout);
                    }
                }
                // Moves the inner failure's id into id so the single throw below names it.
                id = nestedId;
            }
        }
        str = view.getResources().getResourceName(id);
        // Message is the decoded prefix plus the resource name resolved from id.
        throw new NullPointerException(StringDecoder.decode("", "").concat(str));
    }
}
