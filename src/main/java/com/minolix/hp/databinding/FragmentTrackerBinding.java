/*
 * Binds the fragment_tracker layout: inflate builds the view tree and bind finds its four required
 * children by id and stores them, with the ConstraintLayout root, in final public fields. Callers
 * can then reach the top view, indicator, pager and top image without further lookups. A missing
 * child makes bind throw instead of returning a partly filled holder.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.view.MainTopView;

import messages.StringDecoder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTrackerBinding implements ViewBinding {
  /**
   * Set once by the constructor. bind casts the passed view to ConstraintLayout only after all
   * four children are found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainTopView layoutMainTop;

  @NonNull
  public final MagicIndicator viewIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView viewTop;

  public FragmentTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainTopView layoutMainTop, @NonNull MagicIndicator viewIndicator,
      @NonNull ViewPager2 viewPager, @NonNull ImageView viewTop) {
    this.rootView = rootView;
    this.layoutMainTop = layoutMainTop;
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params from that parent. addView
    // attaches it next, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // The first failed lookup breaks out with id still set to it. For example, with view_indicator
    // absent, the message names view_indicator and view_pager and view_top are never searched.
    missingId: {
      id = R.id.layout_main_top;
      MainTopView layoutMainTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainTop == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      MagicIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      ImageView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new FragmentTrackerBinding((ConstraintLayout) rootView, layoutMainTop, viewIndicator,
          viewPager, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
"")
              .concat(missingId));
  }
}
