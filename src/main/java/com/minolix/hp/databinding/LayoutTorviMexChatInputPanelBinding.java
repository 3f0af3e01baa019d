/*
 * Binds the layout_ai_doctor_chat_input_panel layout. inflate builds the tree, and bind looks up
 * seven children in a fixed order. It keeps five of them (an edit text, a frame, a send image and
 * two LinearLayouts) and only checks the other two. The kept views are passed to the constructor
 * in its parameter order, and the binding exposes them as fields beside the ConstraintLayout root.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class LayoutTorviMexChatInputPanelBinding implements ViewBinding {
    /**
     * Fields are filled from views bind finds by id: inputField from etInput, keyboardFrame from
     * flyKeybord, sendButton from ivSend, evaluateLayout from llyEvaluate and faqLayout from
     * llyFaq.
     */
    @NonNull
    public final LinearLayout evaluateLayout;
    @NonNull
    public final LinearLayout faqLayout;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final FrameLayout keyboardFrame;
    @NonNull
    public final AppCompatImageView sendButton;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameter order differs from field declaration order. Callers must pass the edit text, the
     * frame, the image and then the evaluate and faq layouts in this order, as bind does.
     */
    public LayoutTorviMexChatInputPanelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText inputField, @NonNull FrameLayout keyboardFrame, @NonNull AppCompatImageView sendButton, @NonNull LinearLayout evaluateLayout, @NonNull LinearLayout faqLayout) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.keyboardFrame = keyboardFrame;
        this.sendButton = sendButton;
        this.evaluateLayout = evaluateLayout;
        this.faqLayout = faqLayout;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutTorviMexChatInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTorviMexChatInputPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below, so parent only contributes layout params during
        // inflation.
        View root = inflater.inflate(R.layout.layout_ai_doctor_chat_input_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTorviMexChatInputPanelBinding bind(@NonNull View rootView) {
        int id = R.id.etInput;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.etInput);
        if (appCompatEditText != null) {
            id = R.id.flyKeybord;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flyKeybord);
            if (frameLayout != null) {
                id = R.id.ivSend;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivSend);
                if (appCompatImageView != null) {
                    id = R.id.llyEvaluate;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llyEvaluate);
                    if (linearLayout != null) {
                        id = R.id.llyFaq;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llyFaq);
                        if (linearLayout2 != null) {
                            // llyInputPanel and lly_tip must be present but are not kept, so there
                            // is no field for either.
                            id = R.id.llyInputPanel;
                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llyInputPanel) != null) {
                                id = R.id.lly_tip;
                                if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lly_tip) != null) {
                                    return new LayoutTorviMexChatInputPanelBinding((ConstraintLayout) rootView, appCompatEditText, frameLayout, appCompatImageView, linearLayout, linearLayout2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first child found missing. With etInput through llyFaq present but
        // llyInputPanel absent, the message ends with llyInputPanel's resource name and lly_tip is
        // not checked.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
