/*
 * Binds the fragment_recipe layout, which has a refreshable list and two included placeholder
 * layouts, to typed fields. Each inflate overload builds the tree and passes it to bind, and
 * callers with an existing tree can call bind directly. bind resolves four children in order and
 * wraps each included layout in its own binding before constructing this class. Any missing id
 * aborts with an exception that names it.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class FragmentRecipeBinding implements ViewBinding {
  /**
   * Root of the tree. It must be a ConstraintLayout, or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Binding of the included no-content layout, created in bind from the view under view_no_data.
   */
  @NonNull
  public final LayoutCommonNoContentBinding viewNoData;

  @NonNull
  public final LayoutCommonNoNetworkBinding viewNoNetwork;

  /**
   * Plain assignment with no validation; bind is the only path that checks that every view was
   * found.
   */
  public FragmentRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LayoutCommonNoContentBinding viewNoData,
      @NonNull LayoutCommonNoNetworkBinding viewNoNetwork) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.viewNoData = viewNoData;
    this.viewNoNetwork = viewNoNetwork;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. Attaching is done separately, so
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Order of lookup is recycler_view, swipe_refresh, view_no_data, view_no_network. The first
    // absent one is the one reported.
    missingId: {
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

      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // Wrapping happens only after the included view is known to exist, so the nested bind always
      // gets a non-null view.
      LayoutCommonNoContentBinding binding_viewNoData = LayoutCommonNoContentBinding.bind(viewNoData);

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      LayoutCommonNoNetworkBinding binding_viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      return new FragmentRecipeBinding((ConstraintLayout) rootView, recyclerView, swipeRefresh,
          binding_viewNoData, binding_viewNoNetwork);
    }
    // For example, a layout lacking view_no_data passes the first two checks and breaks at the
    // third, so the message ends with view_no_data in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
