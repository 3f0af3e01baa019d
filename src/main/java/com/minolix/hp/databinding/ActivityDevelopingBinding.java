/*
 * Binds activity_developing, a LinearLayout with two text views: one used as a button and one as
 * text. The inflate overloads pass the inflated root to bind. Bind checks both children in order
 * and throws, naming the first one missing, before any binding is created.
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

/** Binding of activity_developing.xml: the screen of a feature still being made. */
public final class ActivityDevelopingBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root field is private, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView developingBtn;

  @NonNull
  public final TextView developingText;

  private ActivityDevelopingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView developingBtn,
      @NonNull TextView developingText) {
    this.rootView = rootView;
    this.developingBtn = developingBtn;
    this.developingText = developingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevelopingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelopingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation ignores the parent for attaching; addView then attaches it when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_developing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevelopingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out on a null result leaves id naming that
    // view. For example, a missing developing_btn exits before developing_text is searched.
    missingId: {
      id = R.id.developing_btn;
      TextView developingBtn = ViewBindings.findChildViewById(rootView, id);
      if (developingBtn == null) {
        break missingId;
      }

      id = R.id.developing_text;
      TextView developingText = ViewBindings.findChildViewById(rootView, id);
      if (developingText == null) {
        break missingId;
      }

      return new ActivityDevelopingBinding((LinearLayout) rootView, developingBtn, developingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/name form, so the message reads as the literal
    // prefix followed by that qualified name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
