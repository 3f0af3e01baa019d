/*
 * Binds the exit-app dialog, which has a ConstraintLayout root, close and OK text views, and a
 * nested binding for the view_ad child. bind checks cl_content and tv_content for presence, keeps
 * tv_close and tv_ok, and wraps view_ad with LayoutNative8PlaceholderBinding.bind. inflate loads
 * dialog_exit_app and goes through bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class DialogExitAppBinding implements ViewBinding {

    /**
     * Holds a binding object rather than a view; its own root is the view_ad child found in bind.
     */
    @NonNull
    public final LayoutNative8PlaceholderBinding adView;

    @NonNull
    public final TextView closeView;

    @NonNull
    public final TextView okView;

    @NonNull
    public final ConstraintLayout rootView;

    public DialogExitAppBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LayoutNative8PlaceholderBinding layoutNative8PlaceholderBinding) {
        this.rootView = constraintLayout;
        this.closeView = textView;
        this.okView = textView2;
        this.adView = layoutNative8PlaceholderBinding;
    }

    @NonNull
    public static DialogExitAppBinding bind(@NonNull View view) {
        int i2 = R.id.cl_content;
        // cl_content and, further on, tv_content are only tested for null and are not stored.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, i2)) != null) {
            i2 = R.id.tv_close;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView != null) {
                i2 = R.id.tv_content;
                if (((TextView) ViewBindings.findChildViewById(view, i2)) != null) {
                    i2 = R.id.tv_ok;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView2 != null) {
                        // view_ad is fetched as a plain View because it is handed to the nested
                        // binding rather than cast here.
                        i2 = R.id.view_ad;
                        View findChildViewById = ViewBindings.findChildViewById(view, i2);
                        if (findChildViewById != null) {
                            // The nested bind runs last, after every id in this layout is found,
                            // and any exception it throws passes out of this bind uncaught.
                            return new DialogExitAppBinding((ConstraintLayout) view, textView, textView2, LayoutNative8PlaceholderBinding.bind(findChildViewById));
                        }
                    }
                }
            }
        }
        // The message ends with the resource name of the last id assigned to i2, the first child
        // of this layout that was missing.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates unattached, then adds the root to viewGroup only when z is true, before bind
        // walks its children.
        View inflate = layoutInflater.inflate(R.layout.dialog_exit_app, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
