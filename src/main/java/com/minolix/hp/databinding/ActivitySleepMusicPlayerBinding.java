/*
 * Collects the views of the activity_sleep_music_player layout into one object with a FrameLayout
 * root. It covers background and mask, header row, cover images, track text, a seek bar with time
 * labels, playback control images and a banner container. inflate creates the tree and calls bind.
 * bind looks up each child by id in the constructor's parameter order and wraps them together with
 * the root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;

/** Binding of activity_sleep_music_player: the sleep sound player: cover, title, seek bar and times, repeat mode, previous/play/next, playlist, timer and a banner. */
public final class ActivitySleepMusicPlayerBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final ImageView ivBackground;
  /**
   * Typed as a plain View, so the mask offers only View methods without a cast.
   */
  @NonNull public final View viewMask;
  @NonNull public final LinearLayout llBack;
  @NonNull public final TextView tvTimer;
  @NonNull public final ImageView ivCover;
  @NonNull public final ImageView ivDefaultCover;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvSubtitle;
  /**
   * The range, progress and change listener of this SeekBar are set by the code that uses the
   * binding. Nothing here sets them.
   */
  @NonNull public final SeekBar seekBar;
  @NonNull public final TextView tvCurrentTime;
  @NonNull public final TextView tvTotalTime;
  @NonNull public final ImageView ivPlayMode;
  @NonNull public final ImageView ivPrevious;
  @NonNull public final ImageView ivPlay;
  @NonNull public final ImageView ivNext;
  @NonNull public final ImageView ivPlaylist;
  /**
   * A FrameLayout, so a banner view can be added to it as a child at runtime.
   */
  @NonNull public final FrameLayout bannerView;

  private ActivitySleepMusicPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground, @NonNull View viewMask, @NonNull LinearLayout llBack, @NonNull TextView tvTimer, @NonNull ImageView ivCover, @NonNull ImageView ivDefaultCover, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull SeekBar seekBar, @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime, @NonNull ImageView ivPlayMode, @NonNull ImageView ivPrevious, @NonNull ImageView ivPlay, @NonNull ImageView ivNext, @NonNull ImageView ivPlaylist, @NonNull FrameLayout bannerView) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.viewMask = viewMask;
    this.llBack = llBack;
    this.tvTimer = tvTimer;
    this.ivCover = ivCover;
    this.ivDefaultCover = ivDefaultCover;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
    this.ivPlayMode = ivPlayMode;
    this.ivPrevious = ivPrevious;
    this.ivPlay = ivPlay;
    this.ivNext = ivNext;
    this.ivPlaylist = ivPlaylist;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, typed as FrameLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySleepMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepMusicPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout parameters. addView
    // runs only for a true flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sleep_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepMusicPlayerBinding bind(@NonNull View rootView) {
    // The ids must line up with the constructor's parameter order. Many parameters share the
    // ImageView or TextView type, so swapping two ids of the same type would still compile and
    // store the wrong view in a field.
    return new ActivitySleepMusicPlayerBinding((FrameLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.iv_background),
        ViewBindings.findChildViewById(rootView, R.id.view_mask),
        ViewBindings.findChildViewById(rootView, R.id.ll_back),
        ViewBindings.findChildViewById(rootView, R.id.tv_timer),
        ViewBindings.findChildViewById(rootView, R.id.iv_cover),
        ViewBindings.findChildViewById(rootView, R.id.iv_default_cover),
        ViewBindings.findChildViewById(rootView, R.id.tv_title),
        ViewBindings.findChildViewById(rootView, R.id.tv_subtitle),
        ViewBindings.findChildViewById(rootView, R.id.seek_bar),
        ViewBindings.findChildViewById(rootView, R.id.tv_current_time),
        ViewBindings.findChildViewById(rootView, R.id.tv_total_time),
        ViewBindings.findChildViewById(rootView, R.id.iv_play_mode),
        ViewBindings.findChildViewById(rootView, R.id.iv_previous),
        ViewBindings.findChildViewById(rootView, R.id.iv_play),
        ViewBindings.findChildViewById(rootView, R.id.iv_next),
        ViewBindings.findChildViewById(rootView, R.id.iv_playlist),
        ViewBindings.findChildViewById(rootView, R.id.banner_view));
  }
}
