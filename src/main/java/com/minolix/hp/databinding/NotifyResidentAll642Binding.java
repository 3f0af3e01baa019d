/*
 * Binds the notify_resident_all_64_2 layout and exposes only its root LinearLayout. inflate
 * creates the tree and passes it to bind. bind walks sixteen required ids in a fixed order: four
 * numbered icons, four more image views, four LinearLayout rows, then four count texts. It throws
 * NullPointerException naming the first missing one. None of the found children are stored, so
 * callers reach them through the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class NotifyResidentAll642Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public NotifyResidentAll642Binding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static NotifyResidentAll642Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyResidentAll642Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating, and only when attachToParent is true; a null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.notify_resident_all_64_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyResidentAll642Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Any null lookup breaks here with id naming that child. A missing iv_icon_3, for example,
    // stops the check before iv_icon_4 and every later id, so only the first gap is ever reported.
    missingId: {
      id = R.id.iv_icon_1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      // The measure, step, medicine and water image views are required in that order after the
      // four numbered icons.
      id = R.id.iv_measure;
      ImageView ivMeasure = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasure == null) {
        break missingId;
      }

      id = R.id.iv_step_red;
      ImageView ivStepRed = ViewBindings.findChildViewById(rootView, id);
      if (ivStepRed == null) {
        break missingId;
      }

      id = R.id.iv_take_medicine;
      ImageView ivTakeMedicine = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeMedicine == null) {
        break missingId;
      }

      id = R.id.iv_water;
      ImageView ivWater = ViewBindings.findChildViewById(rootView, id);
      if (ivWater == null) {
        break missingId;
      }

      // The four row layouts are looked up as LinearLayout. If the id matches a view of another
      // type, the cast from the generic lookup can throw ClassCastException instead of the
      // missing-id error.
      id = R.id.ll_measure;
      LinearLayout llMeasure = ViewBindings.findChildViewById(rootView, id);
      if (llMeasure == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_take_medicine;
      LinearLayout llTakeMedicine = ViewBindings.findChildViewById(rootView, id);
      if (llTakeMedicine == null) {
        break missingId;
      }

      id = R.id.ll_water;
      LinearLayout llWater = ViewBindings.findChildViewById(rootView, id);
      if (llWater == null) {
        break missingId;
      }

      // The four count texts are checked last, so a missing count is reported only when every icon
      // and row is present.
      id = R.id.tv_count1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count3;
      TextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_count4;
      TextView tvCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount4 == null) {
        break missingId;
      }

      // The root cast comes after all sixteen checks, so a non-LinearLayout root throws
      // ClassCastException only in a layout whose children are all found.
      return new NotifyResidentAll642Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the full package:type/entry name of the id
    // that caused the break.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
