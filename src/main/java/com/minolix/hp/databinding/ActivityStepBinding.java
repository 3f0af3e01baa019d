/*
 * Connects the views of the step activity layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each required child by id in a fixed order, wraps the five included sections
 * in their own binding classes, and builds the object. The first missing id ends the lookup with a
 * NullPointerException whose message ends with that id's resource name. The fields are final and
 * set once in the constructor, so a binding stays tied to the view tree it was built from.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.widget.StepArcProgressBar;

import messages.StringDecoder;

public final class ActivityStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSet;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final StepArcProgressBar proStep;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Holds the binding of an included layout rather than its root view, so its own fields reach
   * that section's children; the four view fields below work the same way.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  @NonNull
  public final LayoutStepInsightBinding viewInsight;

  @NonNull
  public final LayoutStepReminderBinding viewReminder;

  @NonNull
  public final LayoutStepReportBinding viewReport;

  @NonNull
  public final LayoutStepWeekBinding viewWeek;

  /**
   * Takes every view already resolved; bind is the path that checks each one exists before calling
   * this.
   */
  public ActivityStepBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivSet,
      @NonNull AppCompatImageView ivToolbarBack, @NonNull StepArcProgressBar proStep,
      @NonNull TextView tvToolbarTitle, @NonNull LayoutNative1PlaceholderBinding viewAd,
      @NonNull LayoutStepInsightBinding viewInsight, @NonNull LayoutStepReminderBinding viewReminder,
      @NonNull LayoutStepReportBinding viewReport, @NonNull LayoutStepWeekBinding viewWeek) {
    this.rootView = rootView;
    this.ivSet = ivSet;
    this.ivToolbarBack = ivToolbarBack;
    this.proStep = proStep;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewAd = viewAd;
    this.viewInsight = viewInsight;
    this.viewReminder = viewReminder;
    this.viewReport = viewReport;
    this.viewWeek = viewWeek;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but attaching is false here
    // because LayoutInflater would then return the parent instead of the inflated root that bind
    // needs.
    View root = inflater.inflate(R.layout.activity_step, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that was not
    // found, so the code after the block knows which view to name; reaching the return means all
    // nine lookups succeeded.
    missingId: {
      id = R.id.iv_set;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.pro_step;
      StepArcProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
      if (proStep == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, so a missing child inside it
      // fails there, before the later ids in this method are checked.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_insight;
      View viewInsight = ViewBindings.findChildViewById(rootView, id);
      if (viewInsight == null) {
        break missingId;
      }
      LayoutStepInsightBinding binding_viewInsight = LayoutStepInsightBinding.bind(viewInsight);

      id = R.id.view_reminder;
      View viewReminder = ViewBindings.findChildViewById(rootView, id);
      if (viewReminder == null) {
        break missingId;
      }
      LayoutStepReminderBinding binding_viewReminder = LayoutStepReminderBinding.bind(viewReminder);

      id = R.id.view_report;
      View viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }
      LayoutStepReportBinding binding_viewReport = LayoutStepReportBinding.bind(viewReport);

      id = R.id.view_week;
      View viewWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewWeek == null) {
        break missingId;
      }
      LayoutStepWeekBinding binding_viewWeek = LayoutStepWeekBinding.bind(viewWeek);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityStepBinding((ConstraintLayout) rootView, ivSet, ivToolbarBack, proStep,
          tvToolbarTitle, binding_viewAd, binding_viewInsight, binding_viewReminder,
          binding_viewReport, binding_viewWeek);
    }
    // For example, if R.id.pro_step is absent, iv_set and iv_toolbar_back pass, id stays at
    // pro_step, and the thrown message ends with that resource's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
