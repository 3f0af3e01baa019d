/*
 * Binds the recipe detail layout, rooted in a NestedScrollView so the whole page scrolls as one.
 * inflate creates the tree and bind casts the root. The constructor then resolves the picture,
 * title, description, time, three RecyclerViews and an ad container with findViewById.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.appsky.minolix.healthtracker.R;

/** View binding of activity_recipe_detail: the recipe's picture, texts and its three lists. */
public final class ActivityRecipeDetailBinding implements ViewBinding {
  @NonNull public final NestedScrollView rootView;
  @NonNull public final ImageView ivBg;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvDesc;
  @NonNull public final TextView tvTime;
  /**
   * The three lists share one scrolling parent; rvMaterial, rvNc and rvStep come from rv_material,
   * rv_nc and rv_step.
   */
  @NonNull public final RecyclerView rvMaterial;
  @NonNull public final RecyclerView rvNc;
  @NonNull public final RecyclerView rvStep;
  @NonNull public final RelativeLayout adContainer;

  /**
   * Lookups run once, during construction; findViewById checks the root before searching its
   * descendants.
   */
  private ActivityRecipeDetailBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
    ivBg = rootView.findViewById(R.id.iv_bg);
    tvTitle = rootView.findViewById(R.id.tv_title);
    tvDesc = rootView.findViewById(R.id.tv_desc);
    tvTime = rootView.findViewById(R.id.tv_time);
    rvMaterial = rootView.findViewById(R.id.rv_material);
    rvNc = rootView.findViewById(R.id.rv_nc);
    rvStep = rootView.findViewById(R.id.rv_step);
    adContainer = rootView.findViewById(R.id.ad_container);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; with attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
    return new ActivityRecipeDetailBinding((NestedScrollView) rootView);
  }
}
