/*
 * Bottom sheet showing developer and email lines, each a localized label followed by a decoded
 * value, with a close button and a copy button that puts a decoded value on the clipboard.
 */
package com.minolix.hp.ui.dialog

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.os.Bundle
import android.view.View
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogContactUsBinding
import messages.StringDecoder

class ContactUsDialog: BaseVbBottomSheetDialogFragment<DialogContactUsBinding>() {

    @SuppressLint("")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            developerView.text = getString(R.string.blood_pressure_Developer) + StringDecoder.decode("", "")
            emailView.text = getString(R.string.blood_pressure_Email) + StringDecoder.decode("", "")
            closeView.setThrottledClickListener {
                dismiss()
            }
            copyEmailView.setThrottledClickListener {
                // The sheet closes first, and the clipboard work still uses the clicked view's
                // context, which the view keeps after dismissal.
                dismiss()
                val cm = it.context.getSystemService(StringDecoder.decode("", "")) as ClipboardManager
                val mClipData = ClipData.newPlainText("", StringDecoder.decode("", ""))
                cm.setPrimaryClip(mClipData)
                // Android 13 (API 33) and later show their own notice when content is copied, so
                // the toast appears only up to API 32.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    ToastUtils.showShort(R.string.blood_pressure_CopySeccess)
                }
            }
        }
    }
}
