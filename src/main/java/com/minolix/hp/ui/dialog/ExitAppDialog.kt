/*
 * Full dialog with a confirm button, a close button and an ad slot; it inflates its binding once
 * in onCreate and reuses it as its view. Both button actions are handed to listener objects that
 * receive this dialog. The ad is loaded into the layout's ad container together with a presenter
 * that gets both the binding and the dialog.
 */
package com.minolix.hp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.AdManager
import app.click.MenuActionClickListener
import app.dialog.ExitAppPresenter
import app.splash.ActionClickListener
import com.ads.base.model.NativeViewType
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.fragment.BaseDialogFragment
import com.minolix.hp.databinding.DialogExitAppBinding
import messages.StringDecoder

class ExitAppDialog : BaseDialogFragment() {

    lateinit var binding: DialogExitAppBinding

    companion object {
        private const val STYLE_NORMAL = 0 // 对话框样式

        fun newInstance(): ExitAppDialog = ExitAppDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle) // 设置对话框样式
        binding = DialogExitAppBinding.inflate(layoutInflater) // 初始化视图绑定
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.rootView // 返回根视图
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            okView.setOnClickListener(ActionClickListener(5, this@ExitAppDialog))
            closeView.setOnClickListener(
                MenuActionClickListener(this@ExitAppDialog, 1)
            )
            // Requests a Native8-type ad into the rlAd container; because the presenter gets the
            // binding as well as the dialog, the ad handling can reach this dialog's views.
            AdManager.showMixAd(
                adView.rlAd,
                NativeViewType.Native8,
                StringDecoder.decode("", ""),
                ExitAppPresenter(binding, this@ExitAppDialog)
            )
        }
    }



    override fun dismiss() {
        super.dismiss()
    }

}
