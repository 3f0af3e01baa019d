/*
 * Wraps the views of the fragment_main_top layout in one object with typed final fields, so
 * callers do not have to look views up by id themselves. Either inflate method builds the view
 * tree and passes its root to bind. bind can also be called directly on a root that is already
 * inflated. It finds six children by id and builds the binding only if all of them exist.
 * Otherwise it throws a NullPointerException that names the first child it failed to find.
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

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.ImageSpringButton;

import messages.StringDecoder;

public final class FragmentMainTopBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree; bind casts its argument to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageSpringButton ivSubscribe;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final AppCompatImageView ivWeatherBg;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final View view1;

  public FragmentMainTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSpringButton ivSubscribe, @NonNull AppCompatImageView ivWeather,
      @NonNull AppCompatImageView ivWeatherBg, @NonNull AppCompatTextView tvTemp,
      @NonNull AppCompatTextView tvUnit, @NonNull View view1) {
    this.rootView = rootView;
    this.ivSubscribe = ivSubscribe;
    this.ivWeather = ivWeather;
    this.ivWeatherBg = ivWeatherBg;
    this.tvTemp = tvTemp;
    this.tvUnit = tvUnit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root's layout attributes be resolved
    // for that parent, yet the call still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_main_top, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block and skips the return; id then holds the
    // absent view's id, for example R.id.iv_weather when iv_subscribe was found but iv_weather was
    // not.
    missingId: {
      id = R.id.iv_subscribe;
      ImageSpringButton ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.iv_weather_bg;
      AppCompatImageView ivWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherBg == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentMainTopBinding((ConstraintLayout) rootView, ivSubscribe, ivWeather,
          ivWeatherBg, tvTemp, tvUnit, view1);
    }
    // getResourceName turns the integer id into its full resource name; the message is the
    // StringDecoder.decode result followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
