/*
 * Wraps the layout_health_quiz_view layout, exposing llyQuizTitle, rvSleepQuiz and tvMore under a
 * ConstraintLayout root. The inflate overloads inflate the resource and hand its root to bind.
 * bind checks the three children in that order, and the first one that is missing ends it with an
 * exception naming that id. When all three are found, the constructor stores them together with
 * the root, and getRoot returns the root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

/**
 * Every field is non-null after bind, because bind never reaches the constructor while any lookup
 * has returned null.
 */
public final class LayoutHealthQuizViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat llyQuizTitle;

    @NonNull
    public final RecyclerView rvSleepQuiz;

    @NonNull
    public final TextView tvMore;

    public LayoutHealthQuizViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat llyQuizTitle, @NonNull RecyclerView rvSleepQuiz,
            @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.llyQuizTitle = llyQuizTitle;
        this.rvSleepQuiz = rvSleepQuiz;
        this.tvMore = tvMore;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHealthQuizViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHealthQuizViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params. Attachment is done
        // separately below when attachToParent is true, and a null parent cannot be attached then.
        View root = inflater.inflate(R.layout.layout_health_quiz_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHealthQuizViewBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id.
        int id;
        // The lookups are in order llyQuizTitle, rvSleepQuiz, tvMore, and each first sets id. For
        // example, if rvSleepQuiz is missing, tvMore is never looked up and id stays rvSleepQuiz.
        missingId: {
            id = R.id.llyQuizTitle;
            LinearLayoutCompat llyQuizTitle = ViewBindings.findChildViewById(rootView, id);
            if (llyQuizTitle == null) {
                break missingId;
            }

            id = R.id.rvSleepQuiz;
            RecyclerView rvSleepQuiz = ViewBindings.findChildViewById(rootView, id);
            if (rvSleepQuiz == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // The found views go straight into the fields. A root that is not a ConstraintLayout
            // makes the cast throw ClassCastException.
            return new LayoutHealthQuizViewBinding((ConstraintLayout) rootView, llyQuizTitle,
                    rvSleepQuiz, tvMore);
        }
        // Resolves the failed id to its full resource name and appends it to the decoded prefix,
        // so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
