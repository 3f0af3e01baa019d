/*
 * Checks the SDK 31 variant of the normal blood-glucose notification layout and wraps only its
 * LinearLayout root. bind requires seven descendants in order: ll_add, ll_root2, tv_add_now,
 * tv_time_date, tv_unit, tv_unit_space and tv_value. It throws a NullPointerException naming the
 * first one absent. Compared with the normal variant, it does not look for iv_close, rl_top or
 * tv_logo_name. inflate uses notify_blood_glucose_normal_sdk_31 and feeds bind.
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

public final class NotifyBloodGlucoseNormalSdk31Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public NotifyBloodGlucoseNormalSdk31Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyBloodGlucoseNormalSdk31Binding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the view being sought. A layout missing only tv_value
        // therefore produces a message ending with tv_value's name.
        int id = R.id.ll_add;
        LinearLayout llAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_add);
        if (llAdd != null) {
            // The root is cast once ll_add exists, ahead of the other six checks. A
            // non-LinearLayout root fails here with ClassCastException.
            LinearLayout llRoot2 = (LinearLayout) rootView;
            id = R.id.ll_root2;
            // Besides the root held as llRoot2, a descendant with the ll_root2 id is also
            // required.
            LinearLayout llRoot21 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_root2);
            if (llRoot21 != null) {
                id = R.id.tv_add_now;
                TextView tvAddNow = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_add_now);
                if (tvAddNow != null) {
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
                                    // All seven views are verified, but the binding keeps only the
                                    // root. Callers reach the text views through it.
                                    return new NotifyBloodGlucoseNormalSdk31Binding(llRoot2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The decoded prefix is concatenated with the resource name of the failing id.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static NotifyBloodGlucoseNormalSdk31Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyBloodGlucoseNormalSdk31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params during inflation. If attachToParent is true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.notify_blood_glucose_normal_sdk_31, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
