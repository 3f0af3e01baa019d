/*
 * Binds the dialog_water_drinking layout, which has two required children: a Lottie animation view
 * and a view_ad area that gets its own nested binding. bind checks both ids, wraps the view_ad
 * view in LayoutNative1PlaceholderBinding, and exposes that binding instead of the raw view.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class DialogWaterDrinkingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lvWaterBall;

  /**
   * viewAd is a nested binding, so callers reach the placeholder's inner views through it rather
   * than by looking up ids.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  public DialogWaterDrinkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lvWaterBall, @NonNull LayoutNative1PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.lvWaterBall = lvWaterBall;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterDrinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterDrinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_water_drinking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterDrinkingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_water_ball;
      LottieAnimationView lvWaterBall = ViewBindings.findChildViewById(rootView, id);
      if (lvWaterBall == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Looked up as a plain View because only its presence matters here; typed access comes from
      // the nested bind call below.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Runs only after view_ad is found. Anything the nested bind throws passes straight to the
      // caller and does not go through the missing-id path below.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      return new DialogWaterDrinkingBinding((ConstraintLayout) rootView, lvWaterBall,
          binding_viewAd);
    }
    // id names whichever of the two lookups failed.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
