/*
 * Binds the views of the story details layout: an app bar with a collapsing toolbar, cover and
 * background images, name, author and description texts, a list, and a bottom area with an
 * included play control layout. The inflate methods build the layout and pass the root to bind.
 * bind looks up sixteen ids in order, binds the play control section through its own binding
 * class, and throws a NullPointerException naming the first id not found. Three of the looked-up
 * views, the collapsing toolbar, the cover background and the toolbar, get no field but are still
 * required.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;
import com.minolix.hp.ui.widget.ImageViewCrop;

import messages.StringDecoder;

public final class ActivityStoryDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomControl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageViewCrop ivToolbarBg;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  /**
   * Holds the included play control's binding, whose own fields reach its children; the included
   * root view is not kept here separately.
   */
  @NonNull
  public final LayoutStoryPlayControlBinding viewControl;

  @NonNull
  public final RecyclerView viewRecycler;

  /**
   * Arguments must match the field order; several share a type, such as the AppCompatTextView
   * texts, so a misordered call still compiles but fills the wrong fields.
   */
  public ActivityStoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bottomControl,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ShapeableImageView ivCover, @NonNull ImageViewCrop ivToolbarBg,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvMore, @NonNull BoldTextView tvName,
      @NonNull AppCompatTextView tvNameTitle, @NonNull LayoutStoryPlayControlBinding viewControl,
      @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomControl = bottomControl;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivToolbarBg = ivToolbarBg;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.viewControl = viewControl;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false in the inflater call so the inflated root, not the parent, comes
    // back for bind; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_story_details, parent, false);
    // Passing true with a null parent makes the addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id on the missing view and jumps past the return, so the throw
    // below always names the first id not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_control;
      LinearLayout bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      // Checked for presence only; no field keeps it, so callers needing this view must find it
      // from the root themselves.
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_bg;
      ShapeableImageView ivCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBg == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_bg;
      ImageViewCrop ivToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException rather than counting as missing.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      AppCompatTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.view_control;
      View viewControl = ViewBindings.findChildViewById(rootView, id);
      if (viewControl == null) {
        break missingId;
      }
      // The play control layout is bound right after its root is found, so a child missing inside
      // it fails here before view_recycler is checked.
      LayoutStoryPlayControlBinding binding_viewControl = LayoutStoryPlayControlBinding.bind(viewControl);

      id = R.id.view_recycler;
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      // All sixteen lookups have passed here; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityStoryDetailsBinding((ConstraintLayout) rootView, appbar, bottomControl,
          ivBack, ivBg, ivCover, ivToolbarBg, tvAuthor, tvDesc, tvMore, tvName, tvNameTitle,
          binding_viewControl, viewRecycler);
    }
    // For example, with iv_cover_bg absent, the six earlier lookups pass, id stays on iv_cover_bg,
    // and the message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
