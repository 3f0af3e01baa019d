/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each required child by id and returns a
 * binding holding the root and seven children, or throws an exception naming the first child it
 * could not find. Callers use getRoot as the content view and reach children through final fields,
 * which the constructor sets once.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.view.MeasureAddView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root has any other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final MagicIndicator bottomBar;

  @NonNull
  public final FrameLayout ivAdd;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivMainBg;

  @NonNull
  public final ViewPager2 navHostContainer;

  @NonNull
  public final MeasureAddView viewMeasureAdd;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull MagicIndicator bottomBar,
      @NonNull FrameLayout ivAdd, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivMainBg, @NonNull ViewPager2 navHostContainer,
      @NonNull MeasureAddView viewMeasureAdd) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.bottomBar = bottomBar;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivMainBg = ivMainBg;
    this.navHostContainer = navHostContainer;
    this.viewMeasureAdd = viewMeasureAdd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false. The root then gets layout params generated
    // by parent, while the call still returns the layout's own root rather than parent. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The one-argument inflate passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    // Checks run in field order: with banner_ad present but bottom_bar absent, the search stops at
    // bottom_bar and later children are never looked up.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      MagicIndicator bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      FrameLayout ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_main_bg;
      AppCompatImageView ivMainBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBg == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      ViewPager2 navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.view_measure_add;
      MeasureAddView viewMeasureAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewMeasureAdd == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bannerAd, bottomBar, ivAdd, ivBg,
          ivMainBg, navHostContainer, viewMeasureAdd);
    }
    // getResourceName turns the numeric id into text of the form package:id/bottom_bar, which
    // becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(messages.StringDecoder.decode("", "")
        .concat(missingId));
  }
}
