/*
 * Binds the item_ai_doctor_qa layout onto its LinearLayout root. bind requires a single child,
 * tvQaContent, and keeps only the root. inflate creates the tree and hands it to bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemTorviMexQaBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   public ItemTorviMexQaBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public static ItemTorviMexQaBinding bind(@NonNull View rootView) {
      // The cast runs before the lookup, so a root of another type throws ClassCastException
      // before tvQaContent is checked.
      LinearLayout layout = (LinearLayout)rootView;
      AppCompatTextView tvQaContent = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tvQaContent);
      if (tvQaContent == null) {
         // With only one required child, the missing id is known without tracking it; the message
         // joins the decoder's output with tvQaContent's full resource name.
         String resourceName = rootView.getResources().getResourceName(R.id.tvQaContent);
         throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
      } else {
         return new ItemTorviMexQaBinding(layout);
      }
   }

   @NonNull
   public static ItemTorviMexQaBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemTorviMexQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated detached so that bind sees the layout's own root. When attachToParent is true,
      // parent must be non-null for addView.
      View root = inflater.inflate(R.layout.item_ai_doctor_qa, parent, false);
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
