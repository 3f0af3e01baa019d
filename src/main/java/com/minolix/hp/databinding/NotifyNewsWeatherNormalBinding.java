/*
 * Binds the notify_news_weather_normal layout: a LinearLayout root and 21 required child views,
 * each found by its resource id. Both inflate methods inflate the layout detached and pass the
 * root to bind, so every instance comes from the same lookup. bind looks the ids up in a fixed
 * order and stops at the first absent one, throwing a NullPointerException whose message ends with
 * that id's resource name; the finished binding holds only view references.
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

public final class NotifyNewsWeatherNormalBinding implements ViewBinding {
    /**
     * The inflated root; it is cast from View in bind, so a root of another type fails there with
     * a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound to iv_close and kept as a plain View, so only View methods are reachable without a
     * cast.
     */
    @NonNull
    public final View w;

    /**
     * x, y and z hold iv_image, iv_image_1 and iv_image_2; a view with one of these ids that is
     * not an ImageView makes bind throw ClassCastException, because the generic lookup is cast to
     * the declared type on assignment.
     */
    @NonNull
    public final ImageView x;

    @NonNull
    public final ImageView y;

    @NonNull
    public final ImageView z;

    /**
     * A to D hold iv_media, iv_media_1, iv_media_2 and iv_weather.
     */
    @NonNull
    public final ImageView A;

    @NonNull
    public final ImageView B;

    @NonNull
    public final ImageView C;

    @NonNull
    public final ImageView D;

    /**
     * E to K are plain Views bound to ll_icon, ll_weather, rl_news1 to rl_news3, nnw_j and nnw_k.
     */
    @NonNull
    public final View E;

    @NonNull
    public final View F;

    @NonNull
    public final View G;

    @NonNull
    public final View H;

    @NonNull
    public final View I;

    @NonNull
    public final View J;

    @NonNull
    public final View K;

    /**
     * L to Q are TextViews bound, in order, to tv_location, tv_title, tv_title_1, tv_title_2,
     * tv_unit and tv_weather.
     */
    @NonNull
    public final TextView L;

    @NonNull
    public final TextView M;

    @NonNull
    public final TextView N;

    @NonNull
    public final TextView O;

    @NonNull
    public final TextView P;

    @NonNull
    public final TextView Q;

    /**
     * Stores the references without checking that they sit under rootView; many neighbouring
     * parameters share a type, so a swapped pair still compiles.
     */
    public NotifyNewsWeatherNormalBinding(@NonNull LinearLayout rootView, @NonNull View w,
            @NonNull ImageView x, @NonNull ImageView y, @NonNull ImageView z, @NonNull ImageView A,
            @NonNull ImageView B, @NonNull ImageView C, @NonNull ImageView D, @NonNull View E,
            @NonNull View F, @NonNull View G, @NonNull View H, @NonNull View I, @NonNull View J,
            @NonNull View K, @NonNull TextView L, @NonNull TextView M, @NonNull TextView N,
            @NonNull TextView O, @NonNull TextView P, @NonNull TextView Q) {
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
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyNewsWeatherNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater creates no LayoutParams for the root, so the XML root's
        // layout attributes are ignored until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyNewsWeatherNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the call returns the layout's own root rather than the parent,
        // which bind needs; a given parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.notify_news_weather_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyNewsWeatherNormalBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Example: if iv_media is absent, the lookups for iv_close through iv_image_2 succeed, id
        // holds R.id.iv_media when the break runs, and later ids are never looked up, so only the
        // first missing view is reported.
        missingId: {
            id = R.id.iv_close;
            // findChildViewById searches the root's children and their descendants but not the
            // root itself, and returns null when the root is not a ViewGroup; in that case
            // iv_close is the view reported.
            View w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView x = ViewBindings.findChildViewById(rootView, id);
            if (x == null) {
                break missingId;
            }

            id = R.id.iv_image_1;
            ImageView y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }

            id = R.id.iv_image_2;
            ImageView z = ViewBindings.findChildViewById(rootView, id);
            if (z == null) {
                break missingId;
            }

            id = R.id.iv_media;
            ImageView A = ViewBindings.findChildViewById(rootView, id);
            if (A == null) {
                break missingId;
            }

            id = R.id.iv_media_1;
            ImageView B = ViewBindings.findChildViewById(rootView, id);
            if (B == null) {
                break missingId;
            }

            id = R.id.iv_media_2;
            ImageView C = ViewBindings.findChildViewById(rootView, id);
            if (C == null) {
                break missingId;
            }

            id = R.id.iv_weather;
            ImageView D = ViewBindings.findChildViewById(rootView, id);
            if (D == null) {
                break missingId;
            }

            id = R.id.ll_icon;
            View E = ViewBindings.findChildViewById(rootView, id);
            if (E == null) {
                break missingId;
            }

            id = R.id.ll_weather;
            View F = ViewBindings.findChildViewById(rootView, id);
            if (F == null) {
                break missingId;
            }

            id = R.id.rl_news1;
            View G = ViewBindings.findChildViewById(rootView, id);
            if (G == null) {
                break missingId;
            }

            id = R.id.rl_news2;
            View H = ViewBindings.findChildViewById(rootView, id);
            if (H == null) {
                break missingId;
            }

            id = R.id.rl_news3;
            View I = ViewBindings.findChildViewById(rootView, id);
            if (I == null) {
                break missingId;
            }

            id = R.id.nnw_j;
            View J = ViewBindings.findChildViewById(rootView, id);
            if (J == null) {
                break missingId;
            }

            id = R.id.nnw_k;
            View K = ViewBindings.findChildViewById(rootView, id);
            if (K == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView L = ViewBindings.findChildViewById(rootView, id);
            if (L == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView M = ViewBindings.findChildViewById(rootView, id);
            if (M == null) {
                break missingId;
            }

            id = R.id.tv_title_1;
            TextView N = ViewBindings.findChildViewById(rootView, id);
            if (N == null) {
                break missingId;
            }

            id = R.id.tv_title_2;
            TextView O = ViewBindings.findChildViewById(rootView, id);
            if (O == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView P = ViewBindings.findChildViewById(rootView, id);
            if (P == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            TextView Q = ViewBindings.findChildViewById(rootView, id);
            if (Q == null) {
                break missingId;
            }

            // Reached only when all 21 lookups succeeded; the root cast comes last, so a root that
            // is not a LinearLayout fails only after every child was found.
            return new NotifyNewsWeatherNormalBinding((LinearLayout) rootView, w, x, y, z, A, B, C,
                    D, E, F, G, H, I, J, K, L, M, N, O, P, Q);
        }
        // getResourceName gives the package:type/entry form, for example one ending in
        // id/iv_media.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name from the line above.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
