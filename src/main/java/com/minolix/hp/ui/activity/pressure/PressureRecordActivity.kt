/*
 * Hosts a PressureFragment under a toolbar titled for blood pressure, and the companion launcher
 * starts the activity from a Context.
 */
package com.minolix.hp.ui.activity.pressure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityPressureRecordBinding
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.fragment.home.PressureFragment
import com.minolix.hp.ui.viewmodel.BloodGlucoseRecordModel

class PressureRecordActivity : ToolbarActivity<BloodGlucoseRecordModel,ActivityPressureRecordBinding>() {


    companion object {
        /**
         * A single shared launcher, used as PressureRecordActivity.launcher.start(context).
         */
        val launcher = PressureRecordLauncher()
    }

    class PressureRecordLauncher {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    PressureRecordActivity::class.java
                )
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_BloodTracker))
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing fragment, and adding it again would stack a second PressureFragment in
        // fly_content.
        if (savedInstanceState == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.fly_content, PressureFragment())
            fragmentTransaction.commit()
        }
    }
}
