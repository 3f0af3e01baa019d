/*
 * Binds the layout_ai_doctor_chat_pop layout to a FrameLayout root. It keeps the two TextView
 * children that bind finds under tvDeleteChat and tvExport as deleteChatText and exportText.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class LayoutTorviMexChatPopBinding implements ViewBinding {
    @NonNull
    public final TextView deleteChatText;
    @NonNull
    public final TextView exportText;
    @NonNull
    public final FrameLayout rootView;

    /**
     * Stores the root and both text views without checks; bind only calls this after both lookups
     * return non-null.
     */
    public LayoutTorviMexChatPopBinding(@NonNull FrameLayout rootView, @NonNull TextView deleteChatText, @NonNull TextView exportText) {
        this.rootView = rootView;
        this.deleteChatText = deleteChatText;
        this.exportText = exportText;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutTorviMexChatPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTorviMexChatPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout params only. The explicit addView below attaches root when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_ai_doctor_chat_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTorviMexChatPopBinding bind(@NonNull View rootView) {
        // If tvDeleteChat is missing, the lookup for tvExport is skipped and id stays on
        // tvDeleteChat, so the exception names that view.
        int id = R.id.tvDeleteChat;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDeleteChat);
        if (textView != null) {
            id = R.id.tvExport;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvExport);
            if (textView2 != null) {
                // The cast needs the inflated root to be a FrameLayout.
                return new LayoutTorviMexChatPopBinding((FrameLayout) rootView, textView, textView2);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
