/*
 * Binds the layout_sugar_status tree, exposing its root FrameLayout, the ll_status LinearLayout
 * and the tv_status text view as final fields. inflate creates the tree without attaching it,
 * optionally adds it to parent, and then passes it to bind. bind resolves ll_status and then
 * tv_status below the root, and throws NullPointerException ending with the resource name of
 * whichever was missing first.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

/**
 * View binding for {@link com.appsky.minolix.healthtracker.R.layout layout_sugar_status}.
 * This class holds a reference to the {@link #getRoot root view} which was used to create the binding.
 */
public final class LayoutSugarStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull public final LinearLayout llStatus;

  @NonNull public final BoldTextView tvStatus;

  public LayoutSugarStatusBinding(@NonNull FrameLayout root, @NonNull LinearLayout llStatus,
      @NonNull BoldTextView tvStatus) {
    this.root = root;
    this.llStatus = llStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSugarStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSugarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent;
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.layout_sugar_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSugarStatusBinding bind(@NonNull View rootView) {
    int id;
    // A break exits this block with id left on the failed lookup; reaching the return means both
    // children exist.
    missingId: {
      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casts only the root; rootView must be the FrameLayout this layout starts with.
      return new LayoutSugarStatusBinding((FrameLayout) rootView, llStatus, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
