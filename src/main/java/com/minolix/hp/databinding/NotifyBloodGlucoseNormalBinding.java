/*
 * Binds the normal blood-glucose notification layout and exposes the close icon plus four text
 * views for time, unit, unit spacing and value. bind looks up ten descendants in a fixed order.
 * The first one missing ends the call with a NullPointerException naming it. Only the five views
 * passed to the constructor are kept; ll_add, ll_root2, rl_top, tv_add_now and tv_logo_name are
 * checked for presence only. inflate builds the tree from notify_blood_glucose_normal and hands it
 * to bind.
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

public final class NotifyBloodGlucoseNormalBinding implements ViewBinding {

    @NonNull
    public final ImageView ivClose;

    /**
     * Holds the layout root cast to LinearLayout in bind. getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTimeDate;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvUnitSpace;

    @NonNull
    public final TextView tvValue;

    /**
     * The four TextView parameters share one type, so passing them in the wrong order would still
     * compile and silently swap which view each field refers to.
     */
    public NotifyBloodGlucoseNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTimeDate, @NonNull TextView tvUnit, @NonNull TextView tvUnitSpace, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTimeDate = tvTimeDate;
        this.tvUnit = tvUnit;
        this.tvUnitSpace = tvUnitSpace;
        this.tvValue = tvValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyBloodGlucoseNormalBinding bind(@NonNull View rootView) {
        // id tracks the lookup under way through all ten checks. If iv_close through tv_logo_name
        // are found but tv_time_date is not, the message ends with tv_time_date's resource name.
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
        if (ivClose != null) {
            id = R.id.ll_add;
            LinearLayout llAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_add);
            if (llAdd != null) {
                // The root cast comes after iv_close and ll_add are found. A root that is not a
                // LinearLayout throws ClassCastException at this point, before the later checks
                // run.
                LinearLayout llRoot2 = (LinearLayout) rootView;
                id = R.id.ll_root2;
                // The root is already held as llRoot2. This lookup separately requires a
                // descendant carrying the ll_root2 id.
                LinearLayout llRoot21 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_root2);
                if (llRoot21 != null) {
                    id = R.id.rl_top;
                    // The rl_top view must be a LinearLayout here; another class with this id
                    // fails the cast.
                    LinearLayout rlTop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rl_top);
                    if (rlTop != null) {
                        id = R.id.tv_add_now;
                        TextView tvAddNow = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_add_now);
                        if (tvAddNow != null) {
                            id = R.id.tv_logo_name;
                            TextView tvLogoName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_logo_name);
                            if (tvLogoName != null) {
                                id = R.id.tv_time_date;
                                TextView tvTimeDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time_date);
                                if (tvTimeDate != null) {
                                    id = R.id.tv_unit;
                                    TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_unit);
                                    if (tvUnit != null) {
                                        id = R.id.tv_unit_space;
                                        TextView tvUnitSpace = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_unit_space);
                                        if (tvUnitSpace != null) {
                                            id = R.id.tv_value;
                                            TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_value);
                                            if (tvValue != null) {
                                                // Arguments follow the constructor's order: root,
                                                // close icon, then time/date, unit, unit space and
                                                // value.
                                                return new NotifyBloodGlucoseNormalBinding(llRoot2, ivClose, tvTimeDate, tvUnit, tvUnitSpace, tvValue);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The thrown message joins a decoded prefix with the resource name held in id, so it
        // identifies the first required view that was missing.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static NotifyBloodGlucoseNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyBloodGlucoseNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated without attaching so that bind gets the layout root. The manual
        // addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.notify_blood_glucose_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
