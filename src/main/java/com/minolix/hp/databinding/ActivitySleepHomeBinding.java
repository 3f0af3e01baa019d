/*
 * Wraps the activity_sleep_home layout: a FrameLayout root holding a nested home-page binding and
 * three ViewStubs. bind looks up the home section and passes it to LayoutSleepHomeBinding.bind,
 * then looks up the stubs. The stubs stay empty placeholders until a caller inflates them one by
 * one.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;

/** Binding of activity_sleep_home: the sleep home page above the stubs of the loading, sleeping and end pages. */
public final class ActivitySleepHomeBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final LayoutSleepHomeBinding layoutHome;
  /**
   * A ViewStub inflates its layout only when inflate() is called or it is made visible. It then
   * removes itself from the tree, and this field keeps a reference to the removed stub.
   */
  @NonNull public final ViewStub stubLoading;
  @NonNull public final ViewStub stubAnalyzing;
  @NonNull public final ViewStub stubQuit;

  private ActivitySleepHomeBinding(@NonNull FrameLayout rootView, @NonNull LayoutSleepHomeBinding layoutHome, @NonNull ViewStub stubLoading, @NonNull ViewStub stubAnalyzing, @NonNull ViewStub stubQuit) {
    this.rootView = rootView;
    this.layoutHome = layoutHome;
    this.stubLoading = stubLoading;
    this.stubAnalyzing = stubAnalyzing;
    this.stubQuit = stubQuit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. It is added to the parent by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sleep_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepHomeBinding bind(@NonNull View rootView) {
    // The home section is found by its id and bound through its own binding. The stubs are found
    // only while they are still in the tree, so bind has to run before any of them is inflated.
    return new ActivitySleepHomeBinding((FrameLayout) rootView,
        LayoutSleepHomeBinding.bind(ViewBindings.findChildViewById(rootView, R.id.layout_home)),
        ViewBindings.findChildViewById(rootView, R.id.stub_loading),
        ViewBindings.findChildViewById(rootView, R.id.stub_analyzing),
        ViewBindings.findChildViewById(rootView, R.id.stub_quit));
  }
}
