/*
 * Turns the day list-item layout into typed references: its LinearLayout root and the item_point
 * view. bind looks up three descendants in order and throws a NullPointerException naming the
 * first one missing. The inflate overloads create the tree and pass it through bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ListItemDayBinding implements ViewBinding {

    @NonNull
    public final View itemPoint;

    @NonNull
    public final LinearLayout rootView;

    public ListItemDayBinding(@NonNull LinearLayout rootView, @NonNull View itemPoint) {
        this.rootView = rootView;
        this.itemPoint = itemPoint;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemDayBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress. If item_day and item_point are found but item_week is
        // not, id is R.id.item_week when the exception message is built.
        int id = R.id.item_day;
        TextView itemDay = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_day);
        if (itemDay != null) {
            id = R.id.item_point;
            // item_point is taken as a plain View with no cast, so any view type with this id is
            // accepted and stored.
            View itemPoint = ViewBindings.findChildViewById(rootView, R.id.item_point);
            if (itemPoint != null) {
                id = R.id.item_week;
                // item_week, like item_day, is checked but not stored. Both must still exist for
                // bind to succeed.
                TextView itemWeek = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_week);
                if (itemWeek != null) {
                    return new ListItemDayBinding((LinearLayout) rootView, itemPoint);
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand, so the root view is what gets
        // bound. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.list_item_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
