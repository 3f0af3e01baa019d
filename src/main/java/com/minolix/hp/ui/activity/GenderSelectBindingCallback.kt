package com.minolix.hp.ui.activity

import ads.listener.AdInteractionAdapter
import android.support.v4.media.c_2
import androidx.appcompat.view.menu.a_2
import com.minolix.hp.databinding.ActivityGenderSelectVerBinding

class GenderSelectBindingCallback(
    private val binding: ActivityGenderSelectVerBinding,
    private val activity: GenderSelectVerActivity
) : AdInteractionAdapter() {

    override fun onCountChanged(attachedCount: Int?) {
        a_2.i("", "", binding.B.n, 0)
        c_2.f("", "", binding.B.t, 8)

    }

    override fun onDestroy() {
        a_2.i("", "", binding.B.n, 8)
    }

    override fun isReady(): Boolean = !activity.isFinishing && !activity.isDestroyed
}
