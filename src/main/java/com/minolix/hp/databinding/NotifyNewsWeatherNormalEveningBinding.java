/*
 * Binds the notify_news_weather_normal_evening layout, a LinearLayout root with 29 required
 * children found by id, along the same route as the other notification binding: inflate detached,
 * add to the parent only on request, then bind. bind walks the ids in one fixed order, and the
 * first id it cannot find ends the walk with a NullPointerException naming that resource.
 * Otherwise the constructor stores every view, and the binding holds nothing else.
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

import messages.StringDecoder;

// A field is named R, so the resource class is written out in full.
public final class NotifyNewsWeatherNormalEveningBinding implements ViewBinding {
    /**
     * Typed LinearLayout here but exposed through getRoot as a plain View.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * w to z are ImageViews bound to img_next1, img_next2, img_next3 and img_present.
     */
    @NonNull
    public final ImageView w;

    @NonNull
    public final ImageView x;

    @NonNull
    public final ImageView y;

    @NonNull
    public final ImageView z;

    /**
     * Bound to iv_close as a plain View, unlike the ImageViews around it, so setting an image on
     * it needs a cast.
     */
    @NonNull
    public final View A;

    /**
     * B to G hold iv_image, iv_image_1, iv_image_2, iv_media, iv_media_1 and iv_media_2.
     */
    @NonNull
    public final ImageView B;

    @NonNull
    public final ImageView C;

    @NonNull
    public final ImageView D;

    @NonNull
    public final ImageView E;

    @NonNull
    public final ImageView F;

    @NonNull
    public final ImageView G;

    /**
     * H to N are plain Views bound to ll_icon, ll_weather, rl_news1 to rl_news3, nnwe_m and
     * nnwe_n.
     */
    @NonNull
    public final View H;

    @NonNull
    public final View I;

    @NonNull
    public final View J;

    @NonNull
    public final View K;

    @NonNull
    public final View L;

    @NonNull
    public final View M;

    @NonNull
    public final View N;

    /**
     * O to Q are the TextViews of tv_next1_temperature through tv_next3_temperature.
     */
    @NonNull
    public final TextView O;

    @NonNull
    public final TextView P;

    @NonNull
    public final TextView Q;

    /**
     * R to Y hold tv_present_temperature, tv_present_time, tv_time_next1 to tv_time_next3,
     * tv_title, tv_title_1 and tv_title_2.
     */
    @NonNull
    public final TextView R;

    @NonNull
    public final TextView S;

    @NonNull
    public final TextView T;

    @NonNull
    public final TextView U;

    @NonNull
    public final TextView V;

    @NonNull
    public final TextView W;

    @NonNull
    public final TextView X;

    @NonNull
    public final TextView Y;

    /**
     * Public and unchecked: any caller can pass views from another tree, and with 30 parameters,
     * many of one type, a swapped argument compiles and binds the wrong view.
     */
    public NotifyNewsWeatherNormalEveningBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView w, @NonNull ImageView x, @NonNull ImageView y, @NonNull ImageView z,
            @NonNull View A, @NonNull ImageView B, @NonNull ImageView C, @NonNull ImageView D,
            @NonNull ImageView E, @NonNull ImageView F, @NonNull ImageView G, @NonNull View H,
            @NonNull View I, @NonNull View J, @NonNull View K, @NonNull View L, @NonNull View M,
            @NonNull View N, @NonNull TextView O, @NonNull TextView P, @NonNull TextView Q,
            @NonNull TextView R, @NonNull TextView S, @NonNull TextView T, @NonNull TextView U,
            @NonNull TextView V, @NonNull TextView W, @NonNull TextView X, @NonNull TextView Y) {
        this.rootView = rootView;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.S = S;
        this.T = T;
        this.U = U;
        this.V = V;
        this.W = W;
        this.X = X;
        this.Y = Y;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Always the LinearLayout given to the constructor, never a freshly looked-up view.
        return rootView;
    }

    @NonNull
    public static NotifyNewsWeatherNormalEveningBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_width and layout_height become LayoutParams only
        // when a later addView supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyNewsWeatherNormalEveningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when the caller asks to attach: inflating attached
        // would return the parent instead of the layout root, and bind would then search the wrong
        // tree.
        View root = inflater.inflate(com.appsky.minolix.healthtracker.R.layout.notify_news_weather_normal_evening, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for a missing child and ClassCastException when a found view or
     * the root has the wrong type; it returns a binding only when all 29 views were found.
     */
    @NonNull
    public static NotifyNewsWeatherNormalEveningBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Example: on a tree lacking tv_time_next2, the 24 earlier lookups succeed, id is set to
        // R.id.tv_time_next2, that lookup returns null, and control jumps past the return to the
        // throw.
        missingId: {
            id = com.appsky.minolix.healthtracker.R.id.img_next1;
            // The assignment to ImageView casts the generic result, so a view with this id of
            // another type throws ClassCastException here rather than being reported as missing.
            ImageView w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.img_next2;
            ImageView x = ViewBindings.findChildViewById(rootView, id);
            if (x == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.img_next3;
            ImageView y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.img_present;
            ImageView z = ViewBindings.findChildViewById(rootView, id);
            if (z == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.iv_close;
            // Only a non-null check: a View of any type is accepted for iv_close.
            View A = ViewBindings.findChildViewById(rootView, id);
            if (A == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.iv_image;
            ImageView B = ViewBindings.findChildViewById(rootView, id);
            if (B == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.iv_image_1;
            ImageView C = ViewBindings.findChildViewById(rootView, id);
            if (C == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.iv_image_2;
            ImageView D = ViewBindings.findChildViewById(rootView, id);
            if (D == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.iv_media;
            ImageView E = ViewBindings.findChildViewById(rootView, id);
            if (E == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.iv_media_1;
            ImageView F = ViewBindings.findChildViewById(rootView, id);
            if (F == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.iv_media_2;
            ImageView G = ViewBindings.findChildViewById(rootView, id);
            if (G == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.ll_icon;
            View H = ViewBindings.findChildViewById(rootView, id);
            if (H == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.ll_weather;
            View I = ViewBindings.findChildViewById(rootView, id);
            if (I == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.rl_news1;
            View J = ViewBindings.findChildViewById(rootView, id);
            if (J == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.rl_news2;
            View K = ViewBindings.findChildViewById(rootView, id);
            if (K == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.rl_news3;
            View L = ViewBindings.findChildViewById(rootView, id);
            if (L == null) {
                break missingId;
            }

            // nnwe_m and nnwe_n are required like every other id; removing either from the XML
            // makes every bind call throw.
            id = com.appsky.minolix.healthtracker.R.id.nnwe_m;
            View M = ViewBindings.findChildViewById(rootView, id);
            if (M == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.nnwe_n;
            View N = ViewBindings.findChildViewById(rootView, id);
            if (N == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.tv_next1_temperature;
            TextView O = ViewBindings.findChildViewById(rootView, id);
            if (O == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.tv_next2_temperature;
            TextView P = ViewBindings.findChildViewById(rootView, id);
            if (P == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.tv_next3_temperature;
            TextView Q = ViewBindings.findChildViewById(rootView, id);
            if (Q == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.tv_present_temperature;
            TextView R = ViewBindings.findChildViewById(rootView, id);
            if (R == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.tv_present_time;
            TextView S = ViewBindings.findChildViewById(rootView, id);
            if (S == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.tv_time_next1;
            TextView T = ViewBindings.findChildViewById(rootView, id);
            if (T == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.tv_time_next2;
            TextView U = ViewBindings.findChildViewById(rootView, id);
            if (U == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.tv_time_next3;
            TextView V = ViewBindings.findChildViewById(rootView, id);
            if (V == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.tv_title;
            TextView W = ViewBindings.findChildViewById(rootView, id);
            if (W == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.tv_title_1;
            TextView X = ViewBindings.findChildViewById(rootView, id);
            if (X == null) {
                break missingId;
            }

            id = com.appsky.minolix.healthtracker.R.id.tv_title_2;
            TextView Y = ViewBindings.findChildViewById(rootView, id);
            if (Y == null) {
                break missingId;
            }

            // Runs only after all 29 lookups; the root is cast last, so a root that is not a
            // LinearLayout is caught only when every child exists.
            return new NotifyNewsWeatherNormalEveningBinding((LinearLayout) rootView, w, x, y, z,
                    A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y);
        }
        // The id left from the last assignment names the missing view; getResourceName turns it
        // into package:id/entry text.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name at the end of the message.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
