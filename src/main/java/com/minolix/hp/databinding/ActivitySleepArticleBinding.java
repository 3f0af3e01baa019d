/*
 * Holds the views of the activity_sleep_article layout as typed fields, so callers do not repeat
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * the back image and the two text views by id and stores them with the root. bind can also be
 * called on a tree that was inflated some other way.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;

/** Binding of activity_sleep_article: a sleep article: back, its title and text. */
public final class ActivitySleepArticleBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvContent;

  private ActivitySleepArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the parent only supplies layout
    // parameters. Attaching is done by hand below, so passing true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_sleep_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepArticleBinding bind(@NonNull View rootView) {
    // The cast needs the layout's root to be a LinearLayout, otherwise it throws
    // ClassCastException. Each id is searched among the root's children, not on the root itself.
    return new ActivitySleepArticleBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.iv_back),
        ViewBindings.findChildViewById(rootView, R.id.tv_title),
        ViewBindings.findChildViewById(rootView, R.id.tv_content));
  }
}
