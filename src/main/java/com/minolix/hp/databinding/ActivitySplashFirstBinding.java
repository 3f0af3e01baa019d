/*
 * Binds the R.layout.activity_splash_first layout, keeping only its root ConstraintLayout because
 * bind looks up no child views. inflate builds the tree, adds it to the parent if asked, and
 * passes the root to bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ActivitySplashFirstBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivitySplashFirstBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySplashFirstBinding bind(@NonNull View view) {
        // With no child lookups to fail, this explicit check is the only null guard. A non-null
        // view that is not a ConstraintLayout throws ClassCastException at the cast below instead.
        if(view == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }

        return new ActivitySplashFirstBinding(((ConstraintLayout)view));
    }

    @NonNull
    public static ActivitySplashFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySplashFirstBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. The view is added by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash_first, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return ActivitySplashFirstBinding.bind(root);
    }
}
