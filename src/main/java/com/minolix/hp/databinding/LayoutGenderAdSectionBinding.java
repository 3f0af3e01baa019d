/*
 * Binds layout_gender_ad_section, a FrameLayout root that contains an ad_layout frame and a
 * placeholder view. The constructor is private, so instances come only from bind, either called
 * directly or through the inflate overloads. bind requires both children and throws one
 * fixed-message NullPointerException when either is missing, without saying which.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

/** Binding of layout_gender_ad_section.xml: the native ad area of the gender/age screen. */
public final class LayoutGenderAdSectionBinding implements ViewBinding {
  /** The whole ad area (the layout's root), shown once an ad is attached. */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final View placeholder;

  private LayoutGenderAdSectionBinding(@NonNull FrameLayout adView, @NonNull FrameLayout adLayout,
      @NonNull View placeholder) {
    this.adView = adView;
    this.adLayout = adLayout;
    this.placeholder = placeholder;
  }

  /**
   * Returns FrameLayout, narrowing the View return type of ViewBinding.getRoot, so callers get the
   * frame without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return adView;
  }

  @NonNull
  public static LayoutGenderAdSectionBinding bind(@NonNull View rootView) {
    // Both lookups run before the check, so a single condition covers either child being absent.
    FrameLayout adLayout = ViewBindings.findChildViewById(rootView, R.id.ad_layout);
    View placeholder = ViewBindings.findChildViewById(rootView, R.id.placeholder);
    if (adLayout == null || placeholder == null) {
      throw new NullPointerException("Missing view in layout_gender_ad_section");
    }
    // The cast comes after the child check. A non-FrameLayout root that has both children
    // therefore throws ClassCastException rather than NullPointerException.
    return new LayoutGenderAdSectionBinding((FrameLayout) rootView, adLayout, placeholder);
  }

  @NonNull
  public static LayoutGenderAdSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenderAdSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_gender_ad_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
