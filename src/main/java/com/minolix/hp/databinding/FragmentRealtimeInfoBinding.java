/*
 * Gives typed access to the views of the fragment_realtime_info layout. The inflate overloads turn
 * the layout resource into a view tree and hand its root to bind, which can also wrap a tree built
 * elsewhere. bind looks up eight ids in a fixed order and constructs the instance only after all
 * of them are found. It keeps seven of those views as fields. A missing id ends binding with a
 * NullPointerException carrying that id's resource name, so no partly filled instance escapes.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRealtimeInfoBinding implements ViewBinding {
  /**
   * Root of the tree. getRoot returns it, and bind casts the incoming view to ConstraintLayout to
   * produce it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
   * references at once.
   */
  @NonNull
  public final Group groupCommon;

  @NonNull
  public final Group groupView;

  @NonNull
  public final LottieAnimationView ivAd;

  @NonNull
  public final ShapeableImageView ivRed;

  /**
   * A ViewPager2 found under the id nav_host_container.
   */
  @NonNull
  public final ViewPager2 navHostContainer;

  @NonNull
  public final MagicIndicator topBar;

  /**
   * Only assigns the references; nothing here checks that they are non-null, so direct callers
   * must supply found views.
   */
  public FragmentRealtimeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Group groupCommon, @NonNull Group groupView,
      @NonNull LottieAnimationView ivAd, @NonNull ShapeableImageView ivRed,
      @NonNull ViewPager2 navHostContainer, @NonNull MagicIndicator topBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.groupCommon = groupCommon;
    this.groupView = groupView;
    this.ivAd = ivAd;
    this.ivRed = ivRed;
    this.navHostContainer = navHostContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealtimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealtimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and the parent is used only to build layout params. The
    // view is added to parent explicitly afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_realtime_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealtimeInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The checks run in a fixed order. The first id whose view is absent leaves the block with id
    // still holding it, and the later lookups never run.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.group_common;
      Group groupCommon = ViewBindings.findChildViewById(rootView, id);
      if (groupCommon == null) {
        break missingId;
      }

      id = R.id.group_view;
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      LottieAnimationView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ShapeableImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      ViewPager2 navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRealtimeInfoBinding((ConstraintLayout) rootView, fragmentContainer,
          groupCommon, groupView, ivAd, ivRed, navHostContainer, topBar);
    }
    // getResourceName turns the failing id into package:type/entry form. For example, a layout
    // without iv_red gets through four lookups, stops at the fifth, and names iv_red. An id
    // unknown to the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
