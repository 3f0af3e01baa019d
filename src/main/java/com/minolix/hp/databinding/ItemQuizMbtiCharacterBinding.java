/*
 * Inflates item_quiz_mbti_character and returns a binding that keeps only the root
 * ConstraintLayout, provided bind finds a TextView with id tvCharacter and an ImageView with id
 * tvDot beneath it; otherwise it throws a NullPointerException naming the absent id.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemQuizMbtiCharacterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemQuizMbtiCharacterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizMbtiCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizMbtiCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent without attaching it, and attaching follows only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quiz_mbti_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizMbtiCharacterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCharacter;
      TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tvDot;
      // The result is cast to ImageView on assignment, so a view of another class under tvDot
      // throws ClassCastException instead of reaching the missing-id branch.
      ImageView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      // Both lookups passed; the root cast can still fail if the root is a ViewGroup other than
      // ConstraintLayout.
      return new ItemQuizMbtiCharacterBinding((ConstraintLayout) rootView);
    }
    // If tvCharacter exists but tvDot does not, id is tvDot's and the name ends in id/tvDot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
