/*
 * Wraps the layout_health_quiz_home_view layout. The inflate overloads create the tree and pass it
 * to bind, which requires three child ids to be present but keeps only the root ConstraintLayout.
 * The check makes a layout that lacks llyQuizTitle, rvSleepQuiz or tvMore fail at bind time with a
 * NullPointerException naming the missing id.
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

import messages.StringDecoder;
import com.appsky.minolix.healthtracker.R;

public final class LayoutHealthQuizHomeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutHealthQuizHomeViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthQuizHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthQuizHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the new root, not the parent, reaches bind; attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.layout_health_quiz_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthQuizHomeViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves with id set to the child that was not found; if tvMore is missing, the other
    // two were found and the message names R.id.tvMore.
    missingId: {
      id = R.id.llyQuizTitle;
      LinearLayoutCompat llyQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (llyQuizTitle == null) {
        break missingId;
      }

      id = R.id.rvSleepQuiz;
      // The RecyclerView is only located, not configured; callers must look it up themselves to
      // set an adapter, because no field keeps it.
      RecyclerView rvSleepQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rvSleepQuiz == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new LayoutHealthQuizHomeViewBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break; the failed id's resource name is appended to the decoded message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
