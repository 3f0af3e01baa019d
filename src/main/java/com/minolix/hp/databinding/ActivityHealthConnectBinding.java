/*
 * Binds activity_health_connect, a LinearLayout with a skip label, a Lottie sync animation, a sync
 * status label and two action labels. The inflate overloads pass the root to bind. Bind fetches
 * each child and hands the results straight to the constructor.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.appsky.minolix.healthtracker.R;

/** Binding of activity_health_connect: skip, the sync animation and status, the connect and action buttons. */
public final class ActivityHealthConnectBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView tvSkip;
  @NonNull public final LottieAnimationView syncAnimation;
  @NonNull public final TextView tvSyncStatus;
  @NonNull public final TextView btnConnect;
  @NonNull public final TextView btnAction;

  /**
   * The constructor is private, so instances come only from bind or the inflate overloads.
   */
  private ActivityHealthConnectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSkip, @NonNull LottieAnimationView syncAnimation,
      @NonNull TextView tvSyncStatus, @NonNull TextView btnConnect, @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.tvSkip = tvSkip;
    this.syncAnimation = syncAnimation;
    this.tvSyncStatus = tvSyncStatus;
    this.btnConnect = btnConnect;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView attaches the view later when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthConnectBinding bind(@NonNull View rootView) {
    // The lookups are not checked for null, so an absent id reaches the constructor as null. Each
    // result is cast to its parameter type, so a view of another type throws ClassCastException.
    // findChildViewById searches the root's children and their subtrees, not the root itself.
    return new ActivityHealthConnectBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.tv_skip),
        ViewBindings.findChildViewById(rootView, R.id.lav_sync),
        ViewBindings.findChildViewById(rootView, R.id.tv_sync_status),
        ViewBindings.findChildViewById(rootView, R.id.btn_connect),
        ViewBindings.findChildViewById(rootView, R.id.btn_action));
  }
}
