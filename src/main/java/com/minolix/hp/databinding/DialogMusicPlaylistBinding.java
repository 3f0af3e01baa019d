/*
 * Binds the dialog_music_playlist layout: a RecyclerView under a LinearLayout root. inflate
 * creates the tree and passes it to bind, which finds the list by id.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;

/** Binding of dialog_music_playlist: the player's queue. */
public final class DialogMusicPlaylistBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  /**
   * Only the view is held here. Its adapter and layout manager are set by the code that uses this
   * binding.
   */
  @NonNull public final RecyclerView playlistView;

  private DialogMusicPlaylistBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView playlistView) {
    this.rootView = rootView;
    this.playlistView = playlistView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand only for a true attachToParent, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_music_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicPlaylistBinding bind(@NonNull View rootView) {
    // The cast requires the root to be a LinearLayout. The list is searched below the root only.
    return new DialogMusicPlaylistBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.playlist_view));
  }
}
