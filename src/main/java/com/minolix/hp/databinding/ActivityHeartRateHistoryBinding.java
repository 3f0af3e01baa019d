/*
 * Binds the heart rate history layout, a FrameLayout holding one RecyclerView. inflate creates the
 * tree and bind only casts the root. The constructor does the lookup with findViewById, so
 * rv_history is resolved when the binding is constructed.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appsky.minolix.healthtracker.R;

public final class ActivityHeartRateHistoryBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final RecyclerView rvHistory;

  private ActivityHeartRateHistoryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // findViewById checks the root itself before its descendants. This runs once and the field is
    // final, so a later replacement of the list view is not seen through it.
    this.rvHistory = rootView.findViewById(R.id.rv_history);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_heart_rate_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateHistoryBinding bind(@NonNull View rootView) {
    return new ActivityHeartRateHistoryBinding((FrameLayout) rootView);
  }
}
