/*
 * Binds the fragment_sleep_music layout, whose root is a LinearLayout, to a top indicator and a
 * ViewPager2. Both inflate overloads build the tree from the resource and pass its root to bind,
 * which can also be used on an existing tree. bind finds top_bar, then vp, and constructs the
 * instance only when both are present. Otherwise it throws with the missing id's resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSleepMusicBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts to LinearLayout, so another root type fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator topBar;

  /**
   * The ViewPager2 found under the id vp.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentSleepMusicBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator topBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done explicitly below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sleep_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepMusicBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSleepMusicBinding((LinearLayout) rootView, topBar, viewPager);
    }
    // For example, with top_bar present and vp absent, the second check breaks out and the message
    // names vp in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
