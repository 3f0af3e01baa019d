/*
 * Binds the contact-us dialog, which has a ConstraintLayout root, a close image, a copy-email text
 * view, developer and email BoldTextView fields, and a background view. inflate loads
 * dialog_contact_us and hands the root to bind. bind resolves iv_close, tv_copy_email,
 * tv_developer, tv_email and view_info_bg in that order and builds the binding only when all five
 * exist. Each child is kept in a public final field.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.project.baseres.widget.BoldTextView;

import messages.StringDecoder;

public final class DialogContactUsBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView closeView;

    @NonNull
    public final AppCompatTextView copyEmailView;

    @NonNull
    public final BoldTextView developerView;

    @NonNull
    public final BoldTextView emailView;

    @NonNull
    public final View infoBgView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The two BoldTextView parameters are told apart only by position: the first becomes
     * developerView and the second emailView, matching the order in which bind looks them up.
     */
    public DialogContactUsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull BoldTextView boldTextView, @NonNull BoldTextView boldTextView2, @NonNull View view) {
        this.rootView = constraintLayout;
        this.closeView = appCompatImageView;
        this.copyEmailView = appCompatTextView;
        this.developerView = boldTextView;
        this.emailView = boldTextView2;
        this.infoBgView = view;
    }

    @NonNull
    public static DialogContactUsBinding bind(@NonNull View view) {
        // i2 is overwritten before every lookup, so a failure reports the id just tried.
        int i2 = R.id.iv_close;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i2);
        if (appCompatImageView != null) {
            i2 = R.id.tv_copy_email;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i2);
            if (appCompatTextView != null) {
                i2 = R.id.tv_developer;
                // tv_developer and tv_email must both be BoldTextView instances; a plain TextView
                // with either id throws ClassCastException on its cast.
                BoldTextView boldTextView = (BoldTextView) ViewBindings.findChildViewById(view, i2);
                if (boldTextView != null) {
                    i2 = R.id.tv_email;
                    BoldTextView boldTextView2 = (BoldTextView) ViewBindings.findChildViewById(view, i2);
                    if (boldTextView2 != null) {
                        i2 = R.id.view_info_bg;
                        // view_info_bg is fetched as a plain View without a cast, so any widget
                        // type with that id is accepted.
                        View findChildViewById = ViewBindings.findChildViewById(view, i2);
                        if (findChildViewById != null) {
                            return new DialogContactUsBinding((ConstraintLayout) view, appCompatImageView,
                                    appCompatTextView, boldTextView, boldTextView2, findChildViewById);
                        }
                    }
                }
            }
        }
        // Reached on the first missing child; the message is the decoder result followed by that
        // id's full resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static DialogContactUsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Null parent and false mean the root is inflated without parent layout params and left
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogContactUsBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToParent is false in the inflater call and the z branch attaches instead, so bind
        // always checks the freshly inflated root.
        View inflate = layoutInflater.inflate(R.layout.dialog_contact_us, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
