/*
 * Binds the heart rate record details layout: the bpm value and its level, a MeasureAttrView,
 * delete and save controls and an ad container. inflate creates the tree and bind casts the root
 * to LinearLayout. The constructor resolves every child by id with findViewById, which also
 * matches the root itself.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.view.MeasureAttrView;

public final class ActivityHeartRateRecordDetailsBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView tvBpm;
  @NonNull public final TextView tvLevel;
  @NonNull public final MeasureAttrView attrView;
  @NonNull public final TextView tvDelete;
  @NonNull public final Button btnSave;
  @NonNull public final FrameLayout adContainer;

  /**
   * The six lookups run here in field order. The fields are final, so they point at these views
   * for the binding's whole life.
   */
  private ActivityHeartRateRecordDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvBpm = rootView.findViewById(R.id.tv_bpm);
    this.tvLevel = rootView.findViewById(R.id.tv_level);
    this.attrView = rootView.findViewById(R.id.attr_view);
    this.tvDelete = rootView.findViewById(R.id.tv_delete);
    this.btnSave = rootView.findViewById(R.id.btn_save);
    this.adContainer = rootView.findViewById(R.id.ad_container);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below does that only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_heart_rate_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateRecordDetailsBinding bind(@NonNull View rootView) {
    return new ActivityHeartRateRecordDetailsBinding((LinearLayout) rootView);
  }
}
