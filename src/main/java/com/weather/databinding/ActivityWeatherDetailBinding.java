/*
 * Holds typed references to the views of activity_weather_detail. Each reference is looked up by
 * id once, in the constructor, under a FrameLayout root. Instances come only from the inflate
 * methods, which inflate the layout, add it to a parent if asked, and wrap it. getRoot returns
 * that FrameLayout.
 */
package com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.appsky.minolix.healthtracker.R;

/** View binding of activity_weather_detail: the title bar over the scrolling card with the news list. */
public final class ActivityWeatherDetailBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final FrameLayout topBar;
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvTitle;
  @NonNull public final NestedScrollView nsv;
  @NonNull public final LinearLayout roundCard;
  @NonNull public final RecyclerView rvNews;

  private ActivityWeatherDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    topBar = rootView.findViewById(R.id.top_bar);
    ivBack = rootView.findViewById(R.id.iv_back);
    tvTitle = rootView.findViewById(R.id.tv_title);
    nsv = rootView.findViewById(R.id.nsv);
    roundCard = rootView.findViewById(R.id.round_card);
    rvNews = rootView.findViewById(R.id.rv_news);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the view kept is always the layout's
    // own root and never the parent. Inflating with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_weather_detail, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root element to be a FrameLayout.
    return new ActivityWeatherDetailBinding((FrameLayout) root);
  }
}
