/*
 * Wraps the fragment_news layout so callers reach its views through typed fields rather than
 * repeated id lookups. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind can also be used alone on a tree that already exists. It finds each
 * required child by id, wraps the two included layouts in their own binding classes, and only then
 * builds the instance. If any lookup fails, bind throws instead of returning, so a returned
 * instance has every field filled.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import messages.StringDecoder;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to ConstraintLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvRefreshTips;

  /**
   * Holds the binding built for the included no-content layout, not the raw view found under
   * view_no_data.
   */
  @NonNull
  public final LayoutCommonNoContentBinding viewNoData;

  @NonNull
  public final LayoutCommonNoNetworkBinding viewNoNetwork;

  /**
   * Stores the references as given, with no checks of its own; only bind guarantees that each one
   * was actually found.
   */
  public FragmentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton ivTop, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvRefreshTips,
      @NonNull LayoutCommonNoContentBinding viewNoData,
      @NonNull LayoutCommonNoNetworkBinding viewNoNetwork) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvRefreshTips = tvRefreshTips;
    this.viewNoData = viewNoData;
    this.viewNoNetwork = viewNoNetwork;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no layout params from a parent at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive the root's layout
    // params from it without adding the view. The add is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_top;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id.
      FloatingActionButton ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_refresh_tips;
      TextView tvRefreshTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTips == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // The included layout is bound here, so its own views are resolved only after view_no_data
      // itself was found.
      LayoutCommonNoContentBinding binding_viewNoData = LayoutCommonNoContentBinding.bind(viewNoData);

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      LayoutCommonNoNetworkBinding binding_viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      return new FragmentNewsBinding((ConstraintLayout) rootView, ivTop, recyclerView, swipeRefresh,
          tvRefreshTips, binding_viewNoData, binding_viewNoNetwork);
    }
    // getResourceName gives the id in package:type/entry form for the message. For example, if
    // swipe_refresh is absent, iv_top and recycler_view are found first, the third check breaks
    // out with id still set to swipe_refresh, and the remaining ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
