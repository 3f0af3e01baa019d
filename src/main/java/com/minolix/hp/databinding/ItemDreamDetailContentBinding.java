/*
 * Inflates or wraps the item_dream_detail_content layout and keeps only its ConstraintLayout root.
 * bind requires an AppCompatTextView with id tv_content under that root and throws if it is
 * absent. The view it finds is not stored in the binding.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemDreamDetailContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemDreamDetailContentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDreamDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDreamDetailContentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added to parent by hand only when
        // asked. A null parent with attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.item_dream_detail_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDreamDetailContentBinding bind(@NonNull View rootView) {
        // There is only one required child, so a plain if check is enough here and no labeled
        // block is needed.
        AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (tvContent == null) {
            // The message is the decoded prefix followed by the full resource name of tv_content.
            String missingId = rootView.getResources().getResourceName(R.id.tv_content);
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }

        // This cast succeeds only if the layout's root is a ConstraintLayout.
        return new ItemDreamDetailContentBinding((ConstraintLayout) rootView);
    }
}
