/*
 * Wraps an inflated dialog_music_timer view tree, keeping its LinearLayout root and four nested
 * item bindings, one for each option view. Callers get an instance from inflate, which creates the
 * tree, or from bind, which wraps a tree that already exists; getRoot returns the root for use as
 * dialog content.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;

/** Binding of dialog_music_timer: the sleep timer's four choices (off, 15, 30, 60 minutes). */
public final class DialogMusicTimerBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  /**
   * Each option field wraps the view found under the matching R.id.option0 to R.id.option3 id,
   * bound through ItemDialogMusicTimerBinding.
   */
  @NonNull public final ItemDialogMusicTimerBinding option0;
  @NonNull public final ItemDialogMusicTimerBinding option1;
  @NonNull public final ItemDialogMusicTimerBinding option2;
  @NonNull public final ItemDialogMusicTimerBinding option3;

  private DialogMusicTimerBinding(@NonNull LinearLayout rootView, @NonNull ItemDialogMusicTimerBinding option0, @NonNull ItemDialogMusicTimerBinding option1, @NonNull ItemDialogMusicTimerBinding option2, @NonNull ItemDialogMusicTimerBinding option3) {
    this.rootView = rootView;
    this.option0 = option0;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater give the root the parent's
    // layout params. Attaching is then done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_music_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicTimerBinding bind(@NonNull View rootView) {
    // The four lookups use plain findViewById. The cast throws ClassCastException if the layout
    // root is not a LinearLayout.
    return new DialogMusicTimerBinding((LinearLayout) rootView,
        ItemDialogMusicTimerBinding.bind(rootView.findViewById(R.id.option0)),
        ItemDialogMusicTimerBinding.bind(rootView.findViewById(R.id.option1)),
        ItemDialogMusicTimerBinding.bind(rootView.findViewById(R.id.option2)),
        ItemDialogMusicTimerBinding.bind(rootView.findViewById(R.id.option3)));
  }
}
