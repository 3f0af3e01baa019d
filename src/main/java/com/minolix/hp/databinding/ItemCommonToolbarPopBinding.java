/*
 * Binds the item_common_toolbar_pop layout. bind checks four children in order: iv_icon, line,
 * switch_compat and tv_name. It keeps only the root and the line view; the icon, switch and name
 * text are checked for presence but not stored. Both inflate overloads end in bind, so a layout
 * missing any of the four children fails with a NullPointerException naming the first one absent.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemCommonToolbarPopBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   /**
    * Found under the id line as a plain View. bind never builds a binding with it null.
    */
   @NonNull
   public final View line;

   public ItemCommonToolbarPopBinding(@NonNull ConstraintLayout rootView, @NonNull View line) {
      this.rootView = rootView;
      this.line = line;
   }

   @NonNull
   public static ItemCommonToolbarPopBinding bind(@NonNull View rootView) {
      // Holds the id of the child being checked, reported if it is missing.
      int id = R.id.iv_icon;
      AppCompatImageView iv_icon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (iv_icon != null) {
         id = R.id.line;
         // Kept without a cast, so any view type carrying this id satisfies the check.
         View line = ViewBindings.findChildViewById(rootView, R.id.line);
         if (line != null) {
            id = R.id.switch_compat;
            SwitchCompat switch_compat = (SwitchCompat)ViewBindings.findChildViewById(rootView, R.id.switch_compat);
            if (switch_compat != null) {
               id = R.id.tv_name;
               TextView tv_name = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_name);
               if (tv_name != null) {
                  // The root is cast only after all four children are found. A wrong root type is
                  // reported as ClassCastException only when nothing is missing.
                  return new ItemCommonToolbarPopBinding((ConstraintLayout)rootView, line);
               }
            }
         }
      }

      // id was set just before the failing lookup. With iv_icon and line present but switch_compat
      // absent, the message ends with switch_compat's name, and tv_name is never checked.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
   }

   @NonNull
   public static ItemCommonToolbarPopBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemCommonToolbarPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated detached so that the returned view is this layout's root, then attached by hand.
      // attachToParent true requires a non-null parent.
      View root = inflater.inflate(R.layout.item_common_toolbar_pop, parent, false);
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
