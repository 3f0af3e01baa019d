/*
 * Binds the FAQ screen, whose only required child is the rvFaq RecyclerView. inflate creates the
 * layout unattached, adds it to the parent when asked and passes the root to bind. bind returns
 * the root and list, or throws naming the missing id.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ActivityTorviMexFaqBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvFaq;

    public ActivityTorviMexFaqBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvFaq) {
        this.rootView = rootView;
        this.rvFaq = rvFaq;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTorviMexFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTorviMexFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attach flag needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_ai_doctor_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTorviMexFaqBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvFaq;
            RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
            if (rvFaq == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityTorviMexFaqBinding((ConstraintLayout) rootView, rvFaq);
        }
        // With rvFaq absent, id is still R.id.rvFaq, so the message is the decoded text followed
        // by that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
    }
}
