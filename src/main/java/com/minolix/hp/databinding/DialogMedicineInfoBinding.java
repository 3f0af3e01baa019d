/*
 * Binds the dialog_medicine_info layout: four text fields and three text views used as buttons,
 * under a LinearLayout root. inflate creates the tree and calls bind. bind checks seven ids in
 * field order inside a labeled block. It returns the binding when all are present, otherwise it
 * throws a NullPointerException naming the first missing one.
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

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class DialogMedicineInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView onceText;

  @NonNull
  public final TextView unitText;

  /**
   * This and the next two fields are TextViews, not Button widgets. Click handling is set on them
   * like on any view.
   */
  @NonNull
  public final TextView detailsButton;

  @NonNull
  public final TextView selectButton;

  @NonNull
  public final TextView closeButton;

  /**
   * Public, so building the binding here bypasses the lookups and the missing-view check in bind.
   */
  public DialogMedicineInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull TextView allText, @NonNull TextView onceText, @NonNull TextView unitText, @NonNull TextView detailsButton, @NonNull TextView selectButton, @NonNull TextView closeButton) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.allText = allText;
    this.onceText = onceText;
    this.unitText = unitText;
    this.detailsButton = detailsButton;
    this.selectButton = selectButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached and added by hand only for a true attachToParent, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_medicine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicineInfoBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so it names the failing view when a break reaches the throw.
    int id;
    // A break skips the lookups that remain and the return. Example: if details_button is missing,
    // select_button and close_button are never searched, and details_button is reported.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.all_text;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.once_text;
      TextView onceText = ViewBindings.findChildViewById(rootView, id);
      if (onceText == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.details_button;
      TextView detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.select_button;
      TextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown after
      // all seven lookups succeed.
      return new DialogMedicineInfoBinding((LinearLayout) rootView, nameText, allText, onceText, unitText, detailsButton, selectButton, closeButton);
    }
    // getResourceName yields the full name, such as package:id/details_button.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
