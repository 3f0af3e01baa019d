/*
 * Binds the sugar unit selection layout: the inflate overloads produce a root view and hand it to
 * bind, which checks each required child id in turn. It then returns a binding that holds the
 * icons, the two CommonB11_1 switches, the text views and a nested placeholder binding. The first
 * id that is not found ends the checks with a NullPointerException naming that id. The view_ad
 * child is not kept as a plain view; it is passed to LayoutNative1PlaceholderBinding.bind, and
 * that result becomes the adPlaceholder field.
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
import com.project.baseres.widget.CommonB11_1;

import messages.StringDecoder;

public final class ActivitySugarUnitSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mgIcon;

  @NonNull
  public final CommonB11_1 mgSwitch;

  @NonNull
  public final AppCompatTextView mgText;

  @NonNull
  public final AppCompatImageView mmIcon;

  @NonNull
  public final CommonB11_1 mmSwitch;

  @NonNull
  public final AppCompatTextView mmText;

  @NonNull
  public final AppCompatTextView nextText;

  @NonNull
  public final LayoutNative1PlaceholderBinding adPlaceholder;

  @NonNull
  public final AppCompatImageView selectIcon;

  /**
   * mgIcon, mmIcon and selectIcon share a type, as do mgSwitch and mmSwitch, so passing the mm
   * view where the mg one belongs compiles silently and leaves the mg fields pointing at mm views.
   */
  public ActivitySugarUnitSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mgIcon, @NonNull AppCompatImageView mmIcon,
      @NonNull AppCompatImageView selectIcon, @NonNull CommonB11_1 mgSwitch,
      @NonNull CommonB11_1 mmSwitch, @NonNull AppCompatTextView mgText,
      @NonNull AppCompatTextView mmText, @NonNull AppCompatTextView nextText,
      @NonNull LayoutNative1PlaceholderBinding adPlaceholder) {
    this.rootView = rootView;
    this.mgIcon = mgIcon;
    this.mmIcon = mmIcon;
    this.selectIcon = selectIcon;
    this.mgSwitch = mgSwitch;
    this.mmSwitch = mmSwitch;
    this.mgText = mgText;
    this.mmText = mmText;
    this.nextText = nextText;
    this.adPlaceholder = adPlaceholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySugarUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySugarUnitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sugar_unit_select, parent, false);
    // When attachToParent is true, parent must not be null, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySugarUnitSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id at the first view that was not found;
    // the order of the checks decides which name is reported.
    missingId: {
      id = R.id.iv_mg;
      AppCompatImageView mgIcon = ViewBindings.findChildViewById(rootView, id);
      if (mgIcon == null) {
        break missingId;
      }

      id = R.id.iv_mm;
      AppCompatImageView mmIcon = ViewBindings.findChildViewById(rootView, id);
      if (mmIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.switch_mg;
      CommonB11_1 mgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mgSwitch == null) {
        break missingId;
      }

      id = R.id.switch_mm;
      CommonB11_1 mmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mmSwitch == null) {
        break missingId;
      }

      // tv_desc and tv_title get no field, but the layout must still contain both, or binding
      // fails at this point.
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_mg;
      AppCompatTextView mgText = ViewBindings.findChildViewById(rootView, id);
      if (mgText == null) {
        break missingId;
      }

      id = R.id.tv_mm;
      AppCompatTextView mmText = ViewBindings.findChildViewById(rootView, id);
      if (mmText == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // view_ad is fetched as a plain View because its children are bound by the nested binding,
      // not by this class.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The nested binding is built only after view_ad is known to exist, and any exception it
      // raises propagates out of this bind unchanged.
      LayoutNative1PlaceholderBinding adPlaceholder = LayoutNative1PlaceholderBinding.bind(viewAd);

      return new ActivitySugarUnitSelectBinding((ConstraintLayout) rootView, mgIcon, mmIcon,
          selectIcon, mgSwitch, mmSwitch, mgText, mmText, nextText, adPlaceholder);
    }
    // id names the missing view here, and its resource name is appended to the decoded message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
