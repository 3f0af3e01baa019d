/*
 * Binds the layout_news_comment_user layout, which shows five slots, each made of a CardView
 * container, a CircleImageView and a TextView. bind checks for the five cl_ containers first, then
 * the five iv_ images, then the five tv_ texts. Only when all fifteen are found does it build the
 * binding from the root and every child, passed in that same order. A missing child stops the
 * search at once and raises an exception naming it. The inflate overloads create the view from the
 * layout resource, optionally attach it and then call bind, so inflated and existing views are
 * checked the same way.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.widget.CircleImageView;

import messages.StringDecoder;

public final class LayoutNewsCommentUserBinding implements ViewBinding {
    /**
     * The layout's top element; getRoot returns it, and the cast in bind requires it to be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The five CardView fields map to ids cl_1 through cl_5, so the container of slot n comes from
     * cl_n.
     */
    @NonNull
    public final CardView clAvatarImage1;
    @NonNull
    public final CardView clAvatarImage2;
    @NonNull
    public final CardView clAvatarImage3;
    @NonNull
    public final CardView clAvatarImage4;
    @NonNull
    public final CardView clAvatarImage5;
    /**
     * Image fields for the five slots, found under iv_1 to iv_5; each suffix matches the container
     * and text of the same slot.
     */
    @NonNull
    public final CircleImageView ivAppImageView1;
    @NonNull
    public final CircleImageView ivAppImageView2;
    @NonNull
    public final CircleImageView ivAppImageView3;
    @NonNull
    public final CircleImageView ivAppImageView4;
    @NonNull
    public final CircleImageView ivAppImageView5;
    /**
     * Text fields for the five slots, found under tv_1 to tv_5.
     */
    @NonNull
    public final TextView tvAppName1;
    @NonNull
    public final TextView tvAppName2;
    @NonNull
    public final TextView tvAppName3;
    @NonNull
    public final TextView tvAppName4;
    @NonNull
    public final TextView tvAppName5;

    /**
     * Takes the views by position in the order root, five containers, five images, five texts.
     * Within each group every parameter has the same type, so swapping two arguments still
     * compiles but mixes up the slots.
     */
    public LayoutNewsCommentUserBinding(@NonNull ConstraintLayout rootView, @NonNull CardView clAvatarImage1, @NonNull CardView clAvatarImage2, @NonNull CardView clAvatarImage3, @NonNull CardView clAvatarImage4, @NonNull CardView clAvatarImage5, @NonNull CircleImageView ivAppImageView1, @NonNull CircleImageView ivAppImageView2, @NonNull CircleImageView ivAppImageView3, @NonNull CircleImageView ivAppImageView4, @NonNull CircleImageView ivAppImageView5, @NonNull TextView tvAppName1, @NonNull TextView tvAppName2, @NonNull TextView tvAppName3, @NonNull TextView tvAppName4, @NonNull TextView tvAppName5) {
        this.rootView = rootView;
        this.clAvatarImage1 = clAvatarImage1;
        this.clAvatarImage2 = clAvatarImage2;
        this.clAvatarImage3 = clAvatarImage3;
        this.clAvatarImage4 = clAvatarImage4;
        this.clAvatarImage5 = clAvatarImage5;
        this.ivAppImageView1 = ivAppImageView1;
        this.ivAppImageView2 = ivAppImageView2;
        this.ivAppImageView3 = ivAppImageView3;
        this.ivAppImageView4 = ivAppImageView4;
        this.ivAppImageView5 = ivAppImageView5;
        this.tvAppName1 = tvAppName1;
        this.tvAppName2 = tvAppName2;
        this.tvAppName3 = tvAppName3;
        this.tvAppName4 = tvAppName4;
        this.tvAppName5 = tvAppName5;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNewsCommentUserBinding bind(@NonNull View rootView) {
        // id is updated before every lookup and left unchanged on failure, so whichever lookup
        // returns null, the code after the nested checks still knows which id was missing.
        int id = R.id.cl_1;
        CardView clAvatarImage1 = (CardView)ViewBindings.findChildViewById(rootView, id);
        if (clAvatarImage1 != null) {
            id = R.id.cl_2;
            CardView clAvatarImage2 = (CardView)ViewBindings.findChildViewById(rootView, id);
            if (clAvatarImage2 != null) {
                id = R.id.cl_3;
                CardView clAvatarImage3 = (CardView)ViewBindings.findChildViewById(rootView, id);
                if (clAvatarImage3 != null) {
                    id = R.id.cl_4;
                    CardView clAvatarImage4 = (CardView)ViewBindings.findChildViewById(rootView, id);
                    if (clAvatarImage4 != null) {
                        id = R.id.cl_5;
                        CardView clAvatarImage5 = (CardView)ViewBindings.findChildViewById(rootView, id);
                        if (clAvatarImage5 != null) {
                            // The images are looked up only after all five containers have been
                            // found, so a layout missing both cl_2 and iv_1 reports cl_2.
                            id = R.id.iv_1;
                            // A view with this id but another class makes the cast throw
                            // ClassCastException before the null check is reached.
                            CircleImageView ivAppImageView1 = (CircleImageView)ViewBindings.findChildViewById(rootView, id);
                            if (ivAppImageView1 != null) {
                                id = R.id.iv_2;
                                CircleImageView ivAppImageView2 = (CircleImageView)ViewBindings.findChildViewById(rootView, id);
                                if (ivAppImageView2 != null) {
                                    id = R.id.iv_3;
                                    CircleImageView ivAppImageView3 = (CircleImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (ivAppImageView3 != null) {
                                        id = R.id.iv_4;
                                        CircleImageView ivAppImageView4 = (CircleImageView)ViewBindings.findChildViewById(rootView, id);
                                        if (ivAppImageView4 != null) {
                                            id = R.id.iv_5;
                                            CircleImageView ivAppImageView5 = (CircleImageView)ViewBindings.findChildViewById(rootView, id);
                                            if (ivAppImageView5 != null) {
                                                // The text views come last; reaching tv_1 means all
                                                // ten earlier lookups succeeded.
                                                id = R.id.tv_1;
                                                TextView tvAppName1 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (tvAppName1 != null) {
                                                    id = R.id.tv_2;
                                                    TextView tvAppName2 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                    if (tvAppName2 != null) {
                                                        id = R.id.tv_3;
                                                        TextView tvAppName3 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (tvAppName3 != null) {
                                                            id = R.id.tv_4;
                                                            TextView tvAppName4 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (tvAppName4 != null) {
                                                                id = R.id.tv_5;
                                                                TextView tvAppName5 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                if (tvAppName5 != null) {
                                                                    // Every found view is handed on here, so each field
                                                                    // of the result is non-null, matching the
                                                                    // annotations.
                                                                    return new LayoutNewsCommentUserBinding((ConstraintLayout)rootView, clAvatarImage1, clAvatarImage2, clAvatarImage3, clAvatarImage4, clAvatarImage5, ivAppImageView1, ivAppImageView2, ivAppImageView3, ivAppImageView4, ivAppImageView5, tvAppName1, tvAppName2, tvAppName3, tvAppName4, tvAppName5);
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
        }

        // Resolves the failing id to its full resource name. For example, a layout lacking iv_4
        // stops with id set to R.id.iv_4, and the exception message ends with that name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }

    @NonNull
    public static LayoutNewsCommentUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params declared on the root are not generated and nothing is
        // attached, so the caller must add getRoot to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsCommentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step rather than to the inflater, so the inflated view,
        // not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.layout_news_comment_user, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
