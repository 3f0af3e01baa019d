/*
 * Binds the water tracking layout and keeps its toolbar views, the Lottie water ball, several text
 * views, the scroll view, the drinking controls and two nested bindings for the insight and
 * reminder sections. bind checks twelve child ids in a fixed order and throws a
 * NullPointerException naming the first one missing. view_insight and view_reminder are wrapped by
 * their own binding classes, so the fields expose those bindings rather than the raw views.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class ActivityWaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LottieAnimationView waterBall;

  @NonNull
  public final BoldTextView cupsText;

  @NonNull
  public final LayoutWaterInsightBinding insightLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout drinkingLayout;

  @NonNull
  public final BoldTextView drinkingButton;

  @NonNull
  public final LayoutWaterReminderBinding reminderLayout;

  @NonNull
  public final AppCompatImageView setIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final BoldTextView totalWaterText;

  /**
   * The parameter order differs from the field order; setIcon and backIcon share a type, as do
   * cupsText, drinkingButton and totalWaterText, so a swapped argument compiles but points a field
   * at the wrong view.
   */
  public ActivityWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView setIcon, @NonNull AppCompatImageView backIcon,
      @NonNull LottieAnimationView waterBall, @NonNull NestedScrollView scrollView,
      @NonNull BoldTextView cupsText, @NonNull FrameLayout drinkingLayout,
      @NonNull BoldTextView drinkingButton, @NonNull TextView toolbarTitle,
      @NonNull BoldTextView totalWaterText, @NonNull LayoutWaterInsightBinding insightLayout,
      @NonNull LayoutWaterReminderBinding reminderLayout) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.waterBall = waterBall;
    this.cupsText = cupsText;
    this.insightLayout = insightLayout;
    this.scrollView = scrollView;
    this.drinkingLayout = drinkingLayout;
    this.drinkingButton = drinkingButton;
    this.reminderLayout = reminderLayout;
    this.setIcon = setIcon;
    this.backIcon = backIcon;
    this.totalWaterText = totalWaterText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_water, parent, false);
    // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found, which the
    // message below reports.
    missingId: {
      id = R.id.iv_set;
      AppCompatImageView setIcon = ViewBindings.findChildViewById(rootView, id);
      if (setIcon == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.lv_water_ball;
      LottieAnimationView waterBall = ViewBindings.findChildViewById(rootView, id);
      if (waterBall == null) {
        break missingId;
      }

      // pro_water has no field but is still required; a layout without it fails here.
      id = R.id.pro_water;
      CardView proWater = ViewBindings.findChildViewById(rootView, id);
      if (proWater == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cups;
      BoldTextView cupsText = ViewBindings.findChildViewById(rootView, id);
      if (cupsText == null) {
        break missingId;
      }

      // The view with id tv_drinking must be a FrameLayout; the assignment casts the result of
      // findChildViewById, so a different view type there throws ClassCastException.
      id = R.id.tv_drinking;
      FrameLayout drinkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (drinkingLayout == null) {
        break missingId;
      }

      id = R.id.tv_drinking_btn;
      BoldTextView drinkingButton = ViewBindings.findChildViewById(rootView, id);
      if (drinkingButton == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_water;
      BoldTextView totalWaterText = ViewBindings.findChildViewById(rootView, id);
      if (totalWaterText == null) {
        break missingId;
      }

      id = R.id.view_insight;
      View viewInsight = ViewBindings.findChildViewById(rootView, id);
      if (viewInsight == null) {
        break missingId;
      }
      // Any exception from the insight binding propagates before view_reminder is checked, so a
      // missing reminder view would go unreported in that case.
      LayoutWaterInsightBinding insightLayout = LayoutWaterInsightBinding.bind(viewInsight);

      id = R.id.view_reminder;
      View viewReminder = ViewBindings.findChildViewById(rootView, id);
      if (viewReminder == null) {
        break missingId;
      }
      LayoutWaterReminderBinding reminderLayout = LayoutWaterReminderBinding.bind(viewReminder);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWaterBinding((ConstraintLayout) rootView, setIcon, backIcon, waterBall,
          scrollView, cupsText, drinkingLayout, drinkingButton, toolbarTitle, totalWaterText,
          insightLayout, reminderLayout);
    }
    // This line is reached only through a break, so id is the missing view's id, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
