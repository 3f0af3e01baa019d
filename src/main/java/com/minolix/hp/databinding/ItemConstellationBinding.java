/*
 * Binds the item_constellation layout onto its ConstraintLayout root. bind requires four children
 * (ivConstellation, llyConstellation, tvConstellationName and tvDate) but stores none of them.
 * Callers therefore reach those views only through getRoot(). Binding stops at the first missing
 * child with a NullPointerException that names it.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemConstellationBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   public ItemConstellationBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public static ItemConstellationBinding bind(@NonNull View rootView) {
      // Holds the id of the child being checked, reported if it is missing.
      int id = R.id.ivConstellation;
      // Lookups run in a fixed order and stop at the first null, so a layout missing several of
      // these children reports only the earliest one.
      ImageView ivConstellation = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivConstellation);
      if (ivConstellation != null) {
         id = R.id.llyConstellation;
         LinearLayoutCompat llyConstellation = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, R.id.llyConstellation);
         if (llyConstellation != null) {
            id = R.id.tvConstellationName;
            TextView tvConstellationName = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvConstellationName);
            if (tvConstellationName != null) {
               id = R.id.tvDate;
               TextView tvDate = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvDate);
               if (tvDate != null) {
                  // The root is cast only after every child is found, so a wrong root type
                  // produces ClassCastException only when no child is missing.
                  return new ItemConstellationBinding((ConstraintLayout)rootView);
               }
            }
         }
      }

      // id names the child whose lookup failed. For example, with ivConstellation present but
      // llyConstellation absent, the message ends with llyConstellation's resource name, and the
      // two text views are never searched.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
   }

   @NonNull
   public static ItemConstellationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemConstellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is told not to attach so that bind receives this layout's root rather than
      // the parent. When attachToParent is true, parent must be non-null or addView throws.
      View root = inflater.inflate(R.layout.item_constellation, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
