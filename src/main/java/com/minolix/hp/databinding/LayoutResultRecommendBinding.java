/*
 * Builds a binding for the layout_result_recommend view tree, either by inflating it or by
 * wrapping a root that already exists. Both inflate overloads end in bind. bind looks up eight
 * children in a fixed order and throws at the first one that is absent, naming it by resource.
 * When all eight are found, six of them and the ConstraintLayout root go to the constructor and
 * become final public fields for the caller to fill with content.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messages.StringDecoder;
import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutResultRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final AppCompatImageView ivFunCover;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final TextView tvFunDesc;

  @NonNull
  public final BoldTextView tvFunGo;

  @NonNull
  public final BoldTextView tvFunTitle;

  /**
   * Stores the given views without checking them. Only bind guarantees that each one was actually
   * found under the root.
   */
  public LayoutResultRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBg, @NonNull AppCompatImageView ivFunCover,
      @NonNull LinearLayout llSwitch, @NonNull TextView tvFunDesc, @NonNull BoldTextView tvFunGo,
      @NonNull BoldTextView tvFunTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivFunCover = ivFunCover;
    this.llSwitch = llSwitch;
    this.tvFunDesc = tvFunDesc;
    this.tvFunGo = tvFunGo;
    this.tvFunTitle = tvFunTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately keeps a single path into
    // bind for both attached and detached roots.
    View root = inflater.inflate(R.layout.layout_result_recommend, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultRecommendBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its resource name.
    int id;
    // A break from any check jumps past the return to the throw below, leaving id at the failing
    // child. A missing tv_fun_go, for instance, means tv_fun_title and every later id are never
    // looked up.
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_fun_cover;
      AppCompatImageView ivFunCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFunCover == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.tv_fun_desc;
      TextView tvFunDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFunDesc == null) {
        break missingId;
      }

      id = R.id.tv_fun_go;
      BoldTextView tvFunGo = ViewBindings.findChildViewById(rootView, id);
      if (tvFunGo == null) {
        break missingId;
      }

      id = R.id.tv_fun_title;
      BoldTextView tvFunTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      BoldTextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      BoldTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast assumes the root is a
      // ConstraintLayout; any other root type throws ClassCastException.
      return new LayoutResultRecommendBinding((ConstraintLayout) rootView, ivBg, ivFunCover,
          llSwitch, tvFunDesc, tvFunGo, tvFunTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
