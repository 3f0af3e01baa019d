/*
 * Wraps the bottom-menu item layout, whose root is itself a TextView, so this binding looks up no
 * children. inflate reads dialog_common_bottom_menu_item and passes the result to bind, which only
 * checks for null and casts the root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class DialogCommonBottomMenuItemBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public DialogCommonBottomMenuItemBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static DialogCommonBottomMenuItemBinding bind(@NonNull View view) {
        // No child ids are looked up because the whole item is the root view. A root that is not a
        // TextView throws ClassCastException on the cast.
        if (view != null) {
            return new DialogCommonBottomMenuItemBinding((TextView) view);
        }
        // A null view ends in a NullPointerException whose message comes only from the decoder
        // call, with no resource name appended.
        throw new NullPointerException(StringDecoder.decode("", ""));
    }

    @NonNull
    public static DialogCommonBottomMenuItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root is created without a parent's layout params
        // and is left unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCommonBottomMenuItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates unattached, then attaches through addView only when z is true, so bind always
        // receives the same freshly inflated root.
        View inflate = layoutInflater.inflate(R.layout.dialog_common_bottom_menu_item, viewGroup, false);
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
