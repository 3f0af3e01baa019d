/*
 * Wraps the story playback control layout: inflate builds it from
 * R.layout.layout_story_play_control and passes the tree to bind, which looks up nine child ids in
 * a fixed order and keeps every one of them as a final field. Binding stops at the first missing
 * id with a NullPointerException that names it. A binding from either inflate overload therefore
 * exposes a view for every field, typed as the layout declares it.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class LayoutStoryPlayControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from cl_control, a ConstraintLayout nested inside the root.
   */
  @NonNull
  public final ConstraintLayout control;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Filled from iv_control_bg; close, list and status come from iv_close, iv_list and iv_status.
   */
  @NonNull
  public final AppCompatImageView controlBackground;

  /**
   * The only ShapeableImageView here, found under iv_cover.
   */
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final AppCompatImageView list;

  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final BoldTextView chapterName;

  @NonNull
  public final AppCompatTextView storyName;

  /**
   * Filled from view_recycler.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Four parameters share the AppCompatImageView type, so a swapped argument compiles and silently
   * binds the wrong view.
   */
  public LayoutStoryPlayControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout control, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView controlBackground, @NonNull ShapeableImageView cover,
      @NonNull AppCompatImageView list, @NonNull AppCompatImageView status,
      @NonNull BoldTextView chapterName, @NonNull AppCompatTextView storyName,
      @NonNull RecyclerView recycler) {
    this.root = rootView;
    this.control = control;
    this.close = close;
    this.controlBackground = controlBackground;
    this.cover = cover;
    this.list = list;
    this.status = status;
    this.chapterName = chapterName;
    this.storyName = storyName;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutStoryPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_story_play_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryPlayControlBinding bind(@NonNull View rootView) {
    // Always updated before each lookup so a break leaves the failing id here.
    int id;
    missingId: {
      id = R.id.cl_control;
      // A view with this id that is not a ConstraintLayout fails at this assignment with
      // ClassCastException, not with the missing-id error.
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_control_bg;
      AppCompatImageView ivControlBg = ViewBindings.findChildViewById(rootView, id);
      if (ivControlBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_list;
      AppCompatImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      BoldTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_story_name;
      AppCompatTextView tvStoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryName == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters one by one; the root cast requires a
      // ConstraintLayout top element.
      return new LayoutStoryPlayControlBinding((ConstraintLayout) rootView, clControl, ivClose,
          ivControlBg, ivCover, ivList, ivStatus, tvChapterName, tvStoryName, viewRecycler);
    }
    // Example: if only iv_list is missing, the first four checks pass, id is R.id.iv_list, and its
    // qualified package:id/iv_list name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
