/*
 * Gives typed access to the home screen header: a ConstraintLayout root holding a top view, an
 * article title, a health style card and five included sub-layouts. Each sub-layout is exposed as
 * its own binding object rather than as a raw view. inflate always passes the inflated view to
 * bind. bind finds each child by id in order and throws with the id's resource name on the first
 * one that is absent. For the included layouts, the view it finds is handed to that layout's own
 * bind, so one header binding gives nested access, for example viewHeart's own fields.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;
import com.minolix.hp.ui.view.MainTopView;
import com.minolix.hp.ui.widget.HealthStyleCard;

import messages.StringDecoder;

public final class LayoutHomeHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainTopView layoutMainTop;

  @NonNull
  public final BoldTextView tvArticleTitle;

  /**
   * Filled from the view with id view_ai_doctor, not from an id that matches the field name.
   */
  @NonNull
  public final ItemHomeTorviMexBinding viewTorviMex;

  @NonNull
  public final HealthStyleCard viewHealthStyle;

  @NonNull
  public final ItemHomeHeartRateBinding viewHeart;

  @NonNull
  public final ItemHomePressureBinding viewPressure;

  @NonNull
  public final ItemHomeSugarBinding viewSugar;

  @NonNull
  public final ItemHomeWalkBinding viewWalk;

  /**
   * Takes the nested bindings already built. Only bind checks that the views behind them were
   * found.
   */
  public LayoutHomeHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainTopView layoutMainTop, @NonNull BoldTextView tvArticleTitle,
      @NonNull ItemHomeTorviMexBinding viewTorviMex, @NonNull HealthStyleCard viewHealthStyle,
      @NonNull ItemHomeHeartRateBinding viewHeart, @NonNull ItemHomePressureBinding viewPressure,
      @NonNull ItemHomeSugarBinding viewSugar, @NonNull ItemHomeWalkBinding viewWalk) {
    this.rootView = rootView;
    this.layoutMainTop = layoutMainTop;
    this.tvArticleTitle = tvArticleTitle;
    this.viewTorviMex = viewTorviMex;
    this.viewHealthStyle = viewHealthStyle;
    this.viewHeart = viewHeart;
    this.viewPressure = viewPressure;
    this.viewSugar = viewSugar;
    this.viewWalk = viewWalk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the first child that was not
    // found.
    missingId: {
      id = R.id.layout_main_top;
      MainTopView layoutMainTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainTop == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      BoldTextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.view_ai_doctor;
      // Included layouts are fetched as plain View, because only their root is needed to hand to
      // the nested bind.
      View viewTorviMex = ViewBindings.findChildViewById(rootView, id);
      if (viewTorviMex == null) {
        break missingId;
      }
      // The nested bind runs before any later id is checked, so anything it throws surfaces before
      // a missing view_health_style would be reported.
      ItemHomeTorviMexBinding binding_viewTorviMex = ItemHomeTorviMexBinding.bind(viewTorviMex);

      id = R.id.view_health_style;
      HealthStyleCard viewHealthStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewHealthStyle == null) {
        break missingId;
      }

      id = R.id.view_heart;
      View viewHeart = ViewBindings.findChildViewById(rootView, id);
      if (viewHeart == null) {
        break missingId;
      }
      // Each nested binding is built right after its root view is found, following the same
      // find-then-bind order as above.
      ItemHomeHeartRateBinding binding_viewHeart = ItemHomeHeartRateBinding.bind(viewHeart);

      id = R.id.view_pressure;
      View viewPressure = ViewBindings.findChildViewById(rootView, id);
      if (viewPressure == null) {
        break missingId;
      }
      ItemHomePressureBinding binding_viewPressure = ItemHomePressureBinding.bind(viewPressure);

      id = R.id.view_sugar;
      View viewSugar = ViewBindings.findChildViewById(rootView, id);
      if (viewSugar == null) {
        break missingId;
      }
      ItemHomeSugarBinding binding_viewSugar = ItemHomeSugarBinding.bind(viewSugar);

      id = R.id.view_walk;
      View viewWalk = ViewBindings.findChildViewById(rootView, id);
      if (viewWalk == null) {
        break missingId;
      }
      ItemHomeWalkBinding binding_viewWalk = ItemHomeWalkBinding.bind(viewWalk);

      // The root cast happens only after every lookup and nested bind has succeeded.
      return new LayoutHomeHeadBinding((ConstraintLayout) rootView, layoutMainTop, tvArticleTitle,
          binding_viewTorviMex, viewHealthStyle, binding_viewHeart, binding_viewPressure,
          binding_viewSugar, binding_viewWalk);
    }
    // The message ends with the resource name of the id that failed, appended to the decoded
    // prefix.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
