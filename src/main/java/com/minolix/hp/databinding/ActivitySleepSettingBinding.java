/*
 * Binds the sleep-setting screen to its views. inflate builds the view tree from
 * R.layout.activity_sleep_setting, adds it to a parent if asked, and hands the root to bind. bind
 * looks up four child views by id and stores them in final fields. bind can also wrap a view
 * inflated elsewhere. The root is cast to FrameLayout, so the layout's top element must be one.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ActivitySleepSettingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout llSleep;

    @NonNull
    public final LinearLayout llWakeup;

    @NonNull
    public final TextView tvSleepTime;

    @NonNull
    public final TextView tvWakeupTime;

    public ActivitySleepSettingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llSleep, @NonNull LinearLayout llWakeup, @NonNull TextView tvSleepTime, @NonNull TextView tvWakeupTime) {
        this.rootView = rootView;
        this.llSleep = llSleep;
        this.llWakeup = llWakeup;
        this.tvSleepTime = tvSleepTime;
        this.tvWakeupTime = tvWakeupTime;
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySleepSettingBinding bind(@NonNull View view) {
        // `id` is set before each lookup, so when a lookup returns null it still holds the id of
        // the first missing view, and later lookups never run. For example, if ll_sleep and
        // ll_wakeup are found but tv_sleep_time is not, the exception ends with the resource name
        // of tv_sleep_time.
        int id = R.id.ll_sleep;
        LinearLayout llSleep = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_sleep);
        if(llSleep != null) {
            id = R.id.ll_wakeup;
            LinearLayout llWakeup = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_wakeup);
            if(llWakeup != null) {
                id = R.id.tv_sleep_time;
                TextView tvSleepTime = (TextView)ViewBindings.findChildViewById(view, R.id.tv_sleep_time);
                if(tvSleepTime != null) {
                    id = R.id.tv_wakeup_time;
                    TextView tvWakeupTime = (TextView)ViewBindings.findChildViewById(view, R.id.tv_wakeup_time);
                    if(tvWakeupTime != null) {
                        // The root is cast only after every lookup succeeds, so a root that is not
                        // a FrameLayout passes all lookups and then throws ClassCastException
                        // here.
                        return new ActivitySleepSettingBinding(((FrameLayout)view), llSleep, llWakeup, tvSleepTime, tvWakeupTime);
                    }
                }
            }
        }

        // Reached only when a lookup failed. getResourceName turns the int id into its full
        // resource name, which is appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }

    @NonNull
    public static ActivitySleepSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySleepSettingBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. Attaching is done by hand below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sleep_setting, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return ActivitySleepSettingBinding.bind(root);
    }
}
