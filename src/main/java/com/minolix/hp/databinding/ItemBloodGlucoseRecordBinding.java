/*
 * Binds the item_blood_glucose_record layout. inflate creates the tree and passes it to bind,
 * which requires nine children in a fixed order: cl_item, iv_right_pen, siv_status, tv_info,
 * tv_status, tv_time, tv_unit, tv_value and v_line. Only the root and the v_line view are kept as
 * fields; the other eight are checked for presence and then dropped. The first missing child ends
 * binding with a NullPointerException naming it.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class ItemBloodGlucoseRecordBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   /**
    * The single child kept from the layout, found by the id v_line. The lookup returns it as a
    * plain View, and bind never constructs a binding with it null.
    */
   @NonNull
   public final View vLine;

   /**
    * Stores the views as given without checking them, so the non-null guarantee only holds for
    * instances built through bind.
    */
   public ItemBloodGlucoseRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View vLine) {
      this.rootView = rootView;
      this.vLine = vLine;
   }

   @NonNull
   public static ItemBloodGlucoseRecordBinding bind(@NonNull View rootView) {
      // Holds the id of the child being checked, reported if it is missing.
      int id = R.id.cl_item;
      // The nested checks run in this order and stop at the first null. Reordering them changes
      // which child a broken layout reports, not whether binding fails.
      ConstraintLayout cl_item = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.cl_item);
      if (cl_item != null) {
         id = R.id.iv_right_pen;
         AppCompatImageView iv_right_pen = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.iv_right_pen);
         if (iv_right_pen != null) {
            id = R.id.siv_status;
            ShapeableImageView siv_status = (ShapeableImageView)ViewBindings.findChildViewById(rootView, R.id.siv_status);
            if (siv_status != null) {
               id = R.id.tv_info;
               AppCompatTextView tv_info = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_info);
               if (tv_info != null) {
                  id = R.id.tv_status;
                  BoldTextView tv_status = (BoldTextView)ViewBindings.findChildViewById(rootView, R.id.tv_status);
                  if (tv_status != null) {
                     id = R.id.tv_time;
                     AppCompatTextView tv_time = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_time);
                     if (tv_time != null) {
                        id = R.id.tv_unit;
                        AppCompatTextView tv_unit = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_unit);
                        if (tv_unit != null) {
                           id = R.id.tv_value;
                           BoldTextView tv_value = (BoldTextView)ViewBindings.findChildViewById(rootView, R.id.tv_value);
                           if (tv_value != null) {
                              id = R.id.v_line;
                              // The only lookup whose result is kept, and it is not cast, so any
                              // view type with this id is accepted.
                              View vLine = ViewBindings.findChildViewById(rootView, R.id.v_line);
                              if (vLine != null) {
                                 // The cast to ConstraintLayout happens only after all nine
                                 // children are found. A wrong root type with a missing child
                                 // therefore reports the child; with all children present, it
                                 // throws ClassCastException.
                                 return new ItemBloodGlucoseRecordBinding((ConstraintLayout)rootView, vLine);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id names the first null lookup. For example, with cl_item through tv_time found but
      // tv_unit absent, the message ends with tv_unit's resource name, and tv_value and v_line are
      // never searched.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
   }

   @NonNull
   public static ItemBloodGlucoseRecordBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemBloodGlucoseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching so that bind receives this layout's root. When attachToParent
      // is true, parent must be non-null for addView.
      View root = inflater.inflate(R.layout.item_blood_glucose_record, parent, false);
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
