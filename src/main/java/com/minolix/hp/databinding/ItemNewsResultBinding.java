/*
 * Inflates the item_news_result layout and wraps its root ConstraintLayout in a ViewBinding. Both
 * inflate overloads go through bind. bind checks seven child ids in a fixed order, starting with
 * iv_image and iv_image_wh, and throws on the first one it cannot find. Only the root is kept on
 * the binding.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class ItemNewsResultBinding implements ViewBinding {
    /**
     * The one field. It is set by the constructor and returned unchanged by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ItemNewsResultBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, so the view is neither given parent layout params
     * nor attached.
     */
    @NonNull
    public static ItemNewsResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is fixed at false, so the inflater returns this item's root and not
        // parent. Attaching is a separate step.
        View root = inflater.inflate(R.layout.item_news_result, parent, false);
        // A true flag needs a non-null parent, because addView is then called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows attaching, so a missing child makes bind throw while the view stays
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemNewsResultBinding bind(@NonNull View rootView) {
        // Every child view must exist; otherwise the name of the first missing id is reported.
        int id;
        // Each lookup records its id first, so a break leaves id naming the child that was not
        // found. The block ends in a return, so the code after it runs only after a break.
        missingId: {
            // Casting first means a root that is not a ConstraintLayout throws ClassCastException
            // before any id is searched.
            ConstraintLayout view = (ConstraintLayout) rootView;
            // iv_image and iv_image_wh are checked one after the other as separate
            // AppCompatImageView lookups, and both must be present.
            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_image_wh;
            AppCompatImageView ivImageWh = ViewBindings.findChildViewById(rootView, id);
            if (ivImageWh == null) {
                break missingId;
            }

            id = R.id.iv_media_source;
            ShapeableImageView ivMediaSource = ViewBindings.findChildViewById(rootView, id);
            if (ivMediaSource == null) {
                break missingId;
            }

            id = R.id.iv_play;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_media_source;
            AppCompatTextView tvMediaSource = ViewBindings.findChildViewById(rootView, id);
            if (tvMediaSource == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every one of the seven lookups succeeded.
            return new ItemNewsResultBinding(view);
        }
        // Example: if iv_image_wh is absent, iv_image passes, the second check breaks with id
        // equal to R.id.iv_image_wh, and the name has the form package:id/iv_image_wh.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message ends with that resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
