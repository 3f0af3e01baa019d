/*
 * Checks the 64 variant of the blood-glucose notification layout and wraps its LinearLayout root.
 * bind requires six descendants (ll_add, tv_add, tv_time_date, tv_unit, tv_unit_space and
 * tv_value), in that order. Only the root is stored; the lookups serve purely as presence checks.
 * inflate creates the tree from notify_blood_glucose_64 and routes it through bind.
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

public final class NotifyBloodGlucose64Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public NotifyBloodGlucose64Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotifyBloodGlucose64Binding bind(@NonNull View rootView) {
        int id = R.id.ll_add;
        // Each lookup is cast to the type written here. A view with this id but another class
        // fails with a ClassCastException, not with the missing-view exception.
        LinearLayout llAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_add);
        if (llAdd != null) {
            // The root cast happens once ll_add is found, before the other five checks. So a
            // non-LinearLayout root with ll_add present throws ClassCastException even if later
            // views are also missing.
            LinearLayout llRoot1 = (LinearLayout) rootView;
            id = R.id.tv_add;
            TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_add);
            if (tvAdd != null) {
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
                                // None of the found text views are kept, so callers reach them
                                // only through the root.
                                return new NotifyBloodGlucose64Binding(llRoot1);
                            }
                        }
                    }
                }
            }
        }
        // The message is a decoded prefix joined with the resource name of the last id tried. For
        // example, a missing tv_unit_space yields a message ending with that entry's name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static NotifyBloodGlucose64Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyBloodGlucose64Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then adding by hand means bind always receives the layout root.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.notify_blood_glucose_64, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
