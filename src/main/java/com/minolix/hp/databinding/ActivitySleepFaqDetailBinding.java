/*
 * Gives typed access to the activity_sleep_faq_detail layout: a swipe-refresh container with a
 * RecyclerView, two frame layouts and a nested no-network section under a FrameLayout root.
 * inflate builds the tree and passes its root to bind. bind resolves each id once when it runs, so
 * every field points into that one tree. A second inflate makes a separate tree with its own
 * binding.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;

/** Binding of activity_sleep_faq_detail: the article's rows under pull-to-refresh, the row that measures its text, no-network page, banner. */
public final class ActivitySleepFaqDetailBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final FrameLayout svHol;
  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull public final RecyclerView list;
  @NonNull public final FrameLayout rlAd;
  /**
   * A nested binding rather than a plain view, so the no-network section's own children are
   * reached through this object.
   */
  @NonNull public final LayoutCommonNoNetworkBinding reNetError;

  private ActivitySleepFaqDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout svHol,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView list, @NonNull FrameLayout rlAd,
      @NonNull LayoutCommonNoNetworkBinding reNetError) {
    this.rootView = rootView;
    this.svHol = svHol;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.list = list;
    this.rlAd = rlAd;
    this.reNetError = reNetError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepFaqDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand only when attachToParent is true. That
    // case therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sleep_faq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepFaqDetailBinding bind(@NonNull View rootView) {
    // The four plain views come from ViewBindings.findChildViewById, which searches only below the
    // root. The no-network section is found with findViewById instead, which can also match the
    // root itself. Its view is then handed to LayoutCommonNoNetworkBinding.bind.
    return new ActivitySleepFaqDetailBinding((FrameLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.sv_hol),
        ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout),
        ViewBindings.findChildViewById(rootView, R.id.list),
        ViewBindings.findChildViewById(rootView, R.id.rl_ad),
        LayoutCommonNoNetworkBinding.bind(rootView.findViewById(R.id.re_net_error)));
  }
}
