/*
 * Binds the activity_breathe_setting layout into final fields covering icons, three SwitchCompat
 * toggles, two labels and three divider views under a ConstraintLayout root. Both inflate
 * overloads finish in bind, and bind can also take a tree that is already inflated. bind requires
 * sixteen children, which it checks in a fixed order. Only eleven of them become fields, so the
 * layout must still contain the other five for binding to succeed. When a check fails, bind throws
 * an exception naming the first missing id instead of returning a partial binding.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

/**
 * Several field names differ from the resource ids, for example screenSwitch comes from
 * switch_screen and balanceLine from view_line_balance.
 */
public final class ActivityBreatheSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView balanceIcon;

  @NonNull
  public final AppCompatImageView fseIcon;

  /**
   * The three switches are typed SwitchCompat, so the matching views in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final SwitchCompat screenSwitch;

  @NonNull
  public final SwitchCompat soundSwitch;

  @NonNull
  public final SwitchCompat vibrationSwitch;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView fseText;

  /**
   * The divider fields are plain View, so any view type placed at those ids satisfies the binding.
   */
  @NonNull
  public final View balanceLine;

  @NonNull
  public final View shakeLine;

  @NonNull
  public final View soundLine;

  /**
   * Parameters are in the same order as the lookups in bind that produce them; keep the two in
   * step when views are added or removed.
   */
  public ActivityBreatheSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView balanceIcon,
      @NonNull AppCompatImageView fseIcon, @NonNull SwitchCompat screenSwitch,
      @NonNull SwitchCompat soundSwitch, @NonNull SwitchCompat vibrationSwitch,
      @NonNull TextView balanceText, @NonNull TextView fseText, @NonNull View balanceLine,
      @NonNull View shakeLine, @NonNull View soundLine) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.balanceIcon = balanceIcon;
    this.fseIcon = fseIcon;
    this.screenSwitch = screenSwitch;
    this.soundSwitch = soundSwitch;
    this.vibrationSwitch = vibrationSwitch;
    this.balanceText = balanceText;
    this.fseText = fseText;
    this.balanceLine = balanceLine;
    this.shakeLine = shakeLine;
    this.soundLine = soundLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides later where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the explicit addView below does the
    // attaching, so a null parent with attachToParent true cannot work.
    View root = inflater.inflate(R.layout.activity_breathe_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheSettingBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets one shared error path serve all sixteen lookups; id is always
    // assigned before each search, so it names the view that was missing.
    missingId: {
      id = R.id.iv_back;
      // Lookups search the descendants of rootView by id, so the same id reused elsewhere in the
      // tree may match an unexpected view.
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_balance;
      AppCompatImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.iv_fse;
      AppCompatImageView fseIcon = ViewBindings.findChildViewById(rootView, id);
      if (fseIcon == null) {
        break missingId;
      }

      id = R.id.switch_screen;
      SwitchCompat screenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (screenSwitch == null) {
        break missingId;
      }

      id = R.id.switch_sound;
      SwitchCompat soundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      id = R.id.switch_vibration;
      SwitchCompat vibrationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibrationSwitch == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_fse;
      TextView fseText = ViewBindings.findChildViewById(rootView, id);
      if (fseText == null) {
        break missingId;
      }

      // tv_screen, tv_sound, tv_title and tv_vibration must exist, but they are dropped after this
      // check and are not reachable through the binding.
      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vibration;
      TextView tvVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvVibration == null) {
        break missingId;
      }

      // The divider lookups accept any View, so they fail only when the id is absent, never
      // because of the view's type.
      id = R.id.view_line_balance;
      View viewLineBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBalance == null) {
        break missingId;
      }

      id = R.id.view_line_shake;
      View viewLineShake = ViewBindings.findChildViewById(rootView, id);
      if (viewLineShake == null) {
        break missingId;
      }

      id = R.id.view_line_sound;
      View viewLineSound = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSound == null) {
        break missingId;
      }

      // vl_breather_type must be a ConstraintLayout present in the tree, but like the labels above
      // it is only checked and not stored.
      id = R.id.vl_breather_type;
      ConstraintLayout vlBreatherType = ViewBindings.findChildViewById(rootView, id);
      if (vlBreatherType == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass; eleven of the found views plus the cast root
      // become the fields.
      return new ActivityBreatheSettingBinding((ConstraintLayout) rootView, backIcon, balanceIcon,
          fseIcon, screenSwitch, soundSwitch, vibrationSwitch, balanceText, fseText,
          viewLineBalance, viewLineShake, viewLineSound);
    }
    // Resolves the id that failed to its full resource name, so a missing vl_breather_type yields
    // a name ending in id/vl_breather_type.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that name, raised as a NullPointerException so
    // callers see at once which child is absent.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
