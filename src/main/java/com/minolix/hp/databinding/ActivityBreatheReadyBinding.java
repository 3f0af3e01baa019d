/*
 * Binds the views of the activity_breathe_ready layout into final fields: three image icons, one
 * Lottie animation, six text views and the ConstraintLayout root. Inflation goes through the two
 * inflate overloads, which delegate to bind. bind looks up each child by id in a fixed order, and
 * the first one it cannot find ends the lookup with an exception that names that id. Every view
 * that bind finds is kept in a field, and getRoot exposes the root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

/**
 * Field names do not match the resource ids one to one; for example, askIcon is bound from iv_ask
 * and breatheAnimation from lav_breathe.
 */
public final class ActivityBreatheReadyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView askIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView settingIcon;

  @NonNull
  public final LottieAnimationView breatheAnimation;

  @NonNull
  public final AppCompatTextView dur1Text;

  @NonNull
  public final AppCompatTextView dur2Text;

  @NonNull
  public final AppCompatTextView dur3Text;

  @NonNull
  public final AppCompatTextView selectText;

  @NonNull
  public final AppCompatTextView startText;

  @NonNull
  public final BoldTextView typeText;

  /**
   * Argument order follows the lookup order in bind, so a new view must be added in the same
   * position in the fields, here and in the constructor call at the end of bind.
   */
  public ActivityBreatheReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView askIcon, @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatImageView settingIcon, @NonNull LottieAnimationView breatheAnimation,
      @NonNull AppCompatTextView dur1Text, @NonNull AppCompatTextView dur2Text,
      @NonNull AppCompatTextView dur3Text, @NonNull AppCompatTextView selectText,
      @NonNull AppCompatTextView startText, @NonNull BoldTextView typeText) {
    this.rootView = rootView;
    this.askIcon = askIcon;
    this.backIcon = backIcon;
    this.settingIcon = settingIcon;
    this.breatheAnimation = breatheAnimation;
    this.dur1Text = dur1Text;
    this.dur2Text = dur2Text;
    this.dur3Text = dur3Text;
    this.selectText = selectText;
    this.startText = startText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root keeps only the layout params declared in
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, parent.addView runs next,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_breathe_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheReadyBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id pointing at
    // the first absent view.
    missingId: {
      id = R.id.iv_ask;
      AppCompatImageView askIcon = ViewBindings.findChildViewById(rootView, id);
      if (askIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.lav_breathe;
      // The animation view is required like any other child; a layout without lav_breathe throws
      // instead of returning a binding with a null field.
      LottieAnimationView breatheAnimation = ViewBindings.findChildViewById(rootView, id);
      if (breatheAnimation == null) {
        break missingId;
      }

      // tv_dur1, tv_dur2 and tv_dur3 are three separate required lookups, so removing any one of
      // them fails the whole bind.
      id = R.id.tv_dur1;
      AppCompatTextView dur1Text = ViewBindings.findChildViewById(rootView, id);
      if (dur1Text == null) {
        break missingId;
      }

      id = R.id.tv_dur2;
      AppCompatTextView dur2Text = ViewBindings.findChildViewById(rootView, id);
      if (dur2Text == null) {
        break missingId;
      }

      id = R.id.tv_dur3;
      AppCompatTextView dur3Text = ViewBindings.findChildViewById(rootView, id);
      if (dur3Text == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      // typeText is the only text field typed as BoldTextView, so the view with the id tv_type in
      // the layout must be that class or a subclass of it.
      BoldTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // All ten lookups succeeded, so every argument is non-null; the root cast still requires the
      // layout's top element to be a ConstraintLayout.
      return new ActivityBreatheReadyBinding((ConstraintLayout) rootView, askIcon, backIcon,
          settingIcon, breatheAnimation, dur1Text, dur2Text, dur3Text, selectText, startText,
          typeText);
    }
    // Converts the failing numeric id back to its package:type/entry name, so an absent tv_start
    // produces a message ending in id/tv_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
