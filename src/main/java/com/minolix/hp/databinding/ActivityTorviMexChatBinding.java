/*
 * Gives the chat screen typed access to its views: inflate creates the layout and hands its root
 * to bind, which finds eleven children by id in a fixed order. When all are present, bind returns
 * an instance holding the root, eight children and a nested binding for the empty-state block. The
 * first missing id ends the search with an exception naming it. Fields are final and fixed at
 * construction.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;
import com.minolix.hp.ui.widget.torvimex.TorviMexInputPanel;
import com.minolix.hp.ui.widget.torvimex.BottomRecyclerView;

import messages.StringDecoder;

public final class ActivityTorviMexChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final TorviMexInputPanel inputPanel;

    @NonNull
    public final AppCompatImageView ivToolbarBack;

    @NonNull
    public final AppCompatImageView ivToolbarHistory;

    @NonNull
    public final AppCompatImageView ivToolbarMore;

    @NonNull
    public final LinearLayout llyContent;

    /**
     * Holds the binding of the included empty-state layout rather than its root view, so its
     * children are reached through this object.
     */
    @NonNull
    public final LayoutTorviMexChatEmptyBinding lyEmpty;

    @NonNull
    public final BottomRecyclerView rvChatContent;

    /**
     * Copies each argument into its field with no lookup or runtime null check; callers other than
     * bind must pass views from this layout.
     */
    public ActivityTorviMexChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clToolbar, @NonNull TorviMexInputPanel inputPanel,
            @NonNull AppCompatImageView ivToolbarBack,
            @NonNull AppCompatImageView ivToolbarHistory, @NonNull AppCompatImageView ivToolbarMore,
            @NonNull LinearLayout llyContent, @NonNull LayoutTorviMexChatEmptyBinding lyEmpty,
            @NonNull BottomRecyclerView rvChatContent) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.inputPanel = inputPanel;
        this.ivToolbarBack = ivToolbarBack;
        this.ivToolbarHistory = ivToolbarHistory;
        this.ivToolbarMore = ivToolbarMore;
        this.llyContent = llyContent;
        this.lyEmpty = lyEmpty;
        this.rvChatContent = rvChatContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTorviMexChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTorviMexChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root that bind needs, then adds
        // it by hand; a true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_ai_doctor_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTorviMexChatBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so the error path can name whichever id failed.
        int id;
        missingId: {
            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.inputPanel;
            TorviMexInputPanel inputPanel = ViewBindings.findChildViewById(rootView, id);
            if (inputPanel == null) {
                break missingId;
            }

            id = R.id.ivToolbarBack;
            AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarBack == null) {
                break missingId;
            }

            id = R.id.ivToolbarHistory;
            AppCompatImageView ivToolbarHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarHistory == null) {
                break missingId;
            }

            id = R.id.ivToolbarMore;
            AppCompatImageView ivToolbarMore = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarMore == null) {
                break missingId;
            }

            id = R.id.llyContent;
            LinearLayout llyContent = ViewBindings.findChildViewById(rootView, id);
            if (llyContent == null) {
                break missingId;
            }

            // The included layout's root is found as a plain View and passed to its own binding
            // class; the result, not the view, goes into lyEmpty.
            id = R.id.lly_empty;
            View lyEmpty = ViewBindings.findChildViewById(rootView, id);
            if (lyEmpty == null) {
                break missingId;
            }
            LayoutTorviMexChatEmptyBinding binding_lyEmpty = LayoutTorviMexChatEmptyBinding.bind(lyEmpty);

            id = R.id.rv_chat_content;
            BottomRecyclerView rvChatContent = ViewBindings.findChildViewById(rootView, id);
            if (rvChatContent == null) {
                break missingId;
            }

            // space, tvTip and tvToolbarTitle must be present, since a missing one throws, but
            // none is passed to the constructor.
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvTip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Runs only after all eleven lookups succeed; a root that is not a ConstraintLayout
            // fails the cast with ClassCastException.
            return new ActivityTorviMexChatBinding((ConstraintLayout) rootView, clToolbar,
                    inputPanel, ivToolbarBack, ivToolbarHistory, ivToolbarMore, llyContent,
                    binding_lyEmpty, rvChatContent);
        }
        // Example: if ivToolbarMore is absent, the search stops there with id set to
        // R.id.ivToolbarMore and the message ends with that resource's full name; later ids such
        // as rv_chat_content are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
    }
}
