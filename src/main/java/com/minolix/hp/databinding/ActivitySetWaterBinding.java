/*
 * Binds the water goal layout: the cup count with minus and plus buttons and an editable field,
 * cancel and save, the cup size text with its TuneWheelView, the reminder time list and an overlay
 * view. inflate creates the tree. bind looks up ten children by id and hands them by position to
 * the private constructor, which stores each one unchanged. getRoot returns the root LinearLayout.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.widget.TuneWheelView;

/** Binding of activity_set_water: the water goal: cups a day with minus, plus, cancel and save, the cup size on its wheel, the reminder times. */
public final class ActivitySetWaterBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final LinearLayout contentLayout;
  @NonNull public final ImageView minusButton;
  @NonNull public final EditText cupInput;
  @NonNull public final ImageView plusButton;
  @NonNull public final TextView cancelButton;
  @NonNull public final TextView saveButton;
  @NonNull public final TextView cupSizeText;
  @NonNull public final TuneWheelView setTuneWheel;
  @NonNull public final RecyclerView setTimeList;
  /**
   * Plain View found under the id overlay; its type is not narrowed.
   */
  @NonNull public final View overlay;

  /**
   * Only bind calls this; each argument is stored as it is.
   */
  private ActivitySetWaterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ImageView minusButton, @NonNull EditText cupInput, @NonNull ImageView plusButton, @NonNull TextView cancelButton, @NonNull TextView saveButton, @NonNull TextView cupSizeText, @NonNull TuneWheelView setTuneWheel, @NonNull RecyclerView setTimeList, @NonNull View overlay) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.minusButton = minusButton;
    this.cupInput = cupInput;
    this.plusButton = plusButton;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.cupSizeText = cupSizeText;
    this.setTuneWheel = setTuneWheel;
    this.setTimeList = setTimeList;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent gives only layout parameters; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_set_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWaterBinding bind(@NonNull View rootView) {
    // Argument order must follow the constructor. cancel_button, save_button and cup_size_text are
    // all TextViews, so swapping them compiles and binds the wrong view. Moving set_tune_wheel
    // into a TextView slot fails with a ClassCastException when bind runs.
    return new ActivitySetWaterBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.content_layout),
        ViewBindings.findChildViewById(rootView, R.id.minus_button),
        ViewBindings.findChildViewById(rootView, R.id.cup_input),
        ViewBindings.findChildViewById(rootView, R.id.plus_button),
        ViewBindings.findChildViewById(rootView, R.id.cancel_button),
        ViewBindings.findChildViewById(rootView, R.id.save_button),
        ViewBindings.findChildViewById(rootView, R.id.cup_size_text),
        ViewBindings.findChildViewById(rootView, R.id.set_tune_wheel),
        ViewBindings.findChildViewById(rootView, R.id.set_time_list),
        ViewBindings.findChildViewById(rootView, R.id.overlay));
  }
}
