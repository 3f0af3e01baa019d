/*
 * Binds fragment_main_native, a FrameLayout root holding one placeholder child that is wrapped in
 * its own LayoutNative32PlaceholderBinding. bind finds that child by id and hands its inner
 * lookups to the nested binding. If the child is absent, bind throws a NullPointerException naming
 * the id.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

/** Binding of fragment_main_native.xml: the home list's native ad card. */
public final class FragmentMainNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding; the placeholder's views are reached through this field rather than directly.
   */
  @NonNull
  public final LayoutNative32PlaceholderBinding placeholder;

  private FragmentMainNativeBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutNative32PlaceholderBinding placeholder) {
    this.rootView = rootView;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and a true attachToParent then calls addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the placeholder container is checked here; what its own bind requires is left to
      // LayoutNative32PlaceholderBinding.
      id = R.id.placeholder;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }
      LayoutNative32PlaceholderBinding placeholder = LayoutNative32PlaceholderBinding.bind(placeholderView);

      return new FragmentMainNativeBinding((FrameLayout) rootView, placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
