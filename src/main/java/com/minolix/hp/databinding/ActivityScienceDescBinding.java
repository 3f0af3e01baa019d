/*
 * Binds the science article layout and checks it. bind looks up five children and throws one
 * NullPointerException that names the layout if any is absent. It then wraps the included
 * no-network layout in a LayoutCommonNoNetworkBinding. Callers get the SwipeRefreshLayout, its
 * RecyclerView, the no-network binding and the banner frame as typed fields, and the root
 * FrameLayout through getRoot.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;

/** Binding of activity_science_desc: the article's rows, the row that measures its text, no-network page, banner. */
public final class ActivityScienceDescBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final LinearLayout ll;
  /**
   * Pull-to-refresh wrapper; recyclerView is looked up separately by its own id.
   */
  @NonNull public final SwipeRefreshLayout swipeRefresh;
  @NonNull public final RecyclerView recyclerView;
  /**
   * Bound from the view with id pressure_no_network_layout; reach the no-network views through
   * this nested binding.
   */
  @NonNull public final LayoutCommonNoNetworkBinding pressureNoNetworkLayout;
  @NonNull public final FrameLayout bannerView;

  private ActivityScienceDescBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ll,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView,
      @NonNull LayoutCommonNoNetworkBinding pressureNoNetworkLayout, @NonNull FrameLayout bannerView) {
    this.rootView = rootView;
    this.ll = ll;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.pressureNoNetworkLayout = pressureNoNetworkLayout;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScienceDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScienceDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_science_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScienceDescBinding bind(@NonNull View rootView) {
    LinearLayout ll = ViewBindings.findChildViewById(rootView, R.id.ll);
    SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    View noNetwork = ViewBindings.findChildViewById(rootView, R.id.pressure_no_network_layout);
    FrameLayout bannerView = ViewBindings.findChildViewById(rootView, R.id.banner_view);
    // All lookups run before this check, so the message cannot say which view is missing.
    if (ll == null || swipeRefresh == null || recyclerView == null || noNetwork == null || bannerView == null) {
      throw new NullPointerException("Missing required view in activity_science_desc");
    }
    // The nested bind runs only after the check, so it is never handed null. A root that is not a
    // FrameLayout throws ClassCastException.
    return new ActivityScienceDescBinding((FrameLayout) rootView, ll, swipeRefresh, recyclerView,
        LayoutCommonNoNetworkBinding.bind(noNetwork), bannerView);
  }
}
