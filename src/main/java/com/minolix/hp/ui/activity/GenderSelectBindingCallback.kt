/*
 * Ad callback for the gender screen: when the ad count changes it shows the ad view and hides the
 * placeholder, on destroy it hides the ad view, and it reports ready only while the activity is
 * still alive.
 */
package com.minolix.hp.ui.activity

import ads.listener.AdInteractionAdapter
import android.view.View
import com.minolix.hp.databinding.ActivityGenderSelectVerBinding

class GenderSelectBindingCallback(
    private val binding: ActivityGenderSelectVerBinding,
    private val activity: GenderSelectActivity
) : AdInteractionAdapter() {

    override fun onCountChanged(attachedCount: Int?) {
        binding.adSection.adView.visibility = View.VISIBLE
        binding.adSection.placeholder.visibility = View.GONE

    }

    override fun onDestroy() {
        binding.adSection.adView.visibility = View.GONE
    }

    override fun isReady(): Boolean = !activity.isFinishing && !activity.isDestroyed
}
