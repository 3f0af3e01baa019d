/*
 * Binds the item_ai_doctor_chat_receiver layout, a ConstraintLayout row that contains two included
 * sub-layouts besides its own views. bind checks each required child in order. For the ad and
 * netError views it runs the nested bindings' own bind, so their children are checked too. It then
 * keeps only the root. Any missing view ends in a NullPointerException that names it.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.widget.TypingAnimTextView;

import messages.StringDecoder;

public final class ItemTorviMexChatReceiverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTorviMexChatReceiverBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTorviMexChatReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTorviMexChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_doctor_chat_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTorviMexChatReceiverBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      id = R.id.ad;
      View ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }
      // The nested bind checks the ad sub-layout's own children and casts it to ConstraintLayout.
      // A child missing there throws from that bind with its own id, not R.id.ad. The returned
      // holder is not kept.
      ItemTorviMexChatRecevierAdBinding binding_ad = ItemTorviMexChatRecevierAdBinding.bind(ad);

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.llyStop;
      LinearLayout llyStop = ViewBindings.findChildViewById(rootView, id);
      if (llyStop == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.netError;
      View netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }
      // As with the ad view, the net error sub-layout is checked by its own bind before the
      // tvContent lookup runs. So a missing ivRetry is reported even when tvContent is absent as
      // well.
      ItemTorviMexChatRecevierNetErrorBinding binding_netError = ItemTorviMexChatRecevierNetErrorBinding.bind(netError);

      id = R.id.tvContent;
      TypingAnimTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Only the root is stored in the holder; the found children serve as presence checks.
      return new ItemTorviMexChatReceiverBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
"")
              .concat(missingId));
  }
}
