/*
 * Gives typed access to the quiz screen's views: a progress bar, a ViewPager2 of pages and an
 * included no-network layout. inflate creates the tree and passes it to bind. bind looks up the
 * three children and wraps the included one in its own ActivityNotNetBinding, so the no-network
 * views are reached through notNet and not directly by id.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.appsky.minolix.healthtracker.R;

/** Binding of activity_health_quizing: the quiz pages: progress, the pager of questions, the no-network page. */
public final class ActivityHealthQuizingBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final ProgressBar progress;
  @NonNull public final ViewPager2 pager;
  /**
   * Nested binding for the included no-network layout, built by ActivityNotNetBinding.bind on the
   * view found under R.id.notNet.
   */
  @NonNull public final ActivityNotNetBinding notNet;

  private ActivityHealthQuizingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress, @NonNull ViewPager2 pager, @NonNull ActivityNotNetBinding notNet) {
    this.rootView = rootView;
    this.progress = progress;
    this.pager = pager;
    this.notNet = notNet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthQuizingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthQuizingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a given parent only supplies layout parameters until addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_quizing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthQuizingBinding bind(@NonNull View rootView) {
    return new ActivityHealthQuizingBinding((FrameLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.progress),
        ViewBindings.findChildViewById(rootView, R.id.pager),
        ActivityNotNetBinding.bind(ViewBindings.findChildViewById(rootView, R.id.notNet)));
  }
}
