/*
 * Hosts `SleepFaqFragment` as the whole content view.
 */
package com.minolix.hp.ui.activity.sleep

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The sleep articles: hosts [SleepFaqFragment]. */
class SleepFaqActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, SleepFaqFragment()).commit()
        }
    }

    companion object {
        fun start(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, SleepFaqActivity::class.java))
        }
    }
}
