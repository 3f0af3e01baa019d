/*
 * Binds the activity_constellation_horoscope layout into final fields. These include a toolbar,
 * several text views, the constellation picker container and a nested binding for an included
 * empty-page layout. The inflate overloads inflate the layout and pass it to bind. bind checks
 * thirteen children in order and wraps the emptyPage view in its own binding class before it moves
 * on. The first id it cannot find is turned into an exception message, and when all are found,
 * getRoot returns the ConstraintLayout root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ActivityConstellationHoroscopeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view, so callers reach the included layout's children
   * through emptyPage instead of looking them up.
   */
  @NonNull
  public final LayoutCommonNoContent2Binding emptyPage;

  /**
   * The resource ids in this layout are camelCase and match the field names directly, unlike the
   * snake_case ids in the breathe layouts.
   */
  @NonNull
  public final ImageView ivConstellation;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final LinearLayoutCompat llyConstellationChoose;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvHoroscopeContent;

  @NonNull
  public final TextView tvHoroscopeName;

  @NonNull
  public final TextView tvHoroscopeSource;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the nested empty-page binding alongside plain views; bind is the only path shown that
   * creates both, so the nested binding always wraps the view with the id emptyPage.
   */
  public ActivityConstellationHoroscopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonNoContent2Binding emptyPage, @NonNull ImageView ivConstellation,
      @NonNull AppCompatImageView ivToolbarBack,
      @NonNull LinearLayoutCompat llyConstellationChoose, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvConstellation, @NonNull TextView tvHoroscopeContent,
      @NonNull TextView tvHoroscopeName, @NonNull TextView tvHoroscopeSource,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.emptyPage = emptyPage;
    this.ivConstellation = ivConstellation;
    this.ivToolbarBack = ivToolbarBack;
    this.llyConstellationChoose = llyConstellationChoose;
    this.toolbar = toolbar;
    this.tvConstellation = tvConstellation;
    this.tvHoroscopeContent = tvHoroscopeContent;
    this.tvHoroscopeName = tvHoroscopeName;
    this.tvHoroscopeSource = tvHoroscopeSource;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstellationHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstellationHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent
    // to call addView on.
    View root = inflater.inflate(R.layout.activity_constellation_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstellationHoroscopeBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    // Every lookup sets id first, so leaving this block early leaves id holding the first missing
    // child.
    missingId: {
      // clContent and clHead are required containers even though the binding keeps no reference to
      // either.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.emptyPage;
      // The included layout is found as a plain View here, and only its presence is checked before
      // it is wrapped.
      View emptyPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPage == null) {
        break missingId;
      }
      // Wraps the included root in its own binding before the remaining lookups, so its children
      // are resolved even when a later lookup in this method fails.
      LayoutCommonNoContent2Binding binding_emptyPage = LayoutCommonNoContent2Binding.bind(emptyPage);

      // ivArrow must exist but is not stored, so removing it from the layout still makes bind
      // throw.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivConstellation;
      ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.ivToolbarBack;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.llyConstellationChoose;
      // The picker container must be a LinearLayoutCompat; another container type at this id would
      // fail the generic assignment.
      LinearLayoutCompat llyConstellationChoose = ViewBindings.findChildViewById(rootView, id);
      if (llyConstellationChoose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConstellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tvHoroscopeContent;
      TextView tvHoroscopeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHoroscopeContent == null) {
        break missingId;
      }

      id = R.id.tvHoroscopeName;
      TextView tvHoroscopeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHoroscopeName == null) {
        break missingId;
      }

      id = R.id.tvHoroscopeSource;
      TextView tvHoroscopeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvHoroscopeSource == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; ten of them, with the nested binding in place of the raw
      // emptyPage view, are passed on along with the cast root.
      return new ActivityConstellationHoroscopeBinding((ConstraintLayout) rootView,
          binding_emptyPage, ivConstellation, ivToolbarBack, llyConstellationChoose, toolbar,
          tvConstellation, tvHoroscopeContent, tvHoroscopeName, tvHoroscopeSource, tvTip);
    }
    // Turns the failing numeric id into its package:type/entry form, so a missing tvTip gives a
    // message ending in id/tvTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
