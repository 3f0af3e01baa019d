/*
 * Binds the activity_measure_result layout to typed fields, mixing plain views with nested
 * bindings for included layouts such as the ad placeholders, bar chart, index, reminder and
 * more-record sections. inflate builds the tree and hands the root to bind. bind searches for
 * eighteen ids in a fixed order, wraps each included root in its own binding, and constructs the
 * result only after every lookup succeeds. The first id not found stops the search and becomes the
 * tail of a NullPointerException message.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.project.baseres.widget.BoldTextView;
import com.minolix.hp.ui.widget.RecordDetailsProgress;

public final class ActivityMeasureResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final RecyclerView recyclerScience;

  @NonNull
  public final BoldTextView tvAdd;

  @NonNull
  public final BoldTextView tvExplain1;

  @NonNull
  public final AppCompatTextView tvExplain2;

  @NonNull
  public final BoldTextView tvViewExplain;

  /**
   * The two ad slots share the LayoutNative1PlaceholderBinding type but are separate instances,
   * each built from its own included root, view_ad and view_ad2.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd2;

  @NonNull
  public final LayoutBarchartMeasureBinding viewBarchart;

  @NonNull
  public final LayoutResultIndexBinding viewIndex;

  @NonNull
  public final LayoutResultMeasureRemindBinding viewMeasureRemind;

  @NonNull
  public final LayoutResultMoreRecordBinding viewMoreRecord;

  @NonNull
  public final RecordDetailsProgress viewProgress;

  /**
   * This NestedScrollView is a descendant of the root, not the root itself; rootView stays the
   * ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final LayoutResultTakeRemindBinding viewTakeRemind;

  public ActivityMeasureResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull RecyclerView recyclerScience,
      @NonNull BoldTextView tvAdd, @NonNull BoldTextView tvExplain1,
      @NonNull AppCompatTextView tvExplain2, @NonNull BoldTextView tvViewExplain,
      @NonNull LayoutNative1PlaceholderBinding viewAd,
      @NonNull LayoutNative1PlaceholderBinding viewAd2,
      @NonNull LayoutBarchartMeasureBinding viewBarchart, @NonNull LayoutResultIndexBinding viewIndex,
      @NonNull LayoutResultMeasureRemindBinding viewMeasureRemind,
      @NonNull LayoutResultMoreRecordBinding viewMoreRecord,
      @NonNull RecordDetailsProgress viewProgress, @NonNull NestedScrollView viewScroll,
      @NonNull LayoutResultTakeRemindBinding viewTakeRemind) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.recyclerScience = recyclerScience;
    this.tvAdd = tvAdd;
    this.tvExplain1 = tvExplain1;
    this.tvExplain2 = tvExplain2;
    this.tvViewExplain = tvViewExplain;
    this.viewAd = viewAd;
    this.viewAd2 = viewAd2;
    this.viewBarchart = viewBarchart;
    this.viewIndex = viewIndex;
    this.viewMeasureRemind = viewMeasureRemind;
    this.viewMoreRecord = viewMoreRecord;
    this.viewProgress = viewProgress;
    this.viewScroll = viewScroll;
    this.viewTakeRemind = viewTakeRemind;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs. With
    // true it would return parent, and the ConstraintLayout cast in bind would be applied to
    // parent instead.
    View root = inflater.inflate(R.layout.activity_measure_result, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Lookups run in the order written, and the first null leaves id set to that view. A layout
    // missing both tv_add and view_scroll therefore reports tv_add.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      // cl_explain, fl_progress and iv_add are looked up only to confirm they exist. The binding
      // keeps no field for them, yet a missing one still makes bind throw.
      id = R.id.cl_explain;
      ConstraintLayout clExplain = ViewBindings.findChildViewById(rootView, id);
      if (clExplain == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      ConstraintLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_add;
      // The generic lookup is cast to the declared local type, so a view of another class under
      // iv_add throws ClassCastException instead of being reported as missing.
      FloatingActionButton ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.recycler_science;
      RecyclerView recyclerScience = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScience == null) {
        break missingId;
      }

      id = R.id.tv_add;
      BoldTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_explain1;
      BoldTextView tvExplain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain1 == null) {
        break missingId;
      }

      id = R.id.tv_explain2;
      AppCompatTextView tvExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain2 == null) {
        break missingId;
      }

      id = R.id.tv_view_explain;
      BoldTextView tvViewExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvViewExplain == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // The include's root is fetched as a plain View, since its concrete class comes from the
      // included layout. It is then handed to that layout's own bind, and the resulting nested
      // binding is stored in the field.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_ad2;
      View viewAd2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAd2 == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding binding_viewAd2 = LayoutNative1PlaceholderBinding.bind(viewAd2);

      id = R.id.view_barchart;
      View viewBarchart = ViewBindings.findChildViewById(rootView, id);
      if (viewBarchart == null) {
        break missingId;
      }
      LayoutBarchartMeasureBinding binding_viewBarchart = LayoutBarchartMeasureBinding.bind(viewBarchart);

      id = R.id.view_index;
      View viewIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex == null) {
        break missingId;
      }
      LayoutResultIndexBinding binding_viewIndex = LayoutResultIndexBinding.bind(viewIndex);

      id = R.id.view_measure_remind;
      View viewMeasureRemind = ViewBindings.findChildViewById(rootView, id);
      if (viewMeasureRemind == null) {
        break missingId;
      }
      LayoutResultMeasureRemindBinding binding_viewMeasureRemind = LayoutResultMeasureRemindBinding.bind(viewMeasureRemind);

      id = R.id.view_more_record;
      View viewMoreRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreRecord == null) {
        break missingId;
      }
      LayoutResultMoreRecordBinding binding_viewMoreRecord = LayoutResultMoreRecordBinding.bind(viewMoreRecord);

      id = R.id.view_progress;
      RecordDetailsProgress viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.view_take_remind;
      View viewTakeRemind = ViewBindings.findChildViewById(rootView, id);
      if (viewTakeRemind == null) {
        break missingId;
      }
      LayoutResultTakeRemindBinding binding_viewTakeRemind = LayoutResultTakeRemindBinding.bind(viewTakeRemind);

      // Reached only when all eighteen lookups succeeded. The cast assumes the inflated root is a
      // ConstraintLayout.
      return new ActivityMeasureResultBinding((ConstraintLayout) rootView, bannerAd,
          recyclerScience, tvAdd, tvExplain1, tvExplain2, tvViewExplain, binding_viewAd,
          binding_viewAd2, binding_viewBarchart, binding_viewIndex, binding_viewMeasureRemind,
          binding_viewMoreRecord, viewProgress, viewScroll, binding_viewTakeRemind);
    }
    // getResourceName yields text such as package:id/view_scroll for the stored id. Appending it
    // to the message makes the failure name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(messages.StringDecoder.decode("", "")
        .concat(missingId));
  }
}
