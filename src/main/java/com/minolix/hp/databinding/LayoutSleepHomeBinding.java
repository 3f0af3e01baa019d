/*
 * Binds layout_sleep_home, a LinearLayout root, and keeps twenty-five views from beneath it. These
 * are the title bar with its menu, history and FAQ icons and their tooltips; the title, tips row
 * and sleep time text; the open and clock-in buttons; the noise, soothing and ASMR lists and their
 * containers; a native placeholder and a nested binding for the layout_native include; the article
 * card views; and the scroll view. The private constructor is reached only through bind, directly
 * or via either inflate overload, and bind hands every lookup over by position.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.minolix.healthtracker.R;

/** Binding of layout_sleep_home: the sleep home: wake time, start and clock-in buttons, the three sound lists, the report tip and the article card. */
public final class LayoutSleepHomeBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final LinearLayout titleBar;
  @NonNull public final TextView menuTV;
  @NonNull public final ImageView ivHistory;
  @NonNull public final ImageView ivFaq;
  @NonNull public final TextView tooltipFaq;
  @NonNull public final TextView tooltipHistory;
  @NonNull public final TextView titleTV;
  @NonNull public final LinearLayout vipTipsTV;
  @NonNull public final TextView sleepTimeTV;
  @NonNull public final TextView openBtn;
  @NonNull public final TextView clockInBtn;
  @NonNull public final LinearLayout noiseLayout;
  @NonNull public final RecyclerView noiseList;
  @NonNull public final LinearLayout iconVipTag;
  @NonNull public final RecyclerView soothingList;
  @NonNull public final LinearLayout asmrLayout;
  @NonNull public final RecyclerView asmrList;
  @NonNull public final LinearLayout vipTipsContainer;
  @NonNull public final View nativePlaceholder;
  /**
   * Created in bind by passing the view with id layout_native to
   * LayoutNative17PlaceholderBinding.bind. The include's own children are reached through that
   * nested binding rather than through fields here.
   */
  @NonNull public final LayoutNative17PlaceholderBinding layoutNative;
  @NonNull public final LinearLayout sleepCard;
  @NonNull public final ImageView articleIcon;
  @NonNull public final TextView articleTitle;
  @NonNull public final TextView articleContent;
  @NonNull public final NestedScrollView scrollView;

  /**
   * The parameter list has to stay in the same order as the arguments in bind. With over a dozen
   * TextView and LinearLayout parameters, a reordering compiles silently and binds the wrong
   * views.
   */
  private LayoutSleepHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBar, @NonNull TextView menuTV, @NonNull ImageView ivHistory, @NonNull ImageView ivFaq, @NonNull TextView tooltipFaq, @NonNull TextView tooltipHistory, @NonNull TextView titleTV, @NonNull LinearLayout vipTipsTV, @NonNull TextView sleepTimeTV, @NonNull TextView openBtn, @NonNull TextView clockInBtn, @NonNull LinearLayout noiseLayout, @NonNull RecyclerView noiseList, @NonNull LinearLayout iconVipTag, @NonNull RecyclerView soothingList, @NonNull LinearLayout asmrLayout, @NonNull RecyclerView asmrList, @NonNull LinearLayout vipTipsContainer, @NonNull View nativePlaceholder, @NonNull LayoutNative17PlaceholderBinding layoutNative, @NonNull LinearLayout sleepCard, @NonNull ImageView articleIcon, @NonNull TextView articleTitle, @NonNull TextView articleContent, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.menuTV = menuTV;
    this.ivHistory = ivHistory;
    this.ivFaq = ivFaq;
    this.tooltipFaq = tooltipFaq;
    this.tooltipHistory = tooltipHistory;
    this.titleTV = titleTV;
    this.vipTipsTV = vipTipsTV;
    this.sleepTimeTV = sleepTimeTV;
    this.openBtn = openBtn;
    this.clockInBtn = clockInBtn;
    this.noiseLayout = noiseLayout;
    this.noiseList = noiseList;
    this.iconVipTag = iconVipTag;
    this.soothingList = soothingList;
    this.asmrLayout = asmrLayout;
    this.asmrList = asmrList;
    this.vipTipsContainer = vipTipsContainer;
    this.nativePlaceholder = nativePlaceholder;
    this.layoutNative = layoutNative;
    this.sleepCard = sleepCard;
    this.articleIcon = articleIcon;
    this.articleTitle = articleTitle;
    this.articleContent = articleContent;
    this.scrollView = scrollView;
  }

  /**
   * Returns the root as LinearLayout rather than View, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to compute layout params. Attaching is manual below, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_sleep_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepHomeBinding bind(@NonNull View rootView) {
    // No lookup is null-checked, so an id missing from the layout leaves its field null. The
    // nested layout_native binding is created here too, before the constructor runs, so whatever
    // that bind throws surfaces from this call. A root that is not a LinearLayout fails at the
    // cast.
    return new LayoutSleepHomeBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.title_bar),
        ViewBindings.findChildViewById(rootView, R.id.menu_t_v),
        ViewBindings.findChildViewById(rootView, R.id.iv_history),
        ViewBindings.findChildViewById(rootView, R.id.iv_faq),
        ViewBindings.findChildViewById(rootView, R.id.tooltip_faq),
        ViewBindings.findChildViewById(rootView, R.id.tooltip_history),
        ViewBindings.findChildViewById(rootView, R.id.title_t_v),
        ViewBindings.findChildViewById(rootView, R.id.vip_tips_t_v),
        ViewBindings.findChildViewById(rootView, R.id.sleep_time_t_v),
        ViewBindings.findChildViewById(rootView, R.id.open_btn),
        ViewBindings.findChildViewById(rootView, R.id.clock_in_btn),
        ViewBindings.findChildViewById(rootView, R.id.noise_layout),
        ViewBindings.findChildViewById(rootView, R.id.noise_list),
        ViewBindings.findChildViewById(rootView, R.id.icon_vip_tag),
        ViewBindings.findChildViewById(rootView, R.id.soothing_list),
        ViewBindings.findChildViewById(rootView, R.id.asmr_layout),
        ViewBindings.findChildViewById(rootView, R.id.asmr_list),
        ViewBindings.findChildViewById(rootView, R.id.vip_tips_container),
        ViewBindings.findChildViewById(rootView, R.id.native_placeholder),
        LayoutNative17PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.layout_native)),
        ViewBindings.findChildViewById(rootView, R.id.sleep_card),
        ViewBindings.findChildViewById(rootView, R.id.article_icon),
        ViewBindings.findChildViewById(rootView, R.id.article_title),
        ViewBindings.findChildViewById(rootView, R.id.article_content),
        ViewBindings.findChildViewById(rootView, R.id.scroll_view));
  }
}
