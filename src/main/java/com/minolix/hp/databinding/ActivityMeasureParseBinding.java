/*
 * Binds the activity_measure_parse layout. The inflate overloads create the view tree and pass its
 * root to bind, which checks six child ids in a fixed order and keeps only the root, the
 * explanation text view and the progress view. A missing child stops binding with a
 * NullPointerException that names it, so the layout and this class must change together.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messages.StringDecoder;
import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;
import com.minolix.hp.ui.widget.RecordDetailsProgress;

public final class ActivityMeasureParseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Declared as a plain TextView, so the cast in bind accepts any TextView subclass the layout
     * uses for tv_explain.
     */
    @NonNull
    public final TextView tvExplain;
    @NonNull
    public final RecordDetailsProgress viewProgress;

    public ActivityMeasureParseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvExplain,
            @NonNull RecordDetailsProgress viewProgress) {
        this.rootView = rootView;
        this.tvExplain = tvExplain;
        this.viewProgress = viewProgress;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMeasureParseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation; when attachToParent is true the root is
     * added afterwards, then bound.
     */
    @NonNull
    public static ActivityMeasureParseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_measure_parse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeasureParseBinding bind(@NonNull View rootView) {
        // Lookups run fl_progress, tv_add, tv_explain, tv_parse_title, tv_result_more, then
        // view_progress, and id is updated before each; a layout lacking tv_add fails with a
        // message ending id/tv_add even if later views are also missing.
        int id = R.id.fl_progress;
        ConstraintLayout flProgress = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (flProgress != null) {
            // fl_progress, tv_add, tv_parse_title and tv_result_more are required for binding to
            // succeed but are dropped after the null check.
            id = R.id.tv_add;
            BoldTextView tvAdd = (BoldTextView)ViewBindings.findChildViewById(rootView, id);
            if (tvAdd != null) {
                id = R.id.tv_explain;
                TextView tvExplain = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvExplain != null) {
                    id = R.id.tv_parse_title;
                    BoldTextView tvParseTitle = (BoldTextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvParseTitle != null) {
                        id = R.id.tv_result_more;
                        AppCompatTextView tvResultMore = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvResultMore != null) {
                            id = R.id.view_progress;
                            RecordDetailsProgress viewProgress = (RecordDetailsProgress)ViewBindings.findChildViewById(rootView, id);
                            if (viewProgress != null) {
                                // The cast requires the layout's root to be a ConstraintLayout,
                                // otherwise ClassCastException is thrown.
                                return new ActivityMeasureParseBinding((ConstraintLayout)rootView, tvExplain, viewProgress);
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup failed; id still holds the failing id, converted here to its
        // resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
