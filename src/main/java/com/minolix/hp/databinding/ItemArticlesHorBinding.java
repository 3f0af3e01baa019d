/*
 * Binds the item_articles_hor layout onto its ConstraintLayout root. Both inflate overloads end in
 * bind, which verifies in order that iv_bg, iv_icon and tv_title are present. It then stores only
 * the root, because none of those children is exposed as a field.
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

import messages.StringDecoder;

public final class ItemArticlesHorBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   public ItemArticlesHorBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public static ItemArticlesHorBinding bind(@NonNull View rootView) {
      // Casting first means a root of the wrong type throws ClassCastException before any child is
      // checked.
      ConstraintLayout layout = (ConstraintLayout)rootView;
      // Holds the id of the child being checked, reported if it is missing.
      int id = R.id.iv_bg;
      ShapeableImageView iv_bg = (ShapeableImageView)ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (iv_bg != null) {
         id = R.id.iv_icon;
         AppCompatImageView iv_icon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.iv_icon);
         if (iv_icon != null) {
            id = R.id.tv_title;
            AppCompatTextView tv_title = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tv_title != null) {
               return new ItemArticlesHorBinding(layout);
            }
         }
      }

      // Reached only when one of the three lookups returns null. The exception message joins the
      // decoder's output with the full resource name of that first missing child.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
   }

   @NonNull
   public static ItemArticlesHorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemArticlesHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is asked not to attach, so the returned view is the layout root that bind
      // expects. Attaching is then done by addView, which needs a non-null parent whenever
      // attachToParent is true.
      View root = inflater.inflate(R.layout.item_articles_hor, parent, false);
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
