/*
 * Binds dialog_score_guide, which requires five ImageViews, ivScore1 through ivScore5, under a
 * LinearLayout root. bind checks them in order and throws a NullPointerException naming the first
 * one that is absent. inflate creates the tree and delegates to bind, and getRoot returns the root
 * for display.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

/** View binding of dialog_score_guide.xml. */
public final class DialogScoreGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The five score images are separate fields in ascending order, matching the ids iv_score1 to
   * iv_score5.
   */
  @NonNull
  public final ImageView ivScore1;

  @NonNull
  public final ImageView ivScore2;

  @NonNull
  public final ImageView ivScore3;

  @NonNull
  public final ImageView ivScore4;

  @NonNull
  public final ImageView ivScore5;

  /**
   * Public; bind passes it views that were all looked up from the same root, in field order.
   */
  public DialogScoreGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScore1, @NonNull ImageView ivScore2, @NonNull ImageView ivScore3, @NonNull ImageView ivScore4, @NonNull ImageView ivScore5) {
    this.rootView = rootView;
    this.ivScore1 = ivScore1;
    this.ivScore2 = ivScore2;
    this.ivScore3 = ivScore3;
    this.ivScore4 = ivScore4;
    this.ivScore5 = ivScore5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_score_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing view the same exit: each break skips the constructor
    // call and falls through to the throw, carrying the id set just before the failed lookup. For
    // example, a layout with only the first two images exits with R.id.iv_score3.
    missingId: {
      id = R.id.iv_score1;
      ImageView ivScore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivScore1 == null) {
        break missingId;
      }

      id = R.id.iv_score2;
      ImageView ivScore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivScore2 == null) {
        break missingId;
      }

      id = R.id.iv_score3;
      ImageView ivScore3 = ViewBindings.findChildViewById(rootView, id);
      if (ivScore3 == null) {
        break missingId;
      }

      id = R.id.iv_score4;
      ImageView ivScore4 = ViewBindings.findChildViewById(rootView, id);
      if (ivScore4 == null) {
        break missingId;
      }

      id = R.id.iv_score5;
      ImageView ivScore5 = ViewBindings.findChildViewById(rootView, id);
      if (ivScore5 == null) {
        break missingId;
      }

      return new DialogScoreGuideBinding((LinearLayout) rootView, ivScore1, ivScore2, ivScore3, ivScore4, ivScore5);
    }
    // The resource name is looked up only on this failure path.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
