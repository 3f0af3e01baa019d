/*
 * Binds the sleep-welcome screen, built from R.layout.activity_sleep_welcome. bind checks thirteen
 * child ids in a fixed order but stores only three in fields: the continue text view, the bar and
 * a nested placeholder binding. The back icon, three icons, bar title, two content texts and three
 * titles must exist but are not stored. The view at layout_ad_placeholder is wrapped by
 * LayoutNative1PlaceholderBinding.bind, so that binding's own work runs inside this one. A missing
 * view stops binding with a NullPointerException naming it.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ActivitySleepWelcomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * btnContinue is typed TextView, so the view with id btn_continue must be a TextView or a
     * subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final TextView btnContinue;

    /**
     * This field holds the binding object for the included placeholder layout, not a plain view.
     * Reach its child views through it.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding layoutAdPlaceholder;

    @NonNull
    public final LinearLayout llBar;

    public ActivitySleepWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnContinue, @NonNull LayoutNative1PlaceholderBinding layoutAdPlaceholder, @NonNull LinearLayout llBar) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.layoutAdPlaceholder = layoutAdPlaceholder;
        this.llBar = llBar;
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySleepWelcomeBinding bind(@NonNull View view) {
        // Each step stores the next id before its lookup, so failure leaves `id` pointing at the
        // first missing view. For example, if everything up to iv_icon_3 is found but
        // layout_ad_placeholder is absent, the message names layout_ad_placeholder and ll_bar is
        // never searched.
        int id = R.id.btn_continue;
        TextView btnContinue = (TextView)ViewBindings.findChildViewById(view, R.id.btn_continue);
        if(btnContinue != null) {
            id = R.id.iv_back;
            if(((AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_back)) != null) {
                id = R.id.iv_icon_1;
                if(((AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_icon_1)) != null) {
                    id = R.id.iv_icon_2;
                    if(((AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_icon_2)) != null) {
                        id = R.id.iv_icon_3;
                        if(((AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_icon_3)) != null) {
                            id = R.id.layout_ad_placeholder;
                            View adPlaceholderView = ViewBindings.findChildViewById(view, R.id.layout_ad_placeholder);
                            if(adPlaceholderView != null) {
                                // The nested bind runs as soon as the placeholder view is found,
                                // before ll_bar and the text views are checked. It is therefore
                                // invoked even when a later lookup here fails, and anything it
                                // throws propagates out of this bind.
                                LayoutNative1PlaceholderBinding layoutAdPlaceholder = LayoutNative1PlaceholderBinding.bind(adPlaceholderView);
                                id = R.id.ll_bar;
                                LinearLayout llBar = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_bar);
                                if(llBar != null) {
                                    id = R.id.tv_bar_title;
                                    if(((TextView)ViewBindings.findChildViewById(view, R.id.tv_bar_title)) != null) {
                                        id = R.id.tv_content_2;
                                        if(((TextView)ViewBindings.findChildViewById(view, R.id.tv_content_2)) != null) {
                                            id = R.id.tv_content_3;
                                            if(((TextView)ViewBindings.findChildViewById(view, R.id.tv_content_3)) != null) {
                                                id = R.id.tv_title_1;
                                                if(((TextView)ViewBindings.findChildViewById(view, R.id.tv_title_1)) != null) {
                                                    id = R.id.tv_title_2;
                                                    if(((TextView)ViewBindings.findChildViewById(view, R.id.tv_title_2)) != null) {
                                                        id = R.id.tv_title_3;
                                                        if(((TextView)ViewBindings.findChildViewById(view, R.id.tv_title_3)) != null) {
                                                            // The root is cast to ConstraintLayout only after
                                                            // all thirteen checks pass, so a wrong root type
                                                            // surfaces as ClassCastException at this point.
                                                            return new ActivitySleepWelcomeBinding(((ConstraintLayout)view), btnContinue, layoutAdPlaceholder, llBar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only a failed lookup reaches this point. getResourceName turns `id` into its full
        // resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }

    @NonNull
    public static ActivitySleepWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySleepWelcomeBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but attachToRoot false. Attaching happens by
        // hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sleep_welcome, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return ActivitySleepWelcomeBinding.bind(root);
    }
}
