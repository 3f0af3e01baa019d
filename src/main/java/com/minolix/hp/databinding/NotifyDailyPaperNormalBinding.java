/*
 * Ties the notify_daily_paper_normal layout to typed view references. inflate builds the view tree
 * and passes it to bind. bind checks a fixed list of child ids, then either returns a binding or
 * throws naming the first id it could not find. Each instance holds final references into one
 * inflated tree and no other state.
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

import messages.StringDecoder;

public final class NotifyDailyPaperNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDaily;

  @NonNull
  public final TextView tvNoDataTip;

  @NonNull
  public final TextView tvWatch;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Stores the views as given and does not check them; bind is the path that verifies every
   * required id before calling this.
   */
  public NotifyDailyPaperNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDaily, @NonNull TextView tvNoDataTip,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDaily = ivDaily;
    this.tvNoDataTip = tvNoDataTip;
    this.tvWatch = tvWatch;
  }


  @NonNull
  public static NotifyDailyPaperNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater. When attachToParent is true,
   * addView attaches the root afterwards, so parent must then be non-null.
   */
  @NonNull
  public static NotifyDailyPaperNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_daily_paper_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyPaperNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the missing one: if
    // iv_close is found but iv_daily is not, the error names iv_daily and the later ids are never
    // searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_daily;
      ImageView ivDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivDaily == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tip;
      TextView tvNoDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTip == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      return new NotifyDailyPaperNormalBinding(rootView2, ivClose, ivDaily, tvNoDataTip,
          tvWatch);
    }
    // getResourceName turns the numeric id into its package:id/entry name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
