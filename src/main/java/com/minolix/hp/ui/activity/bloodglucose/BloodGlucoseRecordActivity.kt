/*
 * Hosts BloodGlucoseRecordFragment under a toolbar titled with the glucose tracker string; start
 * launches it from any context.
 */
package com.minolix.hp.ui.activity.bloodglucose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityBloodGlucoseRecordBinding
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.minolix.hp.ui.viewmodel.BloodGlucoseRecordModel

/** The blood glucose records screen: the records page under the toolbar. */
class BloodGlucoseRecordActivity : ToolbarActivity<BloodGlucoseRecordModel, ActivityBloodGlucoseRecordBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BloodGlucoseRecordActivity::class.java)
            // A context that is not an activity, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.more_glucose_tracker))
        // Added only on a fresh start; after recreation the fragment manager restores the
        // fragment, and adding again would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fly_content, BloodGlucoseRecordFragment()).commit()
        }
    }
}
