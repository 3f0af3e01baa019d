/*
 * Modal consent dialog for the privacy terms. It formats a tip sentence around the privacy-policy
 * title and turns that title into a colored, non-underlined link that opens PrivacyTermsActivity.
 * The user's answer goes out through onResult, true for agree and false for disagree. It can't be
 * cancelled, so one of the two buttons must close it.
 */
package com.minolix.hp.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.minolix.hp.databinding.DialogPrivacyClauseBinding
import com.minolix.hp.ui.activity.settings.PrivacyTermsActivity

/**
 * 隐私条款弹窗
 */
class PrivacyClauseDialog(private val onResult: ((Boolean) -> Unit) = {}) : BaseVbDialogFragment<DialogPrivacyClauseBinding>() {
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Rebuilt by the system (a rotation, a restore) without its caller's values and callbacks, it closes
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        setCancelable(false)
        binding?.apply {
            //隐私政策
            val textContent = getString(R.string.blood_pressure_privacy)
            val textTips = getString(R.string.blood_pressure_Tips_4, textContent)
            //设置某些特殊效果等
            val spanTitle = SpannableStringBuilder(textTips)
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.c5))
            // Finds where the title sits inside the formatted tip. For example, a tip of "Read
            // Privacy Policy now" with the title "Privacy Policy" gives index 5, so both spans
            // cover characters 5 to 19.
            val index = textTips.indexOf(textContent)
            // If a translation's tip doesn't contain the title, initView stops here, before any
            // span, text or button listener is set.
            if (index == -1) return
            val clickableSpan1 = object : ClickableSpan() {
                override fun onClick(view: View) {
                    PrivacyTermsActivity.launch(requireActivity())
                }

                // Only the underline is removed; the link color comes from colorSpan, set over the
                // same range.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            spanTitle.setSpan(clickableSpan1, index, index + textContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanTitle.setSpan(colorSpan, index, index + textContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentView.text = spanTitle
            // Without LinkMovementMethod, the TextView doesn't pass taps to the ClickableSpan.
            contentView.movementMethod = LinkMovementMethod.getInstance()
            contentView.highlightColor = Color.TRANSPARENT//选中的背景变成透明色
            disagreeView.setThrottledClickListener {
                // The answer is delivered before the dialog closes, and each button reports once,
                // then dismisses.
                onResult.invoke(false)
                dismiss()
            }
            agreeView.setThrottledClickListener {
                onResult.invoke(true)
                dismiss()
            }
        }
    }
}
