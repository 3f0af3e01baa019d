/*
 * Binds layout_take_remind, exposing its ConstraintLayout root and, as card, the
 * MedicationReminderCard2 found under id v_medication_reminder_card. Both inflate overloads funnel
 * into bind, which resolves that one child. bind then either returns a binding holding it or
 * throws NullPointerException whose message ends with the missing id's resource name. It looks up
 * the same card id as LayoutTakeRemind2Binding but also stores the card in a field.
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

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.widget.MedicationReminderCard2;

import messages.StringDecoder;

/**
 * View binding for {@link com.appsky.minolix.healthtracker.R.layout layout_take_remind}.
 * This class holds a reference to the {@link #getRoot root view} which was used to create the binding.
 */
public final class LayoutTakeRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull public final MedicationReminderCard2 card;

  public LayoutTakeRemindBinding(@NonNull ConstraintLayout root,
      @NonNull MedicationReminderCard2 card) {
    this.root = root;
    this.card = card;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTakeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns this layout's root; when attachToParent is true it
    // is then added to parent explicitly.
    View root = inflater.inflate(R.layout.layout_take_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_medication_reminder_card;
      MedicationReminderCard2 vMedicationReminderCard = ViewBindings.findChildViewById(rootView, id);
      if (vMedicationReminderCard == null) {
        break missingId;
      }

      return new LayoutTakeRemindBinding((ConstraintLayout) rootView, vMedicationReminderCard);
    }
    // Reached only through the break; getResourceName turns the int id into its package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
