/*
 * Binds the item_ai_doctor_chat_recevier_result layout. inflate builds the tree, and bind checks
 * for an avatar image and an evaluate result text before returning a holder that keeps only the
 * ConstraintLayout root. A missing child stops binding with a NullPointerException naming that
 * child's resource.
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

import messages.StringDecoder;

public final class ItemTorviMexChatRecevierResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTorviMexChatRecevierResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTorviMexChatRecevierResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTorviMexChatRecevierResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching supplies layout params for the root. With
    // attachToParent true, parent must not be null for the addView that follows.
    View root = inflater.inflate(R.layout.item_ai_doctor_chat_recevier_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTorviMexChatRecevierResultBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // ivAvatar is checked before tvEvaluateResult, so if both are absent the message names
    // ivAvatar.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvEvaluateResult;
      AppCompatTextView tvEvaluateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateResult == null) {
        break missingId;
      }

      // The cast is reached only after both lookups succeed, so a wrongly typed root is detected
      // last.
      return new ItemTorviMexChatRecevierResultBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
"")
              .concat(missingId));
  }
}
