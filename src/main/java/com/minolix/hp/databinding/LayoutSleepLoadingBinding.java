/*
 * Binds layout_sleep_loading, a LinearLayout root with a text view and a view named circle2,
 * through a private constructor that only bind calls. The inflate overloads reach it through bind.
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

/** Binding of layout_sleep_loading: the page shown while a sleep starts. */
public final class LayoutSleepLoadingBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView windTV;
  @NonNull public final View circle2;

  private LayoutSleepLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView windTV, @NonNull View circle2) {
    this.rootView = rootView;
    this.windTV = windTV;
    this.circle2 = circle2;
  }

  /**
   * Narrows the root's type to LinearLayout for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent's layout params but detached. Attaching follows only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sleep_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepLoadingBinding bind(@NonNull View rootView) {
    // Both children are passed in unchecked, so an absent id leaves its field null. A root that is
    // not a LinearLayout throws ClassCastException.
    return new LayoutSleepLoadingBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.wind_t_v),
        ViewBindings.findChildViewById(rootView, R.id.circle2));
  }
}
