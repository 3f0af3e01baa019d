/*
 * Collects the views of fragment_health, whose root is a NestedScrollView, into one object. It
 * covers a RecyclerView, a TextView and a MedicationReminderCard2. It also covers five included
 * layouts, each wrapped in its own binding. inflate builds the tree and calls bind. bind resolves
 * the children in a fixed order and either returns the full holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.widget.MedicationReminderCard2;

import messages.StringDecoder;

public final class FragmentHealthBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RecyclerView rvArticle;

    /**
     * Refers to the same object as rootView, because bind passes one cast reference for both
     * parameters.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvArticleTitle;

    @NonNull
    public final MedicationReminderCard2 medicationReminderCard;

    @NonNull
    public final LayoutNative1PlaceholderBinding viewAd;

    @NonNull
    public final ItemMoreBinding viewRecipeMore;

    @NonNull
    public final LayoutMainSleepBinding viewSleep;

    @NonNull
    public final LayoutMainStepBinding viewStep;

    @NonNull
    public final LayoutMainWaterBinding viewWater;

    /**
     * Accepts the root and the scroll view as separate parameters, although bind supplies the same
     * instance for both.
     */
    public FragmentHealthBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView rvArticle, @NonNull NestedScrollView scrollView,
            @NonNull TextView tvArticleTitle, @NonNull MedicationReminderCard2 medicationReminderCard,
            @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull ItemMoreBinding viewRecipeMore,
            @NonNull LayoutMainSleepBinding viewSleep, @NonNull LayoutMainStepBinding viewStep,
            @NonNull LayoutMainWaterBinding viewWater) {
        this.rootView = rootView;
        this.rvArticle = rvArticle;
        this.scrollView = scrollView;
        this.tvArticleTitle = tvArticleTitle;
        this.medicationReminderCard = medicationReminderCard;
        this.viewAd = viewAd;
        this.viewRecipeMore = viewRecipeMore;
        this.viewSleep = viewSleep;
        this.viewStep = viewStep;
        this.viewWater = viewWater;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the layout root comes back, which bind needs; attaching is done
        // separately and then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_health, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHealthBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_article;
            RecyclerView rvArticle = ViewBindings.findChildViewById(rootView, id);
            if (rvArticle == null) {
                break missingId;
            }

            // The root itself is the scroll view, so no lookup is needed. This cast runs after
            // rv_article is found, and a root that is not a NestedScrollView throws
            // ClassCastException rather than reaching the missing-id path.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.tv_article_title;
            TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvArticleTitle == null) {
                break missingId;
            }

            // The layout id v_medication_reminder_card differs from the field name, so search the
            // layout by this id, not by medicationReminderCard.
            id = R.id.v_medication_reminder_card;
            MedicationReminderCard2 medicationReminderCard = ViewBindings.findChildViewById(rootView, id);
            if (medicationReminderCard == null) {
                break missingId;
            }

            id = R.id.view_ad;
            // Each include is found as a plain View and wrapped only after it passes the null
            // check, so every child binding's bind receives a non-null view.
            View viewAd = ViewBindings.findChildViewById(rootView, id);
            if (viewAd == null) {
                break missingId;
            }
            LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

            id = R.id.view_recipe_more;
            View viewRecipeMore = ViewBindings.findChildViewById(rootView, id);
            if (viewRecipeMore == null) {
                break missingId;
            }
            ItemMoreBinding binding_viewRecipeMore = ItemMoreBinding.bind(viewRecipeMore);

            id = R.id.view_sleep;
            View viewSleep = ViewBindings.findChildViewById(rootView, id);
            if (viewSleep == null) {
                break missingId;
            }
            LayoutMainSleepBinding binding_viewSleep = LayoutMainSleepBinding.bind(viewSleep);

            id = R.id.view_step;
            View viewStep = ViewBindings.findChildViewById(rootView, id);
            if (viewStep == null) {
                break missingId;
            }
            LayoutMainStepBinding binding_viewStep = LayoutMainStepBinding.bind(viewStep);

            id = R.id.view_water;
            View viewWater = ViewBindings.findChildViewById(rootView, id);
            if (viewWater == null) {
                break missingId;
            }
            LayoutMainWaterBinding binding_viewWater = LayoutMainWaterBinding.bind(viewWater);

            // scrollView appears twice: once as rootView and once as the scrollView field.
            return new FragmentHealthBinding(scrollView, rvArticle, scrollView,
                    tvArticleTitle, medicationReminderCard, binding_viewAd, binding_viewRecipeMore,
                    binding_viewSleep, binding_viewStep, binding_viewWater);
        }
        // Example: if view_sleep is missing while the views looked up before it exist, id holds
        // R.id.view_sleep at the break, and the message ends with its resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
