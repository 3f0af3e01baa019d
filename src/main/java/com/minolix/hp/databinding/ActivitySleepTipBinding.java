/*
 * Binds the sleep-tip screen to its views. inflate builds R.layout.activity_sleep_tip and passes
 * the root to bind. bind checks eight child ids in a fixed order and stores four of them in
 * fields: the start button, the back icon, the bar and tv_never. The other four, iv_icon,
 * tv_bar_title, tv_content and tv_title, must exist but are not stored. A missing view ends
 * binding with a NullPointerException naming it, and the root must be a ConstraintLayout.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivitySleepTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llBar;

    @NonNull
    public final TextView tvNever;

    public ActivitySleepTipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llBar, @NonNull TextView tvNever) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.ivBack = ivBack;
        this.llBar = llBar;
        this.tvNever = tvNever;
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySleepTipBinding bind(@NonNull View view) {
        // `id` is updated before each lookup, so a null result leaves the failing id in place. For
        // example, if btn_start, iv_back and iv_icon exist but ll_bar does not, the message names
        // ll_bar and the remaining four views are never looked up.
        int id = R.id.btn_start;
        Button btnStart = (Button)ViewBindings.findChildViewById(view, R.id.btn_start);
        if(btnStart != null) {
            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_back);
            if(ivBack != null) {
                id = R.id.iv_icon;
                // This lookup only proves the view exists; the reference is dropped. If this view
                // is removed from the layout, bind fails even though no field uses it.
                if(((AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_icon)) != null) {
                    id = R.id.ll_bar;
                    LinearLayout llBar = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_bar);
                    if(llBar != null) {
                        id = R.id.tv_bar_title;
                        if(((TextView)ViewBindings.findChildViewById(view, R.id.tv_bar_title)) != null) {
                            id = R.id.tv_content;
                            if(((TextView)ViewBindings.findChildViewById(view, R.id.tv_content)) != null) {
                                id = R.id.tv_never;
                                TextView tvNever = (TextView)ViewBindings.findChildViewById(view, R.id.tv_never);
                                if(tvNever != null) {
                                    id = R.id.tv_title;
                                    if(((TextView)ViewBindings.findChildViewById(view, R.id.tv_title)) != null) {
                                        // The root is cast to ConstraintLayout only here, after
                                        // all eight lookups pass. A root of another type throws
                                        // ClassCastException rather than the NullPointerException
                                        // below.
                                        return new ActivitySleepTipBinding(((ConstraintLayout)view), btnStart, ivBack, llBar, tvNever);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only a failed lookup reaches this point. The message is the decoded prefix followed by
        // the full resource name of `id`.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }

    @NonNull
    public static ActivitySleepTipBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySleepTipBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params, and attachToRoot is
        // false. The view is added below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_sleep_tip, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return ActivitySleepTipBinding.bind(root);
    }
}
