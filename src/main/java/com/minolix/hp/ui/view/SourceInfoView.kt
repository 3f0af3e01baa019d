package com.minolix.hp.ui.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.billingclient.api.f0_2
import com.minolix.hp.databinding.LayoutSourceInfoBinding
import ja.ClickHelper

class SourceInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutSourceInfoBinding =
        LayoutSourceInfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(source: String) {
        binding.line.visibility =
            if (TextUtils.isEmpty(source)) View.GONE else View.VISIBLE
        binding.tvSource.text = source
        ClickHelper.setOnClick(binding.tvSource) {
            val intent = Intent(f0_2.a("", ""))
            intent.data = Uri.parse(source)
            context.startActivity(intent)
        }
    }
}
