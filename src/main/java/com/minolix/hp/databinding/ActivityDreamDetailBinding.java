/*
 * Binds activity_dream_detail, a ConstraintLayout holding a RecyclerView, a text view, a close
 * icon and an included empty-page layout. The inflate overloads pass the root to bind. Bind finds
 * all four children, throws if any is absent, and wraps the included layout in its own
 * LayoutCommonNoContent2Binding. That gives callers nested access to the empty page's views.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;

/** Binding of activity_dream_detail: the detail list, the text view that measures lines, close, empty page. */
public final class ActivityDreamDetailBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView titleView;
  @NonNull public final AppCompatImageView closeButton;
  /**
   * The included empty-page layout is kept as a nested binding rather than a bare View, so its
   * children are reached through this field.
   */
  @NonNull public final LayoutCommonNoContent2Binding emptyPage;

  /**
   * The constructor is private, so bind is the only way to build one, and a binding always comes
   * with all four views present.
   */
  private ActivityDreamDetailBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView, @NonNull AppCompatImageView closeButton, @NonNull LayoutCommonNoContent2Binding emptyPage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.closeButton = closeButton;
    this.emptyPage = emptyPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at inflation; attachToParent true attaches via
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dream_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDreamDetailBinding bind(@NonNull View rootView) {
    // All four lookups run before any check; findChildViewById searches the root's children and
    // their subtrees and returns null when the id is absent.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_dream_detail);
    TextView titleView = ViewBindings.findChildViewById(rootView, R.id.tv_dream_measure);
    AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.iv_dream_close);
    View emptyPage = ViewBindings.findChildViewById(rootView, R.id.emptyPage);
    // One combined check means the exception names the layout but not which of the four ids was
    // missing.
    if (recyclerView == null || titleView == null || closeButton == null || emptyPage == null) {
      throw new NullPointerException("Missing required view in activity_dream_detail");
    }
    // The included root is bound by LayoutCommonNoContent2Binding.bind after the null check, so it
    // never receives null here.
    return new ActivityDreamDetailBinding((ConstraintLayout) rootView, recyclerView, titleView, closeButton,
        LayoutCommonNoContent2Binding.bind(emptyPage));
  }
}
