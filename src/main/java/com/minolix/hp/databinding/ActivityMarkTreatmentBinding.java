/*
 * Binds the activity_mark_treatment layout, whose root is a ScrollView, to typed fields for a
 * button, a close image, a RecyclerView and a name text. inflate builds the tree from the layout
 * resource and hands its root to bind. bind looks up the four children in turn and fails with an
 * exception naming the first one missing.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

public final class ActivityMarkTreatmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnMark;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvTreatments;

  @NonNull
  public final TextView tvName;

  public ActivityMarkTreatmentBinding(@NonNull ScrollView rootView, @NonNull Button btnMark,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvTreatments,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnMark = btnMark;
    this.ivClose = ivClose;
    this.rvTreatments = rvTreatments;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned, not parent, because attachToRoot is false. parent only supplies
    // layout params until the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mark_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkTreatmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Lookups run btn_mark, iv_close, rv_treatments, tv_name. If both iv_close and tv_name are
    // missing, iv_close is reported because the block exits at the first null.
    missingId: {
      id = R.id.btn_mark;
      Button btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_treatments;
      RecyclerView rvTreatments = ViewBindings.findChildViewById(rootView, id);
      if (rvTreatments == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Binding any other view type throws
      // ClassCastException, even after all four lookups have succeeded.
      return new ActivityMarkTreatmentBinding((ScrollView) rootView, btnMark, ivClose, rvTreatments,
          tvName);
    }
    // The id left over from the failed lookup is converted to its package:id/name form and
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(messages.StringDecoder.decode("", "")
        .concat(missingId));
  }
}
