/*
 * Holds the views of fragment_main_more: a NestedScrollView with a top view and three cards for
 * blood pressure, heart rate and blood glucose, each with an add row and value, date, time and
 * last-measure texts. The constructor does every lookup with findViewById, and bind reaches it
 * after casting the root; inflate builds the tree and passes it to bind. Lookup results are stored
 * exactly as returned, with no check for a missing view.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.appsky.minolix.healthtracker.R;

/** Binding of fragment_main_more: the latest blood pressure, heart rate and blood glucose cards with their add buttons. */
public final class FragmentMainMoreBinding implements ViewBinding {
  /**
   * Scroll container and root of the tree; every other field is searched from it.
   */
  @NonNull public final NestedScrollView rootView;
  @NonNull public final com.minolix.hp.ui.view.MainTopView mainTopView;
  /**
   * Each measurement has a card container and a separate add row, for example cardPressure and
   * llAddPressure for blood pressure.
   */
  @NonNull public final LinearLayout cardPressure;
  @NonNull public final LinearLayout llAddPressure;
  @NonNull public final LinearLayout cardHeartRate;
  @NonNull public final LinearLayout llAddHeartRate;
  @NonNull public final LinearLayout cardBloodGlucose;
  @NonNull public final LinearLayout llAddBloodGlucose;
  /**
   * Blood pressure shows two values, systolic and diastolic, whereas heart rate and glucose each
   * pair one value text with a unit text.
   */
  @NonNull public final TextView tvSystolic;
  @NonNull public final TextView tvDiastolic;
  @NonNull public final TextView tvPressureDate;
  @NonNull public final TextView tvPressureTime;
  @NonNull public final TextView tvPressureLastMeasure;
  /**
   * Only the heart rate section includes an image among its fields.
   */
  @NonNull public final ImageView ivHeartRate;
  @NonNull public final TextView tvHeartRateValue;
  @NonNull public final TextView tvHeartRateUnit;
  @NonNull public final TextView tvHeartRateDate;
  @NonNull public final TextView tvHeartRateTime;
  @NonNull public final TextView tvHeartRateLastMeasure;
  @NonNull public final TextView tvGlucoseValue;
  @NonNull public final TextView tvGlucoseUnit;
  @NonNull public final TextView tvGlucoseDate;
  @NonNull public final TextView tvGlucoseTime;
  @NonNull public final TextView tvGlucoseLastMeasure;

  /**
   * Each findViewById result is assigned to a field of a narrower type, so a view of another class
   * under one of these ids throws ClassCastException here. An id with no matching view gives null.
   */
  private FragmentMainMoreBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
    this.mainTopView = rootView.findViewById(R.id.main_top_view);
    this.cardPressure = rootView.findViewById(R.id.card_pressure);
    this.llAddPressure = rootView.findViewById(R.id.ll_add_pressure);
    this.cardHeartRate = rootView.findViewById(R.id.card_heart_rate);
    this.llAddHeartRate = rootView.findViewById(R.id.ll_add_heart_rate);
    this.cardBloodGlucose = rootView.findViewById(R.id.card_blood_glucose);
    this.llAddBloodGlucose = rootView.findViewById(R.id.ll_add_blood_glucose);
    this.tvSystolic = rootView.findViewById(R.id.tv_systolic);
    this.tvDiastolic = rootView.findViewById(R.id.tv_diastolic);
    this.tvPressureDate = rootView.findViewById(R.id.tv_pressure_date);
    this.tvPressureTime = rootView.findViewById(R.id.tv_pressure_time);
    this.tvPressureLastMeasure = rootView.findViewById(R.id.tv_pressure_last_measure);
    this.ivHeartRate = rootView.findViewById(R.id.iv_heart_rate);
    this.tvHeartRateValue = rootView.findViewById(R.id.tv_heart_rate_value);
    this.tvHeartRateUnit = rootView.findViewById(R.id.tv_heart_rate_unit);
    this.tvHeartRateDate = rootView.findViewById(R.id.tv_heart_rate_date);
    this.tvHeartRateTime = rootView.findViewById(R.id.tv_heart_rate_time);
    this.tvHeartRateLastMeasure = rootView.findViewById(R.id.tv_heart_rate_last_measure);
    this.tvGlucoseValue = rootView.findViewById(R.id.tv_glucose_value);
    this.tvGlucoseUnit = rootView.findViewById(R.id.tv_glucose_unit);
    this.tvGlucoseDate = rootView.findViewById(R.id.tv_glucose_date);
    this.tvGlucoseTime = rootView.findViewById(R.id.tv_glucose_time);
    this.tvGlucoseLastMeasure = rootView.findViewById(R.id.tv_glucose_last_measure);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root itself; attaching then goes through
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMoreBinding bind(@NonNull View rootView) {
    // The cast requires the layout root to be a NestedScrollView; the constructor does all the
    // remaining work.
    return new FragmentMainMoreBinding((NestedScrollView) rootView);
  }
}
