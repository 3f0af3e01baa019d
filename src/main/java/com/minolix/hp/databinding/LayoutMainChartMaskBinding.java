/*
 * Binds the lock-overlay layout that the chart card bindings nest under their view_mask child, and
 * exposes its icon and lock text. The root comes from inflate or from an outer binding's bind.
 * bind checks iv_bg, iv_icon and tv_lock in that order and throws, naming the first one absent.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class LayoutMainChartMaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The icon and the lock text are the overlay children callers can reach; iv_bg only has to
   * exist.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final BoldTextView tvLock;

  public LayoutMainChartMaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull BoldTextView tvLock) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainChartMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so bind sees the same root in both cases; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_chart_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainChartMaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Outer bindings call this on their view_mask child, so a failure here reports iv_bg,
      // iv_icon or tv_lock as the missing id, not view_mask.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      BoldTextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      // The cast requires the overlay root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new LayoutMainChartMaskBinding((ConstraintLayout) rootView, ivIcon, tvLock);
    }
    // id holds whichever lookup broke the block: for example, R.id.iv_icon when iv_bg exists but
    // iv_icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
