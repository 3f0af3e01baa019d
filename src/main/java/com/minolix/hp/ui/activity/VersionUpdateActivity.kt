package com.minolix.hp.ui.activity

import android.os.Bundle
import app.splash.ActionClickListener
import app.splash.PanelClickListener
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.DialogUpdateVersionBinding
import com.minolix.hp.model.CheckVersionInfo
import com.minolix.hp.ui.base.BaseActivity
import messages.StringDecoder

/** The update prompt for the version in its intent: close cancels ([ActionClickListener] 0), update goes on
 *  ([PanelClickListener] 0; a forced update keeps the prompt open); [updateListener] hears the answer. */
class VersionUpdateActivity : BaseActivity<BaseViewModel, DialogUpdateVersionBinding>() {

    interface UpdateListener {
        fun onCancel()
        fun onUpdate()
    }

    companion object {
        var updateListener: UpdateListener? = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        val info = intent.getParcelableExtra<CheckVersionInfo>(StringDecoder.decode("", ""))
        binding.versionText.text = info?.version
        binding.contentText.text = info?.content
        binding.closeText.setOnClickListener(ActionClickListener(0, this))
        info?.let { binding.okText.setOnClickListener(PanelClickListener(0, it, this)) }
    }
}
