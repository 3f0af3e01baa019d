/*
 * Binds fragment_health_quizing, a ConstraintLayout screen with views named for a question, a
 * count, options, a previous control and a submit area. The submit area is split between a
 * FrameLayout and an AppCompatTextView. inflate builds the tree and calls bind. bind looks up six
 * children by id in a fixed order and hands them to the constructor, or throws naming the first id
 * that is missing.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class FragmentHealthQuizingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * flySubmit and tvSubmit are separate views with separate ids; this class links them in no
     * way, so listeners or state go on whichever one the caller means.
     */
    @NonNull
    public final FrameLayout flySubmit;

    @NonNull
    public final LinearLayoutCompat llyPrevious;

    @NonNull
    public final RecyclerView rvOption;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final AppCompatTextView tvSubmit;

    /**
     * Stores the six children and the root as given. Lookups and type checks happen only in bind.
     */
    public FragmentHealthQuizingBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flySubmit, @NonNull LinearLayoutCompat llyPrevious,
            @NonNull RecyclerView rvOption, @NonNull TextView tvCount,
            @NonNull TextView tvQuestion, @NonNull AppCompatTextView tvSubmit) {
        this.rootView = rootView;
        this.flySubmit = flySubmit;
        this.llyPrevious = llyPrevious;
        this.rvOption = rvOption;
        this.tvCount = tvCount;
        this.tvQuestion = tvQuestion;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHealthQuizingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHealthQuizingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false yields the layout root for bind; an attach that was
        // asked for follows explicitly and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_health_quizing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHealthQuizingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These ids use camelCase, so each layout id matches its field name exactly, unlike
            // the snake_case ids in sibling layouts.
            id = R.id.flySubmit;
            FrameLayout flySubmit = ViewBindings.findChildViewById(rootView, id);
            if (flySubmit == null) {
                break missingId;
            }

            id = R.id.llyPrevious;
            LinearLayoutCompat llyPrevious = ViewBindings.findChildViewById(rootView, id);
            if (llyPrevious == null) {
                break missingId;
            }

            id = R.id.rvOption;
            RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
            if (rvOption == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvQuestion;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            // The generic lookup result is assigned to AppCompatTextView, so the view under
            // tvSubmit must be that class or a subclass, or the assignment throws
            // ClassCastException.
            AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast even after all six lookups
            // succeed.
            return new FragmentHealthQuizingBinding((ConstraintLayout) rootView, flySubmit,
                    llyPrevious, rvOption, tvCount, tvQuestion, tvSubmit);
        }
        // Only reached through a break, so id always names the child whose lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
