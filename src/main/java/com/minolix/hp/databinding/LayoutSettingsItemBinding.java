/*
 * Wraps layout_settings_item in a ViewBinding exposing the ConstraintLayout root and six children:
 * the iv_footer_icon, iv_head_icon and iv_red images, switch_view, tv_content and tv_title. bind
 * looks up seven views in order, starting with a ConstraintLayout Barrier that is required but not
 * kept, and throws naming the first one missing. Two R classes are in play. The imported one from
 * the Material library supplies only the barrier id, while the layout and every other id come from
 * the app's R written out in full.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class LayoutSettingsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivFooterIcon;

    @NonNull
    public final AppCompatImageView ivHeadIcon;

    @NonNull
    public final AppCompatImageView ivRed;

    @NonNull
    public final SwitchCompat switchView;

    /**
     * A plain TextView, unlike tvTitle, which is a BoldTextView.
     */
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final BoldTextView tvTitle;

    /**
     * The arguments follow the field order: ivFooterIcon, ivHeadIcon, ivRed, switchView,
     * tvContent, tvTitle.
     */
    public LayoutSettingsItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView ivFooterIcon,
                                     @NonNull AppCompatImageView ivHeadIcon, @NonNull AppCompatImageView ivRed,
                                     @NonNull SwitchCompat switchView, @NonNull TextView tvContent, @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.ivFooterIcon = ivFooterIcon;
        this.ivHeadIcon = ivHeadIcon;
        this.ivRed = ivRed;
        this.switchView = switchView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Fully qualified because the unqualified R here is the Material library's. The layout is
        // inflated unattached and then added with addView, so parent is required when
        // attachToParent is true.
        View root = inflater.inflate(com.appsky.minolix.healthtracker.R.layout.layout_settings_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingsItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        missingId: {
            // R.id.barrier resolves through com.google.android.material.R, so changing the R
            // import changes which id this lookup uses; the Barrier only has to exist.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // From here on each id is taken from the app's R, written out in full because the
            // short name R refers to the Material class.
            id = com.appsky.minolix.healthtracker.R.id.iv_footer_icon;
            AppCompatImageView ivFooterIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFooterIcon == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.iv_head_icon;
            AppCompatImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadIcon == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.iv_red;
            AppCompatImageView ivRed = ViewBindings.findChildViewById(rootView, id);
            if (ivRed == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.switch_view;
            SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.tv_title;
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven were found; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new LayoutSettingsItemBinding((ConstraintLayout) rootView, ivFooterIcon, ivHeadIcon,
                    ivRed, switchView, tvContent, tvTitle);
        }
        // id is whichever lookup broke out; for example, it is switch_view's id if the barrier and
        // the three images exist but the switch does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
