/*
 * Inflates or wraps the subscribe screen layout and keeps its main views as final fields, so
 * callers reach them without doing their own lookups. Both inflate overloads end in bind, which
 * looks up each required child id in a fixed order and builds the binding only if every one is
 * found. If a child is missing, bind stops at the first missing id and throws a
 * NullPointerException whose message ends with that id's resource name. The only state is the set
 * of view references, assigned once in the constructor.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group alwayGroup;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final BoldTextView proText;

  @NonNull
  public final AppCompatTextView restoreText;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final AppCompatTextView subscribeText;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tipsText;

  /**
   * The arguments are positional and several share a type, so swapping closeIcon with selectIcon,
   * or restoreText with subscribeText, still compiles but wires a field to the wrong view; bind
   * passes them in exactly this order.
   */
  public ActivitySubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout toolbarLayout, @NonNull Group alwayGroup,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView selectIcon,
      @NonNull RecyclerView productList, @NonNull BoldTextView proText,
      @NonNull AppCompatTextView restoreText, @NonNull AppCompatTextView subscribeText,
      @NonNull AppCompatTextView tipsText) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.alwayGroup = alwayGroup;
    this.closeIcon = closeIcon;
    this.selectIcon = selectIcon;
    this.productList = productList;
    this.proText = proText;
    this.restoreText = restoreText;
    this.subscribeText = subscribeText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the layout's own root; attaching,
    // when requested, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after an early break out of the block, it still holds
    // the id that failed, which the error message below needs.
    int id;
    // Each break leaves this block at the first missing view, so the order of the checks decides
    // which id is reported; if both iv_close and tv_tips are absent, only iv_close is named.
    missingId: {
      id = R.id.fl_toolbar;
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.group_alaway;
      Group alwayGroup = ViewBindings.findChildViewById(rootView, id);
      if (alwayGroup == null) {
        break missingId;
      }

      // iv_alway_icon, iv_alway_vip, iv_top, iv_vip_icon, tv_alway and view_scroll get no field,
      // but their lookups still make them required: a layout without any one of them fails to
      // bind.
      id = R.id.iv_alway_icon;
      ImageView ivAlwayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlwayIcon == null) {
        break missingId;
      }

      id = R.id.iv_alway_vip;
      ImageView ivAlwayVip = ViewBindings.findChildViewById(rootView, id);
      if (ivAlwayVip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.recycler_product;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tv_alway;
      TextView tvAlway = ViewBindings.findChildViewById(rootView, id);
      if (tvAlway == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      BoldTextView proText = ViewBindings.findChildViewById(rootView, id);
      if (proText == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      AppCompatTextView restoreText = ViewBindings.findChildViewById(rootView, id);
      if (restoreText == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      AppCompatTextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new ActivitySubscribeBinding((ConstraintLayout) rootView, toolbarLayout, alwayGroup,
          closeIcon, selectIcon, productList, proText, restoreText, subscribeText, tipsText);
    }
    // This line is reached only through a break, so id is the missing view's id; getResourceName
    // turns it into the package:type/name form that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
