/*
 * Binds the tip dialog layout: a FrameLayout root with a Space, close, content, OK and title text
 * views, and a plain divider view. inflate loads dialog_common_tip and passes the root to bind,
 * which resolves the six children in order and fails on the first one missing. Each child is kept
 * in a public final field, so callers can reach it directly.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class DialogCommonTipBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView closeView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView okView;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView titleView;

    /**
     * Parameter order differs from field declaration order. bind passes its arguments as space,
     * close, content, OK, title, line, and that order must match this signature.
     */
    public DialogCommonTipBinding(@NonNull FrameLayout frameLayout, @NonNull Space space, @NonNull TextView closeView,
            @NonNull TextView contentView, @NonNull TextView okView, @NonNull TextView titleView, @NonNull View lineView) {
        this.rootView = frameLayout;
        this.space = space;
        this.closeView = closeView;
        this.contentView = contentView;
        this.okView = okView;
        this.titleView = titleView;
        this.lineView = lineView;
    }

    @NonNull
    public static DialogCommonTipBinding bind(@NonNull View view) {
        // i starts at the space id and moves through tv_close, tv_content, tv_ok, tv_title and
        // view_line. Each step is reached only when the previous child was found.
        int i = R.id.space;
        Space space = (Space) ViewBindings.findChildViewById(view, i);
        if (space != null) {
            i = R.id.tv_close;
            TextView closeView = (TextView) ViewBindings.findChildViewById(view, i);
            if (closeView != null) {
                i = R.id.tv_content;
                TextView contentView = (TextView) ViewBindings.findChildViewById(view, i);
                if (contentView != null) {
                    i = R.id.tv_ok;
                    TextView okView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (okView != null) {
                        i = R.id.tv_title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (titleView != null) {
                            i = R.id.view_line;
                            // The divider is looked up as a plain View with no cast, so any widget
                            // type with the view_line id satisfies it.
                            View lineView = ViewBindings.findChildViewById(view, i);
                            if (lineView != null) {
                                // All six children exist at this point; only the root cast to
                                // FrameLayout can still fail.
                                return new DialogCommonTipBinding((FrameLayout) view, space, closeView, contentView, okView,
                                        titleView, lineView);
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the resource name of the id last assigned to i, which is the first
        // child not found.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogCommonTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses a null parent and no attach, so the root carries no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCommonTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean z) {
        // attachToParent stays false in the inflater call; the z branch performs the attach
        // instead, before bind checks the children.
        View inflate = layoutInflater.inflate(R.layout.dialog_common_tip, viewGroup, false);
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
