/*
 * Wraps the views of the fragment_me layout, whose root is a NestedScrollView, in one object with
 * typed final fields, so callers reach the settings rows, texts, images and plain views without id
 * lookups of their own. Either inflate method creates the tree and hands its root to bind. bind
 * looks up each child by id in a fixed order and, only when every lookup succeeds, passes the
 * results to the constructor. A missing child ends binding with a NullPointerException naming that
 * child's resource, so a partly filled binding is never returned.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;
import com.minolix.hp.ui.view.SettingsItemView;

import messages.StringDecoder;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * This root is what getRoot returns; bind fills it by casting its argument, so the layout's top
   * element has to be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clSubscribe;

  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * The settings rows are typed as SettingsItemView, and bind assigns whatever view has the
   * matching id to that type. A view of another class under that id therefore fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SettingsItemView itemAppVersion;

  @NonNull
  public final SettingsItemView itemCmpOptions;

  @NonNull
  public final SettingsItemView itemContact;

  @NonNull
  public final SettingsItemView itemDeleteAccount;

  @NonNull
  public final SettingsItemView itemExitLogin;

  @NonNull
  public final SettingsItemView itemExportData;

  @NonNull
  public final SettingsItemView itemGender;

  @NonNull
  public final SettingsItemView itemNewsReaded;

  @NonNull
  public final SettingsItemView itemNoticeSet;

  @NonNull
  public final SettingsItemView itemPrivacyPolicy;

  @NonNull
  public final SettingsItemView itemRating;

  @NonNull
  public final SettingsItemView itemSelectLanguage;

  @NonNull
  public final SettingsItemView itemShare;

  @NonNull
  public final SettingsItemView itemSugarUnitSet;

  /**
   * Declared as plain View, so a view of any class under item_sugar_unit_set_line satisfies the
   * lookup; only its presence is checked.
   */
  @NonNull
  public final View itemSugarUnitSetLine;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivLoginAvatar;

  @NonNull
  public final AppCompatImageView ivSynData;

  @NonNull
  public final AppCompatImageView ivVipIcon;

  @NonNull
  public final View lineConnect;

  /**
   * Typed as ConstraintLayout, so the view found under ll_syn_data must be a ConstraintLayout or
   * an instance of a subclass.
   */
  @NonNull
  public final ConstraintLayout llSynData;

  @NonNull
  public final View shareLine;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvSubscribe;

  /**
   * This field, tvUserInfo and tvVipTitle are BoldTextView, while the other text fields are
   * AppCompatTextView; each declared type fixes which class the layout must use for that id.
   */
  @NonNull
  public final BoldTextView tvSynData;

  @NonNull
  public final AppCompatTextView tvSynDate;

  @NonNull
  public final AppCompatTextView tvUidInfo;

  @NonNull
  public final BoldTextView tvUserInfo;

  @NonNull
  public final AppCompatTextView tvVipDesc;

  @NonNull
  public final BoldTextView tvVipTitle;

  @NonNull
  public final View vLineCmpOptions;

  @NonNull
  public final View vLineDeleteAccount;

  @NonNull
  public final View vLineExitLogin;

  @NonNull
  public final View viewLineReaded;

  public FragmentMeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clSubscribe, @NonNull ConstraintLayout clUserInfo,
      @NonNull SettingsItemView itemAppVersion, @NonNull SettingsItemView itemCmpOptions,
      @NonNull SettingsItemView itemContact,
      @NonNull SettingsItemView itemDeleteAccount, @NonNull SettingsItemView itemExitLogin,
      @NonNull SettingsItemView itemExportData, @NonNull SettingsItemView itemGender,
      @NonNull SettingsItemView itemNewsReaded, @NonNull SettingsItemView itemNoticeSet,
      @NonNull SettingsItemView itemPrivacyPolicy, @NonNull SettingsItemView itemRating,
      @NonNull SettingsItemView itemSelectLanguage, @NonNull SettingsItemView itemShare,
      @NonNull SettingsItemView itemSugarUnitSet, @NonNull View itemSugarUnitSetLine,
      @NonNull ShapeableImageView ivBg, @NonNull ShapeableImageView ivLoginAvatar,
      @NonNull AppCompatImageView ivSynData, @NonNull AppCompatImageView ivVipIcon,
      @NonNull View lineConnect, @NonNull ConstraintLayout llSynData, @NonNull View shareLine,
      @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvSubscribe,
      @NonNull BoldTextView tvSynData, @NonNull AppCompatTextView tvSynDate,
      @NonNull AppCompatTextView tvUidInfo, @NonNull BoldTextView tvUserInfo,
      @NonNull AppCompatTextView tvVipDesc, @NonNull BoldTextView tvVipTitle,
      @NonNull View vLineCmpOptions, @NonNull View vLineDeleteAccount,
      @NonNull View vLineExitLogin, @NonNull View viewLineReaded) {
    this.rootView = rootView;
    this.clSubscribe = clSubscribe;
    this.clUserInfo = clUserInfo;
    this.itemAppVersion = itemAppVersion;
    this.itemCmpOptions = itemCmpOptions;
    this.itemContact = itemContact;
    this.itemDeleteAccount = itemDeleteAccount;
    this.itemExitLogin = itemExitLogin;
    this.itemExportData = itemExportData;
    this.itemGender = itemGender;
    this.itemNewsReaded = itemNewsReaded;
    this.itemNoticeSet = itemNoticeSet;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemRating = itemRating;
    this.itemSelectLanguage = itemSelectLanguage;
    this.itemShare = itemShare;
    this.itemSugarUnitSet = itemSugarUnitSet;
    this.itemSugarUnitSetLine = itemSugarUnitSetLine;
    this.ivBg = ivBg;
    this.ivLoginAvatar = ivLoginAvatar;
    this.ivSynData = ivSynData;
    this.ivVipIcon = ivVipIcon;
    this.lineConnect = lineConnect;
    this.llSynData = llSynData;
    this.shareLine = shareLine;
    this.tvLogin = tvLogin;
    this.tvSubscribe = tvSubscribe;
    this.tvSynData = tvSynData;
    this.tvSynDate = tvSynDate;
    this.tvUidInfo = tvUidInfo;
    this.tvUserInfo = tvUserInfo;
    this.tvVipDesc = tvVipDesc;
    this.tvVipTitle = tvVipTitle;
    this.vLineCmpOptions = vLineCmpOptions;
    this.vLineDeleteAccount = vLineDeleteAccount;
    this.vLineExitLogin = vLineExitLogin;
    this.viewLineReaded = viewLineReaded;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the NestedScrollView stored at construction, which is the same object that was
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no parent's layout
    // parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout parameters for the
    // root, while the call still returns the inflated root rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation; parent must be non-null whenever attachToParent
      // is true, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the code after this labeled block, and the block's only
    // normal exit is the return at its end, so the throw below runs just when a child is missing.
    missingId: {
      // id is overwritten before each lookup, so at a break it still holds the id that was not
      // found. With cl_subscribe present and cl_user_info absent, the break at the second check
      // leaves id equal to R.id.cl_user_info.
      id = R.id.cl_subscribe;
      // findChildViewById searches the views below rootView and returns null when none of them has
      // this id; the result is assigned to the declared type, so a view of the wrong class throws
      // here.
      ConstraintLayout clSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribe == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.item_app_version;
      SettingsItemView itemAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemAppVersion == null) {
        break missingId;
      }

      id = R.id.item_cmp_options;
      SettingsItemView itemCmpOptions = ViewBindings.findChildViewById(rootView, id);
      if (itemCmpOptions == null) {
        break missingId;
      }

      id = R.id.item_connect;
      SettingsItemView itemConnect = ViewBindings.findChildViewById(rootView, id);
      if (itemConnect == null) {
        break missingId;
      }

      id = R.id.item_contact;
      SettingsItemView itemContact = ViewBindings.findChildViewById(rootView, id);
      if (itemContact == null) {
        break missingId;
      }

      id = R.id.item_delete_account;
      SettingsItemView itemDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteAccount == null) {
        break missingId;
      }

      id = R.id.item_exit_login;
      SettingsItemView itemExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (itemExitLogin == null) {
        break missingId;
      }

      id = R.id.item_export_data;
      SettingsItemView itemExportData = ViewBindings.findChildViewById(rootView, id);
      if (itemExportData == null) {
        break missingId;
      }

      id = R.id.item_gender;
      SettingsItemView itemGender = ViewBindings.findChildViewById(rootView, id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.item_news_readed;
      SettingsItemView itemNewsReaded = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsReaded == null) {
        break missingId;
      }

      id = R.id.item_notice_set;
      SettingsItemView itemNoticeSet = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeSet == null) {
        break missingId;
      }

      id = R.id.item_privacy_policy;
      SettingsItemView itemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.item_rating;
      SettingsItemView itemRating = ViewBindings.findChildViewById(rootView, id);
      if (itemRating == null) {
        break missingId;
      }

      id = R.id.item_select_language;
      SettingsItemView itemSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectLanguage == null) {
        break missingId;
      }

      id = R.id.item_share;
      SettingsItemView itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_sugar_unit_set;
      SettingsItemView itemSugarUnitSet = ViewBindings.findChildViewById(rootView, id);
      if (itemSugarUnitSet == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several children are absent, only the earliest
      // one in the sequence is named in the exception.
      id = R.id.item_sugar_unit_set_line;
      View itemSugarUnitSetLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSugarUnitSetLine == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_login_avatar;
      ShapeableImageView ivLoginAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAvatar == null) {
        break missingId;
      }

      id = R.id.iv_syn_data;
      AppCompatImageView ivSynData = ViewBindings.findChildViewById(rootView, id);
      if (ivSynData == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.line_connect;
      View lineConnect = ViewBindings.findChildViewById(rootView, id);
      if (lineConnect == null) {
        break missingId;
      }

      id = R.id.ll_syn_data;
      // ll_syn_data is looked up as a ConstraintLayout to match the llSynData field, so changing
      // that view's class in the layout means changing both this line and the field.
      ConstraintLayout llSynData = ViewBindings.findChildViewById(rootView, id);
      if (llSynData == null) {
        break missingId;
      }

      id = R.id.share_line;
      View shareLine = ViewBindings.findChildViewById(rootView, id);
      if (shareLine == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      AppCompatTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_syn_data;
      BoldTextView tvSynData = ViewBindings.findChildViewById(rootView, id);
      if (tvSynData == null) {
        break missingId;
      }

      id = R.id.tv_syn_date;
      AppCompatTextView tvSynDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSynDate == null) {
        break missingId;
      }

      id = R.id.tv_uid_info;
      AppCompatTextView tvUidInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUidInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      BoldTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      AppCompatTextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      BoldTextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.v_line_cmp_options;
      View vLineCmpOptions = ViewBindings.findChildViewById(rootView, id);
      if (vLineCmpOptions == null) {
        break missingId;
      }

      id = R.id.v_line_delete_account;
      View vLineDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (vLineDeleteAccount == null) {
        break missingId;
      }

      id = R.id.v_line_exit_login;
      View vLineExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (vLineExitLogin == null) {
        break missingId;
      }

      // viewLineReaded is the last view stored in the binding; like every lookup above, a null
      // here ends binding at once.
      id = R.id.view_line_readed;
      View viewLineReaded = ViewBindings.findChildViewById(rootView, id);
      if (viewLineReaded == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      LinearLayout viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // Arguments are matched to constructor parameters by position, and many share a type, so
      // swapping two of them would still compile but store the wrong views. The cast is checked
      // only at run time: a root of another class throws a ClassCastException here, after all the
      // children have been found.
      return new FragmentMeBinding((NestedScrollView) rootView, clSubscribe, clUserInfo,
          itemAppVersion, itemCmpOptions, itemContact, itemDeleteAccount, itemExitLogin,
          itemExportData, itemGender, itemNewsReaded, itemNoticeSet, itemPrivacyPolicy, itemRating,
          itemSelectLanguage, itemShare, itemSugarUnitSet, itemSugarUnitSetLine, ivBg, ivLoginAvatar,
          ivSynData, ivVipIcon, lineConnect, llSynData, shareLine, tvLogin, tvSubscribe, tvSynData,
          tvSynDate, tvUidInfo, tvUserInfo, tvVipDesc, tvVipTitle, vLineCmpOptions,
          vLineDeleteAccount, vLineExitLogin, viewLineReaded);
    }
    // getResourceName turns the integer id into its full resource name of the form
    // package:type/entry, ending in id/cl_user_info in the example above; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result followed by the resource name; the exception
    // type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
