/*
 * Binds the notify_resident_64_3 layout and exposes only its root LinearLayout. inflate builds the
 * tree and hands it to bind. bind requires three count texts and three proportion texts, checking
 * counts 1 to 3 then proportions 1 to 3. It throws NullPointerException naming the first one
 * absent.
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

public final class NotifyResident643Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public NotifyResident643Binding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static NotifyResident643Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyResident643Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is added to the parent by hand; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.notify_resident_64_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyResident643Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each lookup failing breaks out with id set to that child. If tv_count2 is missing, for
    // example, tv_count3 and the proportions are never checked.
    missingId: {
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

      id = R.id.tv_proportion1;
      TextView tvProportion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion1 == null) {
        break missingId;
      }

      id = R.id.tv_proportion2;
      TextView tvProportion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion2 == null) {
        break missingId;
      }

      id = R.id.tv_proportion3;
      TextView tvProportion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion3 == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a non-LinearLayout root surfaces as
      // ClassCastException only in a layout with every child present.
      return new NotifyResident643Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the missing id's package:type/entry name to the decoded prefix.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
