/*
 * Binds the layout_news_comment_user2 layout, whose root must be a ConstraintLayout holding five
 * ImageViews (iv_1 to iv_5) and five CharAvatarView children (tv_1 to tv_5). bind looks each one
 * up in a fixed order and fails on the first that is absent. When all ten are present it wraps
 * only the root, so callers reach the children through getRoot. The inflate overloads build the
 * view from the layout resource, optionally attach it and delegate to bind.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.widget.CharAvatarView;

import messages.StringDecoder;

public final class LayoutNewsCommentUser2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutNewsCommentUser2Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNewsCommentUser2Binding bind(@NonNull View rootView) {
        // id is set before each lookup, so if a lookup returns null the code after the nested
        // checks can report exactly that view.
        int id = R.id.iv_1;
        // The same local is reused for each image lookup because the found views serve only as a
        // presence check and are not kept.
        ImageView avatarImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (avatarImage != null) {
            id = R.id.iv_2;
            avatarImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (avatarImage != null) {
                id = R.id.iv_3;
                avatarImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (avatarImage != null) {
                    id = R.id.iv_4;
                    avatarImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (avatarImage != null) {
                        id = R.id.iv_5;
                        avatarImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (avatarImage != null) {
                            id = R.id.tv_1;
                            // The casts throw ClassCastException if a child with one of these ids
                            // has a different view type, a case the null checks do not catch.
                            CharAvatarView charAvatar = (CharAvatarView)ViewBindings.findChildViewById(rootView, id);
                            if (charAvatar != null) {
                                id = R.id.tv_2;
                                charAvatar = (CharAvatarView)ViewBindings.findChildViewById(rootView, id);
                                if (charAvatar != null) {
                                    id = R.id.tv_3;
                                    charAvatar = (CharAvatarView)ViewBindings.findChildViewById(rootView, id);
                                    if (charAvatar != null) {
                                        id = R.id.tv_4;
                                        charAvatar = (CharAvatarView)ViewBindings.findChildViewById(rootView, id);
                                        if (charAvatar != null) {
                                            id = R.id.tv_5;
                                            charAvatar = (CharAvatarView)ViewBindings.findChildViewById(rootView, id);
                                            if (charAvatar != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root cast assumes the inflated layout's top
                                                // element is a ConstraintLayout.
                                                return new LayoutNewsCommentUser2Binding((ConstraintLayout)rootView);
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

        // Execution falls through to here on the first missing child. For example, if tv_3 is
        // absent, id is still R.id.tv_3, and the exception message ends with its full resource
        // name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }

    @NonNull
    public static LayoutNewsCommentUser2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsCommentUser2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_news_comment_user2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
