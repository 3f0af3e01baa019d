/*
 * An onboarding screen whose one wired control is Next: it builds an intent for MainActivity
 * carrying all of this activity's extras and asks AdManager to load an interstitial, with
 * FunctionSelectNavigator as the callback that moves on to that intent.
 */
package com.minolix.hp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdManager
import app.api.DeviceInfoProvider
import app.splash.FunctionSelectNavigator
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.ui.activity.main.MainActivity
import messages.StringDecoder
import remote.AnalyticsState

/** An onboarding step: its Next goes on to the main screen after an interstitial ([FunctionSelectNavigator]). */
class FunctionSelectActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_function_select)
        findViewById<View>(R.id.tv_next)!!.setThrottledClickListener {
            val targetIntent = Intent(this, MainActivity::class.java).putExtras(intent)
            AdManager.loadInterstitial(this, StringDecoder.decode("", ""),
                !DeviceInfoProvider.isPremium() && AnalyticsState.getRemoteConfig().inters,
                FunctionSelectNavigator(this, targetIntent)
            )
        }
    }
}
