/*
 * Binds the splash screen built from R.layout.activity_splash. bind looks up fourteen child ids in
 * a fixed order. Thirteen of them become fields, among them a Lottie animation view, a constraint
 * Group, the date and weather text views, and three nested bindings for the heart-rate, pressure
 * and blood-glucose items. The logo iv_logo_splash is only checked for presence. inflate creates
 * the tree and delegates to bind; a missing view ends binding with a NullPointerException naming
 * it, and the root must be a ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.minolix.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;

import messages.StringDecoder;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The field is typed LinearLayout, so the view with id fl_measure must be a LinearLayout or a
     * subclass for the cast in bind to succeed.
     */
    @NonNull
    public final LinearLayout flMeasure;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references. Changing
     * groupMeasure's visibility therefore shows or hides those views together.
     */
    @NonNull
    public final Group groupMeasure;

    @NonNull
    public final AppCompatImageView ivWeather;

    @NonNull
    public final TextView lastMeasure;

    /**
     * Typed as Lottie's animation view, so the view with id loadingPro must be one or bind's cast
     * throws.
     */
    @NonNull
    public final LottieAnimationView loadingPro;

    /**
     * splashContent is a ConstraintLayout nested under the root ConstraintLayout; the two are
     * separate views held in separate fields.
     */
    @NonNull
    public final ConstraintLayout splashContent;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvTemperature;

    @NonNull
    public final AppCompatTextView tvUnit;

    @NonNull
    public final AppCompatTextView tvWeather;

    /**
     * Each of the three nested fields holds the result of that item layout's own bind, not the raw
     * child view. Access the item's children through these objects.
     */
    @NonNull
    public final ItemHeartRateRecordSplashBinding viewHeart;

    @NonNull
    public final ItemPressureSplashBinding viewPressure;

    @NonNull
    public final ItemBloodGlucoseRecordSplashBinding viewSugar;

    public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout flMeasure, @NonNull Group groupMeasure, @NonNull AppCompatImageView ivWeather, @NonNull TextView lastMeasure, @NonNull LottieAnimationView loadingPro, @NonNull ConstraintLayout splashContent, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvUnit, @NonNull AppCompatTextView tvWeather, @NonNull ItemHeartRateRecordSplashBinding viewHeart, @NonNull ItemPressureSplashBinding viewPressure, @NonNull ItemBloodGlucoseRecordSplashBinding viewSugar) {
        this.rootView = rootView;
        this.flMeasure = flMeasure;
        this.groupMeasure = groupMeasure;
        this.ivWeather = ivWeather;
        this.lastMeasure = lastMeasure;
        this.loadingPro = loadingPro;
        this.splashContent = splashContent;
        this.tvDate = tvDate;
        this.tvTemperature = tvTemperature;
        this.tvUnit = tvUnit;
        this.tvWeather = tvWeather;
        this.viewHeart = viewHeart;
        this.viewPressure = viewPressure;
        this.viewSugar = viewSugar;
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        // `id` is reassigned before every lookup, so a null result leaves the failing id for the
        // message. For example, if all views through tv_weather exist but view_heart is missing,
        // the message names view_heart and view_pressure and view_sugar are never searched.
        int id = R.id.fl_measure;
        LinearLayout flMeasure = (LinearLayout)ViewBindings.findChildViewById(view, R.id.fl_measure);
        if(flMeasure != null) {
            id = R.id.group_measure;
            Group groupMeasure = (Group)ViewBindings.findChildViewById(view, R.id.group_measure);
            if(groupMeasure != null) {
                id = R.id.iv_logo_splash;
                // This lookup only checks that the logo exists; the result is discarded and no
                // field holds it. Removing it from the layout still makes bind fail.
                if(((ShapeableImageView)ViewBindings.findChildViewById(view, R.id.iv_logo_splash)) != null) {
                    id = R.id.iv_weather;
                    AppCompatImageView ivWeather = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_weather);
                    if(ivWeather != null) {
                        id = R.id.last_measure;
                        TextView lastMeasure = (TextView)ViewBindings.findChildViewById(view, R.id.last_measure);
                        if(lastMeasure != null) {
                            id = R.id.loadingPro;
                            LottieAnimationView loadingPro = (LottieAnimationView)ViewBindings.findChildViewById(view, R.id.loadingPro);
                            if(loadingPro != null) {
                                id = R.id.splash_content;
                                ConstraintLayout splashContent = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.splash_content);
                                if(splashContent != null) {
                                    id = R.id.tv_date;
                                    AppCompatTextView tvDate = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_date);
                                    if(tvDate != null) {
                                        id = R.id.tv_temperature;
                                        AppCompatTextView tvTemperature = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_temperature);
                                        if(tvTemperature != null) {
                                            id = R.id.tv_unit;
                                            AppCompatTextView tvUnit = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_unit);
                                            if(tvUnit != null) {
                                                id = R.id.tv_weather;
                                                AppCompatTextView tvWeather = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_weather);
                                                if(tvWeather != null) {
                                                    id = R.id.view_heart;
                                                    View heartView = ViewBindings.findChildViewById(view, R.id.view_heart);
                                                    if(heartView != null) {
                                                        // viewHeart and viewPressure are bound the moment
                                                        // their views are found, before the later lookups
                                                        // run. view_sugar is bound inline in the constructor
                                                        // call below, so its bind runs only after every
                                                        // lookup has succeeded.
                                                        ItemHeartRateRecordSplashBinding viewHeart = ItemHeartRateRecordSplashBinding.bind(heartView);
                                                        id = R.id.view_pressure;
                                                        View pressureView = ViewBindings.findChildViewById(view, R.id.view_pressure);
                                                        if(pressureView != null) {
                                                            ItemPressureSplashBinding viewPressure = ItemPressureSplashBinding.bind(pressureView);
                                                            id = R.id.view_sugar;
                                                            View sugarView = ViewBindings.findChildViewById(view, R.id.view_sugar);
                                                            if(sugarView != null) {
                                                                // The root is cast here, after all fourteen lookups,
                                                                // so a root that is not a ConstraintLayout throws
                                                                // ClassCastException instead of the
                                                                // NullPointerException below.
                                                                return new ActivitySplashBinding(((ConstraintLayout)view), flMeasure, groupMeasure, ivWeather, lastMeasure, loadingPro, splashContent, tvDate, tvTemperature, tvUnit, tvWeather, viewHeart, viewPressure, ItemBloodGlucoseRecordSplashBinding.bind(sugarView));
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
        }

        // Only a failed lookup reaches this point. The message appends the full resource name of
        // the last id tried to the decoded prefix.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while attachToRoot stays false, and the view is added by
        // hand below. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return ActivitySplashBinding.bind(root);
    }
}
