/*
 * Binds activity_gender_select_ver, a scrolling root holding none, male and female rows with check
 * marks, a birth date row, an included ad section, and next and skip labels. Bind looks up every
 * child through the generic find helper, which throws when an id is missing. The included ad
 * layout is wrapped in its own LayoutGenderAdSectionBinding. The inflate overloads inflate the
 * layout and hand the root to bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

/** Binding of activity_gender_select_ver.xml: the gender and birth date screen. */
public final class ActivityGenderSelectVerBinding implements ViewBinding {
  /** The scrolling root. */
  @NonNull
  public final NestedScrollView anchor;

  /** The highlight that slides to the chosen gender row. */
  @NonNull
  public final View selectBg;

  @NonNull
  public final LinearLayout noneLayout;

  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final LinearLayout femaleLayout;

  @NonNull
  public final ImageView noneCheck;

  @NonNull
  public final ImageView maleCheck;

  @NonNull
  public final ImageView femaleCheck;

  @NonNull
  public final LinearLayout birthLayout;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final LayoutGenderAdSectionBinding adSection;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView skipText;

  private ActivityGenderSelectVerBinding(@NonNull NestedScrollView anchor, @NonNull View selectBg,
      @NonNull LinearLayout noneLayout, @NonNull LinearLayout maleLayout,
      @NonNull LinearLayout femaleLayout, @NonNull ImageView noneCheck,
      @NonNull ImageView maleCheck, @NonNull ImageView femaleCheck,
      @NonNull LinearLayout birthLayout, @NonNull TextView birthText,
      @NonNull LayoutGenderAdSectionBinding adSection, @NonNull TextView nextText,
      @NonNull TextView skipText) {
    this.anchor = anchor;
    this.selectBg = selectBg;
    this.noneLayout = noneLayout;
    this.maleLayout = maleLayout;
    this.femaleLayout = femaleLayout;
    this.noneCheck = noneCheck;
    this.maleCheck = maleCheck;
    this.femaleCheck = femaleCheck;
    this.birthLayout = birthLayout;
    this.birthText = birthText;
    this.adSection = adSection;
    this.nextText = nextText;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return anchor;
  }

  /**
   * The type T is inferred from where the result is used, such as a constructor parameter or a
   * nested bind argument. Because of erasure, a view of the wrong type fails with
   * ClassCastException at the call site, not inside find.
   */
  private static <T extends View> T find(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      // The exception message names the missing resource in its fully qualified form.
      throw new NullPointerException("Missing view " + root.getResources().getResourceName(id));
    }
    return view;
  }

  @NonNull
  public static ActivityGenderSelectVerBinding bind(@NonNull View rootView) {
    // Java evaluates the arguments left to right, so the root is cast first, then the children are
    // found in the listed order. The first id that is missing stops the rest, for example a
    // missing male_layout means female_layout and later ids are never searched.
    return new ActivityGenderSelectVerBinding((NestedScrollView) rootView,
        find(rootView, R.id.select_bg), find(rootView, R.id.none_layout),
        find(rootView, R.id.male_layout), find(rootView, R.id.female_layout),
        find(rootView, R.id.none_check), find(rootView, R.id.male_check),
        find(rootView, R.id.female_check), find(rootView, R.id.birth_layout),
        find(rootView, R.id.birth_text),
        LayoutGenderAdSectionBinding.bind(find(rootView, R.id.ad_section)),
        find(rootView, R.id.next_text), find(rootView, R.id.skip_text));
  }

  @NonNull
  public static ActivityGenderSelectVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderSelectVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, addView attaches the root to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_gender_select_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
