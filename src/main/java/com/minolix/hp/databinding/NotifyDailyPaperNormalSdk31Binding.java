/*
 * Binds the notify_daily_paper_normal_sdk_31 layout. inflate builds the tree, and bind confirms
 * that four child ids are present, in order, before wrapping the root. The binding exposes only
 * the root LinearLayout, so callers reach the children through it.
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

public final class NotifyDailyPaperNormalSdk31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public NotifyDailyPaperNormalSdk31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }


  @NonNull
  public static NotifyDailyPaperNormalSdk31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDailyPaperNormalSdk31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout parameters come from parent; attachToParent
    // true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.notify_daily_paper_normal_sdk_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyPaperNormalSdk31Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it names the first absent view: a layout
    // missing only tv_watch passes the first three checks and fails on tv_watch.
    missingId: {
      id = R.id.iv_daily;
      ImageView ivDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivDaily == null) {
        break missingId;
      }

      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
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

      return new NotifyDailyPaperNormalSdk31Binding(rootView2);
    }
    // The message is completed with that id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
