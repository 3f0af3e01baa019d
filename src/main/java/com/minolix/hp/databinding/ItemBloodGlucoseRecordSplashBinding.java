/*
 * Binds the item_blood_glucose_record_splash layout and exposes six of its views (status image,
 * info, status, time, unit and value texts) as fields. inflate builds the tree and passes it to
 * bind. bind requires eight children in order, cl_item and iv_right_pen first, and then those six.
 * cl_item and iv_right_pen must exist but are not kept. A missing child stops binding with a
 * NullPointerException naming it, and the root is cast only once every child has been found.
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

public final class ItemBloodGlucoseRecordSplashBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   /**
    * Found under the id tv_info. The status and value texts use BoldTextView, while info, time and
    * unit use AppCompatTextView.
    */
   @NonNull
   public final AppCompatTextView infoText;
   /**
    * Found under the id siv_status.
    */
   @NonNull
   public final ShapeableImageView statusImage;
   @NonNull
   public final BoldTextView statusText;
   @NonNull
   public final AppCompatTextView timeText;
   @NonNull
   public final AppCompatTextView unitText;
   @NonNull
   public final BoldTextView valueText;

   /**
    * The parameter order is not the field declaration order: the image comes second, before
    * infoText. Callers must pass views in exactly this order, because three parameters share the
    * AppCompatTextView type and would swap silently.
    */
   public ItemBloodGlucoseRecordSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView statusImage, @NonNull AppCompatTextView infoText, @NonNull BoldTextView statusText, @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView unitText, @NonNull BoldTextView valueText) {
      this.rootView = rootView;
      this.statusImage = statusImage;
      this.infoText = infoText;
      this.statusText = statusText;
      this.timeText = timeText;
      this.unitText = unitText;
      this.valueText = valueText;
   }

   @NonNull
   public static ItemBloodGlucoseRecordSplashBinding bind(@NonNull View rootView) {
      // Holds the id of the child being checked, reported if it is missing.
      int id = R.id.cl_item;
      // cl_item and iv_right_pen are only presence checks. Removing either from the layout makes
      // bind throw even though no field needs them.
      ConstraintLayout cl_item = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.cl_item);
      if (cl_item != null) {
         id = R.id.iv_right_pen;
         AppCompatImageView iv_right_pen = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.iv_right_pen);
         if (iv_right_pen != null) {
            id = R.id.siv_status;
            ShapeableImageView statusImage = (ShapeableImageView)ViewBindings.findChildViewById(rootView, R.id.siv_status);
            if (statusImage != null) {
               id = R.id.tv_info;
               AppCompatTextView infoText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_info);
               if (infoText != null) {
                  id = R.id.tv_status;
                  BoldTextView statusText = (BoldTextView)ViewBindings.findChildViewById(rootView, R.id.tv_status);
                  if (statusText != null) {
                     id = R.id.tv_time;
                     AppCompatTextView timeText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_time);
                     if (timeText != null) {
                        id = R.id.tv_unit;
                        AppCompatTextView unitText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_unit);
                        if (unitText != null) {
                           id = R.id.tv_value;
                           BoldTextView valueText = (BoldTextView)ViewBindings.findChildViewById(rootView, R.id.tv_value);
                           if (valueText != null) {
                              // The argument order matches the constructor's signature, image
                              // before info. The root cast happens here, so a wrong root type only
                              // surfaces after all eight lookups succeed.
                              return new ItemBloodGlucoseRecordSplashBinding((ConstraintLayout)rootView, statusImage, infoText, statusText, timeText, unitText, valueText);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id holds the first child whose lookup returned null. For example, if everything up to
      // tv_status is found but tv_time is missing, the message ends with tv_time's full resource
      // name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
   }

   @NonNull
   public static ItemBloodGlucoseRecordSplashBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemBloodGlucoseRecordSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is deferred so that bind gets the layout's own root. A null parent with
      // attachToParent true makes addView throw.
      View root = inflater.inflate(R.layout.item_blood_glucose_record_splash, parent, false);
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
