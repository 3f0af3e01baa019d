/*
 * Binds the news details layout and checks it. bind looks up six children and fails with one
 * NullPointerException if any is absent. Only then does it wrap the included no-network layout in
 * a LayoutCommonNoNetworkBinding. Callers reach the list, the no-network page, the play and pause
 * icons and the banner through typed fields, and the root FrameLayout through getRoot.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;

/** Binding of activity_news_details: the news rows, the row that measures its text, no-network page, voice play/pause, banner. */
public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final LinearLayout llContent;
  @NonNull public final RecyclerView recyclerView;
  /**
   * Nested binding; reach the included no-network views through it, not by id on rootView.
   */
  @NonNull public final LayoutCommonNoNetworkBinding noNetworkLayout;
  @NonNull public final ImageView ivPlay;
  @NonNull public final ImageView ivPause;
  @NonNull public final FrameLayout bannerView;

  private ActivityNewsDetailsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull LayoutCommonNoNetworkBinding noNetworkLayout,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPause, @NonNull FrameLayout bannerView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.noNetworkLayout = noNetworkLayout;
    this.ivPlay = ivPlay;
    this.ivPause = ivPause;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Every lookup runs before the check, so the error cannot say which view is missing; it names
    // only the layout.
    LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    // Kept as a plain View because it is only passed on to LayoutCommonNoNetworkBinding.bind.
    View noNetwork = ViewBindings.findChildViewById(rootView, R.id.no_network_layout);
    ImageView ivPlay = ViewBindings.findChildViewById(rootView, R.id.iv_play);
    ImageView ivPause = ViewBindings.findChildViewById(rootView, R.id.iv_pause);
    FrameLayout bannerView = ViewBindings.findChildViewById(rootView, R.id.banner_view);
    if (llContent == null || recyclerView == null || noNetwork == null || ivPlay == null || ivPause == null || bannerView == null) {
      throw new NullPointerException("Missing required view in activity_news_details");
    }
    // The nested bind runs after the null check, so it never receives a null view. The root must
    // be a FrameLayout or the cast throws.
    return new ActivityNewsDetailsBinding((FrameLayout) rootView, llContent, recyclerView,
        LayoutCommonNoNetworkBinding.bind(noNetwork), ivPlay, ivPause, bannerView);
  }
}
