/*
 * Binds the constellation chooser dialog, which has a ConstraintLayout root. bind requires four
 * children: clContent, ivConstellationClose, rvConstellationChoose and tvTitle. It keeps only the
 * close image and the RecyclerView in fields next to the root, and checks the other two for
 * presence only. inflate loads dialog_constellation_choose and goes through bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class DialogConstellationChooseBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView closeView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    public DialogConstellationChooseBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.closeView = appCompatImageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogConstellationChooseBinding bind(@NonNull View view) {
        int i2 = R.id.clContent;
        // The clContent lookup result is only tested for null, so the layout must still contain
        // that id even though no field holds it.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, i2)) != null) {
            i2 = R.id.ivConstellationClose;
            // The close image must be an AppCompatImageView; another widget type with this id
            // fails on the cast.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i2);
            if (appCompatImageView != null) {
                i2 = R.id.rvConstellationChoose;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i2);
                if (recyclerView != null) {
                    i2 = R.id.tvTitle;
                    // tvTitle is likewise only required to exist, and it is the last check before
                    // the binding is built.
                    if (((TextView) ViewBindings.findChildViewById(view, i2)) != null) {
                        return new DialogConstellationChooseBinding((ConstraintLayout) view, appCompatImageView,
                                recyclerView);
                    }
                }
            }
        }
        // For example, if rvConstellationChoose is missing, i2 was set to that id just before, so
        // the thrown message ends with its resource name and tvTitle is never checked.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static DialogConstellationChooseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogConstellationChooseBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates unattached, then adds the root to viewGroup only when z is true, before
        // binding.
        View inflate = layoutInflater.inflate(R.layout.dialog_constellation_choose, viewGroup, false);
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
