/*
 * Binds the bottom scroll-list dialog, which has a LinearLayout root holding an OK text view and a
 * WheelView from the wheelview library. inflate loads dialog_common_bottom_scroll_list and hands
 * the root to bind. bind looks up tv_ok and then wheel_view and stores both in public final fields
 * next to the root.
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
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import messages.StringDecoder;

public final class DialogCommonBottomScrollListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView okView;

    @NonNull
    public final WheelView wheelView;

    public DialogCommonBottomScrollListBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull WheelView wheelView) {
        this.rootView = linearLayout;
        this.okView = textView;
        this.wheelView = wheelView;
    }

    @NonNull
    public static DialogCommonBottomScrollListBinding bind(@NonNull View view) {
        // i2 always holds the id currently being looked up, so when a lookup fails the throw below
        // names exactly that id.
        int i2 = R.id.tv_ok;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
        if (textView != null) {
            i2 = R.id.wheel_view;
            WheelView wheelView = (WheelView) ViewBindings.findChildViewById(view, i2);
            if (wheelView != null) {
                // Built only when both children exist; the root cast to LinearLayout happens last.
                return new DialogCommonBottomScrollListBinding((LinearLayout) view, textView, wheelView);
            }
        }
        // Reached when either child is null. For example, if tv_ok is found but wheel_view is not,
        // i2 is wheel_view and the message ends with its resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static DialogCommonBottomScrollListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCommonBottomScrollListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToParent is false here; the z branch below does any attaching, so bind sees the
        // same inflated root either way.
        View inflate = layoutInflater.inflate(R.layout.dialog_common_bottom_scroll_list, viewGroup, false);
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
