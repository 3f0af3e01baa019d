/*
 * Wraps the activity_blood_glucose_record_details layout, whose root must be a LinearLayout, and
 * exposes the value input, two unit labels, the level label, a MeasureAttrView, the save button
 * and an ad frame. Both inflate overloads call bind, which casts the root; the constructor then
 * finds each child by id in one pass.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.view.MeasureAttrView;

public final class ActivityBloodGlucoseRecordDetailsBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final EditText etValue;
  @NonNull public final TextView tvUnit1;
  @NonNull public final TextView tvUnit2;
  @NonNull public final TextView tvLevel;
  @NonNull public final MeasureAttrView attrView;
  @NonNull public final Button btnSave;
  @NonNull public final FrameLayout adContainer;

  /**
   * Each lookup uses findViewById on the root, which searches all descendants. No null check
   * follows, so an id the layout lacks leaves its field null instead of failing at bind time.
   */
  private ActivityBloodGlucoseRecordDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.etValue = rootView.findViewById(R.id.et_value);
    this.tvUnit1 = rootView.findViewById(R.id.tv_unit1);
    this.tvUnit2 = rootView.findViewById(R.id.tv_unit2);
    this.tvLevel = rootView.findViewById(R.id.tv_level);
    this.attrView = rootView.findViewById(R.id.attr_view);
    this.btnSave = rootView.findViewById(R.id.btn_save);
    this.adContainer = rootView.findViewById(R.id.ad_container);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodGlucoseRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGlucoseRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only shapes layout params; attachToParent true makes
    // addView attach it and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_blood_glucose_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodGlucoseRecordDetailsBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException when the root is not a LinearLayout.
    return new ActivityBloodGlucoseRecordDetailsBinding((LinearLayout) rootView);
  }
}
