package com.minolix.hp.ui.dialog

import android.os.Bundle
import android.view.View
import app.api.DeviceInfoProvider
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.bumptech.glide.Glide
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogUserLogoutBinding

/** Asks the signed-in user to confirm logging out; [callback] runs on confirm. */
class UserLogoutDialog(private val callback: () -> Unit = {}) : BaseVbBottomSheetDialogFragment<DialogUserLogoutBinding>() {
    override fun initView(view: View, bundle: Bundle?) {
        // Rebuilt by the system (a rotation, a restore) without its caller's values and callbacks, it closes
        if (bundle != null) return dismissAllowingStateLoss()
        binding?.apply {
            nameText.text = DeviceInfoProvider.getNickname()
            accountText.text = DeviceInfoProvider.getUserId().toString()
            val avatarUrl = DeviceInfoProvider.getAvatarUrl()
            if (avatarUrl.isNotEmpty()) {
                Glide.with(avatarImage).load(avatarUrl).placeholder(R.drawable.svg_avatar).into(avatarImage)
            } else {
                avatarImage.setImageResource(R.drawable.svg_avatar)
            }
            cancelText.setThrottledClickListener { dismiss() }
            logoutText.setThrottledClickListener {
                dismiss()
                callback()
            }
        }
    }
}
