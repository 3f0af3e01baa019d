/*
 * Wraps the story-assembly layout: inflate builds it from R.layout.layout_story_assembly_view and
 * passes it to bind, which requires tv_more, tv_title and view_pager but stores none of them. Only
 * the root is kept, so callers reach those children through getRoot.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class LayoutStoryAssemblyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public LayoutStoryAssemblyViewBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutStoryAssemblyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryAssemblyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_story_assembly_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryAssemblyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_more;
      // findChildViewById is generic, so a view with this id that is not a BoldTextView fails at
      // this assignment with ClassCastException.
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Returns only after all three ids were found; the cast requires a ConstraintLayout root.
      return new LayoutStoryAssemblyViewBinding((ConstraintLayout) rootView);
    }
    // id still names the view whose lookup failed, and its qualified resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
