/*
 * Inflates item_pressure and binds it only when seven views sit beneath the root: cl_item,
 * iv_level, tv_contract, tv_diastole, tv_pressure_info, tv_pressure_leve and view_line. The
 * resulting binding keeps only the root ConstraintLayout.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

/**
 * Only the root is held, and getRoot hands back that same instance as the ViewBinding interface
 * requires.
 */
public final class ItemPressureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemPressureBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPressureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_item;
      // The lookup searches the views under the root rather than the root itself, so a null here
      // means no descendant carries this id.
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ShapeableImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      BoldTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_diastole;
      BoldTextView tvDiastole = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastole == null) {
        break missingId;
      }

      id = R.id.tv_pressure_info;
      AppCompatTextView tvPressureInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureInfo == null) {
        break missingId;
      }

      id = R.id.tv_pressure_leve;
      BoldTextView tvPressureLeve = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureLeve == null) {
        break missingId;
      }

      id = R.id.view_line;
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast comes after all seven lookups pass, so a ViewGroup root of another class that
      // holds every view fails here with ClassCastException rather than with the missing-view
      // error.
      return new ItemPressureBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the first missing view's resource name, e.g. a
    // layout lacking only view_line passes six lookups and yields a name ending in id/view_line.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
