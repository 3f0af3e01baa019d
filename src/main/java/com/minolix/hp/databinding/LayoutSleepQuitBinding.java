/*
 * Binds layout_sleep_quit, a LinearLayout root with a cancel button and a quit button, both
 * TextViews, through a private constructor reached only from bind.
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

/** Binding of layout_sleep_quit: the end-sleep confirmation: keep sleeping or end it. */
public final class LayoutSleepQuitBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView cancelBtn;
  @NonNull public final TextView quitBtn;

  private LayoutSleepQuitBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn, @NonNull TextView quitBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.quitBtn = quitBtn;
  }

  /**
   * Returns the LinearLayout root directly, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepQuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using parent for layout params without attaching. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_sleep_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepQuitBinding bind(@NonNull View rootView) {
    // The two lookups share a type, so argument order alone decides which id goes into cancelBtn
    // and which into quitBtn. Neither is null-checked, and the root cast throws for a
    // non-LinearLayout.
    return new LayoutSleepQuitBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.cancel_btn),
        ViewBindings.findChildViewById(rootView, R.id.quit_btn));
  }
}
