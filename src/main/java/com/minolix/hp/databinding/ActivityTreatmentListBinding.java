/*
 * Binds the treatment list layout, whose root is a FrameLayout, and keeps the delete and notify
 * buttons, three LinearLayout sections, the RecyclerView and an empty-state ViewStub. Both inflate
 * overloads go through bind, which checks ten child ids in order. It stops with a
 * NullPointerException naming the first one missing, and a binding is built only when all ten are
 * present.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ActivityTreatmentListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnNotify;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final RecyclerView rvTreatments;

  /**
   * This holds the stub as found at bind time; once a ViewStub is inflated it takes itself out of
   * its parent, so this field then refers to a detached stub rather than the shown content.
   */
  @NonNull
  public final ViewStub vsEmpty;

  /**
   * btnDelete and btnNotify are both Buttons, and llAction, llData and llNotify are all
   * LinearLayouts, so a swapped argument compiles and wires the wrong view; bind passes them in
   * this order.
   */
  public ActivityTreatmentListBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnNotify, @NonNull LinearLayout llAction, @NonNull LinearLayout llData,
      @NonNull LinearLayout llNotify, @NonNull RecyclerView rvTreatments,
      @NonNull ViewStub vsEmpty) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNotify = btnNotify;
    this.llAction = llAction;
    this.llData = llData;
    this.llNotify = llNotify;
    this.rvTreatments = rvTreatments;
    this.vsEmpty = vsEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_treatment_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after an early break, it still names the view
    // that failed.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_notify;
      Button btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      // iv_action, tv_action and tv_notify_tip have no field, but each is required: a layout
      // missing any of them fails at its check.
      id = R.id.iv_action;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_notify;
      LinearLayout llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.rv_treatments;
      RecyclerView rvTreatments = ViewBindings.findChildViewById(rootView, id);
      if (rvTreatments == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_notify_tip;
      TextView tvNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTip == null) {
        break missingId;
      }

      id = R.id.vs_empty;
      ViewStub vsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vsEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new ActivityTreatmentListBinding((FrameLayout) rootView, btnDelete, btnNotify,
          llAction, llData, llNotify, rvTreatments, vsEmpty);
    }
    // Reached only through a break, so id is the first missing child; its resource name is
    // appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
