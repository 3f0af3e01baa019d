/*
 * Gives typed access to the views of the fragment_ai layout. The inflate overloads create the view
 * tree and pass it to bind, which checks seventeen child ids in order and keeps ten of those views
 * plus the root in final fields. One child is an embedded layout whose view is handed on to
 * ActivityNotNetBinding.bind, so that binding's checks also run during this one. The first missing
 * id ends binding with a NullPointerException naming it. Setting adapters, listeners or text is
 * left to the caller.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import messages.StringDecoder;
import com.appsky.minolix.healthtracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.project.baseres.widget.BoldTextView;

public final class FragmentAiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flyTop;

  @NonNull
  public final AppCompatImageView ivToolbarHistory;

  @NonNull
  public final LinearLayout llConsult;

  /**
   * A ConstraintLayout despite the lly prefix; code that treats it as a LinearLayout would fail to
   * compile against this field.
   */
  @NonNull
  public final ConstraintLayout llyHead;

  @NonNull
  public final LinearLayout llyHistory;

  /**
   * Neither RecyclerView gets a layout manager or adapter here; the caller must set both before
   * items appear.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvQa;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A ConstraintLayout, not a Toolbar widget, so toolbar APIs such as menus are not available
   * through this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvQaMore;

  public FragmentAiBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flyTop,
      @NonNull AppCompatImageView ivToolbarHistory, @NonNull LinearLayout llConsult,
      @NonNull ConstraintLayout llyHead, @NonNull LinearLayout llyHistory,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvQa, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvQaMore) {
    this.rootView = rootView;
    this.flyTop = flyTop;
    this.ivToolbarHistory = ivToolbarHistory;
    this.llConsult = llConsult;
    this.llyHead = llyHead;
    this.llyHistory = llyHistory;
    this.rvHistory = rvHistory;
    this.rvQa = rvQa;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvQaMore = tvQaMore;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater returns the parent,
    // which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.fragment_ai, parent, false);
    // The root is attached separately when requested; bind always receives the new root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any break exits with id still set to the id being tried, so the message names the first
    // missing child; for instance, if llyQa is absent, the eight ids before it were found and the
    // error names R.id.llyQa.
    missingId: {
      // fabTop, lavRoboto, llyQa, tvConsult, tvPrompts and tvTip must exist but are not kept in
      // fields; callers that need them have to look them up again.
      id = R.id.fabTop;
      FloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
      if (fabTop == null) {
        break missingId;
      }

      id = R.id.flyTop;
      FrameLayout flyTop = ViewBindings.findChildViewById(rootView, id);
      if (flyTop == null) {
        break missingId;
      }

      id = R.id.ivToolbarHistory;
      AppCompatImageView ivToolbarHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarHistory == null) {
        break missingId;
      }

      id = R.id.lavRoboto;
      LottieAnimationView lavRoboto = ViewBindings.findChildViewById(rootView, id);
      if (lavRoboto == null) {
        break missingId;
      }

      id = R.id.llConsult;
      LinearLayout llConsult = ViewBindings.findChildViewById(rootView, id);
      if (llConsult == null) {
        break missingId;
      }

      id = R.id.llyHead;
      ConstraintLayout llyHead = ViewBindings.findChildViewById(rootView, id);
      if (llyHead == null) {
        break missingId;
      }

      id = R.id.llyHistory;
      LinearLayout llyHistory = ViewBindings.findChildViewById(rootView, id);
      if (llyHistory == null) {
        break missingId;
      }

      id = R.id.llyQa;
      LinearLayout llyQa = ViewBindings.findChildViewById(rootView, id);
      if (llyQa == null) {
        break missingId;
      }

      id = R.id.notNet;
      // Looked up as a plain View because it is only passed on to another binding, not stored with
      // a specific type.
      View notNet = ViewBindings.findChildViewById(rootView, id);
      if (notNet == null) {
        break missingId;
      }
      // The returned binding is discarded, and any exception this call throws passes straight out
      // of this bind.
      ActivityNotNetBinding.bind(notNet);

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvQa;
      RecyclerView rvQa = ViewBindings.findChildViewById(rootView, id);
      if (rvQa == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConsult;
      BoldTextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tvPrompts;
      AppCompatTextView tvPrompts = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompts == null) {
        break missingId;
      }

      id = R.id.tvQaMore;
      AppCompatTextView tvQaMore = ViewBindings.findChildViewById(rootView, id);
      if (tvQaMore == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all seventeen lookups have succeeded.
      return new FragmentAiBinding((ConstraintLayout) rootView, flyTop, ivToolbarHistory,
          llConsult, llyHead, llyHistory, rvHistory, rvQa, scrollView, toolbar, tvQaMore);
    }
    // Reached only by a break; the failed id's resource name is appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
