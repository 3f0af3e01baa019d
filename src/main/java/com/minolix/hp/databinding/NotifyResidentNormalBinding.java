/*
 * Binds the notify_resident_normal layout to a typed wrapper around its root LinearLayout. inflate
 * builds the view tree from the layout and passes it to bind, which checks that twelve required
 * child ids are present, in a fixed order, before wrapping the root. Only the root view is stored,
 * so any child must be looked up again from getRoot(). If an id is absent, binding stops with a
 * NullPointerException that names the first missing id.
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

public final class NotifyResidentNormalBinding implements ViewBinding {
    /**
     * The inflated layout root, set once in the constructor and returned unchanged by getRoot().
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Wraps an existing root with no checks of its own; bind is the path that first confirms the
     * required children exist.
     */
    public NotifyResidentNormalBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * Looks up each required id among the view's children and moves to the next id only when the
     * current one is found, so the checks run in a fixed order and the first failure ends the
     * chain. The found children are cast to their expected widget types, so an id on a different
     * widget type throws ClassCastException instead of the NullPointerException.
     */
    @NonNull
    public static NotifyResidentNormalBinding bind(@NonNull View view) {
        // i always holds the id being checked, so when a lookup returns null, the throw below
        // reports that id. For example, if iv_progress and ll_view are found but tv_all_count is
        // not, i is R.id.tv_all_count when control falls through.
        int i = R.id.iv_progress;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.ll_view;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.tv_all_count;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_count1;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.tv_count2;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.tv_count3;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.tv_count_desc;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    i = R.id.tv_proportion1;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView6 != null) {
                                        i = R.id.tv_proportion2;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView7 != null) {
                                            i = R.id.tv_proportion3;
                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView8 != null) {
                                                i = R.id.tv_unit;
                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView9 != null) {
                                                    i = R.id.tv_value;
                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView10 != null) {
                                                        // The root is cast only here, after all twelve ids
                                                        // are found, so a non-LinearLayout root fails only
                                                        // when every child check has passed.
                                                        return new NotifyResidentNormalBinding((LinearLayout) view);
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
        // Reached only when a lookup returned null; the message is the decoded prefix joined to
        // the full resource name of id i.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so the root's layout params are not resolved against any
     * container and nothing is attached.
     */
    @NonNull
    public static NotifyResidentNormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same root that bind checked.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * When z is true the view is added to viewGroup after inflation, so a caller passing true must
     * also pass a non-null viewGroup.
     */
    @NonNull
    public static NotifyResidentNormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // rather than the parent, which bind needs to run its child lookups.
        View inflate = layoutInflater.inflate(R.layout.notify_resident_normal, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
