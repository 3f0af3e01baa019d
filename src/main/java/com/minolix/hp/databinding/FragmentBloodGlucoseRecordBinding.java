/*
 * Wraps the fragment_blood_glucose_record layout so code can reach its FloatingActionButton, guide
 * include, MeasureAddView and RecyclerView through fields. inflate produces the view tree and
 * delegates to bind. bind resolves each child by id, nests the guide include inside its own
 * LayoutAddGuideBinding, and constructs the holder only after every lookup succeeds. If any lookup
 * fails, it throws instead.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.minolix.hp.ui.view.MeasureAddView;

import messages.StringDecoder;

public final class FragmentBloodGlucoseRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton ivAdd;

    /**
     * Typed as a nested binding, so views inside the included guide layout are reached through
     * this object's fields rather than through this class.
     */
    @NonNull
    public final LayoutAddGuideBinding viewGuide;

    @NonNull
    public final MeasureAddView viewMeasureAdd;

    @NonNull
    public final RecyclerView viewRecent;

    public FragmentBloodGlucoseRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton ivAdd, @NonNull LayoutAddGuideBinding viewGuide,
            @NonNull MeasureAddView viewMeasureAdd, @NonNull RecyclerView viewRecent) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.viewGuide = viewGuide;
        this.viewMeasureAdd = viewMeasureAdd;
        this.viewRecent = viewRecent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the root gets no layout parameters from a container and is attached
     * nowhere.
     */
    @NonNull
    public static FragmentBloodGlucoseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBloodGlucoseRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the layout root because attachToRoot is false; an attach that was asked
        // for happens on the next line, and the parent must not be null in that case.
        View root = inflater.inflate(R.layout.fragment_blood_glucose_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBloodGlucoseRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_add;
            FloatingActionButton ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.view_guide;
            // The include is first found as a plain View and wrapped only after the null check, so
            // LayoutAddGuideBinding.bind is never handed null.
            View viewGuide = ViewBindings.findChildViewById(rootView, id);
            if (viewGuide == null) {
                break missingId;
            }
            LayoutAddGuideBinding binding_viewGuide = LayoutAddGuideBinding.bind(viewGuide);

            // Lookups run in a fixed order, so when several views are missing the error names the
            // earliest one in this sequence.
            id = R.id.view_measure_add;
            MeasureAddView viewMeasureAdd = ViewBindings.findChildViewById(rootView, id);
            if (viewMeasureAdd == null) {
                break missingId;
            }

            id = R.id.view_recent;
            RecyclerView viewRecent = ViewBindings.findChildViewById(rootView, id);
            if (viewRecent == null) {
                break missingId;
            }

            return new FragmentBloodGlucoseRecordBinding((ConstraintLayout) rootView, ivAdd,
                    binding_viewGuide, viewMeasureAdd, viewRecent);
        }
        // getResourceName turns the integer id into its package:type/entry form, which is appended
        // to the decoded message prefix.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
