/*
 * Binds layout_sleep_analyzing, a LinearLayout root, and keeps twelve of its descendants as
 * fields: the back area, title, tips row, a further text view, time text, cover image, track name
 * and the previous, play, next, mode and stop image buttons. The constructor is private, so bind
 * is the only way to build one, reached directly or from either inflate overload.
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

/** Binding of layout_sleep_analyzing: the sleeping page: wake time, sound controls and the stop button. */
public final class LayoutSleepAnalyzingBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final LinearLayout backLayout;
  @NonNull public final TextView titleTV;
  @NonNull public final LinearLayout vipTipsTV;
  @NonNull public final TextView denyRootPointTV;
  @NonNull public final TextView timeTV;
  @NonNull public final ImageView ivCover;
  @NonNull public final TextView tvMusicName;
  @NonNull public final ImageView previousBtn;
  @NonNull public final ImageView playBtn;
  @NonNull public final ImageView nextBtn;
  @NonNull public final ImageView modeBtn;
  @NonNull public final ImageView stopBtn;

  /**
   * Parameter order must match the argument order in bind one for one. Many parameters share a
   * type, so a swap would still compile and put the wrong view in a field.
   */
  private LayoutSleepAnalyzingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backLayout, @NonNull TextView titleTV, @NonNull LinearLayout vipTipsTV, @NonNull TextView denyRootPointTV, @NonNull TextView timeTV, @NonNull ImageView ivCover, @NonNull TextView tvMusicName, @NonNull ImageView previousBtn, @NonNull ImageView playBtn, @NonNull ImageView nextBtn, @NonNull ImageView modeBtn, @NonNull ImageView stopBtn) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.titleTV = titleTV;
    this.vipTipsTV = vipTipsTV;
    this.denyRootPointTV = denyRootPointTV;
    this.timeTV = timeTV;
    this.ivCover = ivCover;
    this.tvMusicName = tvMusicName;
    this.previousBtn = previousBtn;
    this.playBtn = playBtn;
    this.nextBtn = nextBtn;
    this.modeBtn = modeBtn;
    this.stopBtn = stopBtn;
  }

  /**
   * Narrows getRoot to LinearLayout, so callers can use layout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepAnalyzingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepAnalyzingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but does not attach. The branch below attaches only
    // when asked and throws on a null parent.
    View root = inflater.inflate(R.layout.layout_sleep_analyzing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepAnalyzingBinding bind(@NonNull View rootView) {
    // Each child is passed straight from findChildViewById with no check, so an id absent beneath
    // the root arrives as null in its field. Ids are matched to parameters by position alone, and
    // a root that is not a LinearLayout throws ClassCastException at the cast.
    return new LayoutSleepAnalyzingBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.back_layout),
        ViewBindings.findChildViewById(rootView, R.id.title_t_v),
        ViewBindings.findChildViewById(rootView, R.id.vip_tips_t_v),
        ViewBindings.findChildViewById(rootView, R.id.deny_root_point_t_v),
        ViewBindings.findChildViewById(rootView, R.id.time_t_v),
        ViewBindings.findChildViewById(rootView, R.id.iv_cover),
        ViewBindings.findChildViewById(rootView, R.id.tv_music_name),
        ViewBindings.findChildViewById(rootView, R.id.previous_btn),
        ViewBindings.findChildViewById(rootView, R.id.play_btn),
        ViewBindings.findChildViewById(rootView, R.id.next_btn),
        ViewBindings.findChildViewById(rootView, R.id.mode_btn),
        ViewBindings.findChildViewById(rootView, R.id.stop_btn));
  }
}
