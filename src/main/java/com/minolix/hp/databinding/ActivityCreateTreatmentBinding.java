/*
 * Wraps activity_create_treatment, a LinearLayout with summary, frequency and start and end time
 * labels, a medication list with its add button, a time list with its add button, and a save
 * button. The inflate overloads inflate the layout and pass the root to bind. Bind looks up all
 * nine children in a fixed order and builds the binding only if each one is found. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ActivityCreateTreatmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView frequencyText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final RecyclerView medicationList;

  @NonNull
  public final TextView addMedicationButton;

  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final TextView addTimeButton;

  @NonNull
  public final Button saveButton;

  /**
   * The constructor is public, so a binding can be built from views the caller found, bypassing
   * bind's presence checks.
   */
  public ActivityCreateTreatmentBinding(@NonNull LinearLayout rootView, @NonNull TextView summaryText, @NonNull TextView frequencyText, @NonNull TextView startTimeText, @NonNull TextView endTimeText, @NonNull RecyclerView medicationList, @NonNull TextView addMedicationButton, @NonNull RecyclerView timeList, @NonNull TextView addTimeButton, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.summaryText = summaryText;
    this.frequencyText = frequencyText;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.medicationList = medicationList;
    this.addMedicationButton = addMedicationButton;
    this.timeList = timeList;
    this.addTimeButton = addTimeButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTreatmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, addView attaches the root to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_create_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTreatmentBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block acts as an early exit: every lookup sets id first, so when a null result
    // breaks out, id names the view that was missing. For example, if time_list is absent, the
    // first six lookups succeed, the break leaves id as R.id.time_list, and add_time_button and
    // save_button are never searched.
    missingId: {
      id = R.id.summary_text;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null for an unknown id.
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.frequency_text;
      TextView frequencyText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyText == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.medication_list;
      RecyclerView medicationList = ViewBindings.findChildViewById(rootView, id);
      if (medicationList == null) {
        break missingId;
      }

      id = R.id.add_medication_button;
      TextView addMedicationButton = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationButton == null) {
        break missingId;
      }

      id = R.id.time_list;
      RecyclerView timeList = ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      id = R.id.add_time_button;
      TextView addTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (addTimeButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      // save_button is the only child fetched as a Button; a view of another type under this id
      // would fail with ClassCastException here.
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast of the root to LinearLayout comes
      // last, so a missing child is reported before a wrong root type.
      return new ActivityCreateTreatmentBinding((LinearLayout) rootView, summaryText, frequencyText, startTimeText, endTimeText, medicationList, addMedicationButton, timeList, addTimeButton, saveButton);
    }
    // The message is the decoder's result with the resource name of the missing id appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
