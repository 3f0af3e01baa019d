/*
 * Wraps the dialog_loading_export_data layout and exposes only its FrameLayout root. No child
 * views are looked up, so inflate creates the tree and bind just casts the root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsky.minolix.healthtracker.R;

/** Binding of the export's loading dialog (a progress circle). */
public final class DialogLoadingExportDataBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    private DialogLoadingExportDataBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingExportDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingExportDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached and added by hand only for a true attachToParent, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading_export_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingExportDataBinding bind(@NonNull View rootView) {
        // No ids are resolved, so the cast is the only check. A root that is not a FrameLayout
        // throws ClassCastException.
        return new DialogLoadingExportDataBinding((FrameLayout) rootView);
    }
}
