/*
 * Builds a typed holder for the fragment_aids layout so callers reach its views through fields
 * instead of repeated lookups. Either inflate overload creates the view tree and passes its root
 * to bind. bind looks up the MagicIndicator, the PlayControlView, the CollapsingToolbarLayout and
 * the ViewPager2 by id, and builds the holder only when all four are found. getRoot then returns
 * the CoordinatorLayout that the fragment displays.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.appsky.minolix.healthtracker.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.minolix.hp.ui.fragment.home.view.PlayControlView;

import messages.StringDecoder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentAidsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final MagicIndicator topBar;

    @NonNull
    public final PlayControlView viewBottomMusic;

    @NonNull
    public final CollapsingToolbarLayout viewCollapsing;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only stores the references it is given and checks nothing, so bind is the path that ties
     * each argument to a view in the layout.
     */
    public FragmentAidsBinding(@NonNull CoordinatorLayout rootView, @NonNull MagicIndicator topBar,
            @NonNull PlayControlView viewBottomMusic,
            @NonNull CollapsingToolbarLayout viewCollapsing, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.viewBottomMusic = viewBottomMusic;
        this.viewCollapsing = viewCollapsing;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAidsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAidsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, while
        // the parent still supplies layout parameters. Attaching is done by hand afterwards, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_aids, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAidsBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block straight to the error path, with id
        // still set to the view that was not found.
        missingId: {
            id = R.id.top_bar;
            MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.view_bottom_music;
            PlayControlView viewBottomMusic = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomMusic == null) {
                break missingId;
            }

            id = R.id.view_collapsing;
            CollapsingToolbarLayout viewCollapsing = ViewBindings.findChildViewById(rootView, id);
            if (viewCollapsing == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a CoordinatorLayout; any other root
            // type throws ClassCastException here.
            return new FragmentAidsBinding((CoordinatorLayout) rootView, topBar,
                    viewBottomMusic, viewCollapsing, viewPager);
        }
        // Example: if view_bottom_music is absent, id still holds R.id.view_bottom_music at the
        // break, so the exception message is a decoded prefix followed by that id's full resource
        // name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
