/*
 * Hosts the heart-rate record list: start builds the launch intent, and initView sets the title
 * and attaches a HeartRateRecordFragment into fly_content.
 */
package com.minolix.hp.ui.activity.heartrate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityHeartRateRecordBinding
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.fragment.heartrate.HeartRateRecordFragment
import com.minolix.hp.ui.viewmodel.HeartRateRecordModel

/**
 * 心率记录页面
 */
class HeartRateRecordActivity : ToolbarActivity<HeartRateRecordModel, ActivityHeartRateRecordBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, HeartRateRecordActivity::class.java)
            // A non-Activity context has no task to join, so FLAG_ACTIVITY_NEW_TASK is added
            // before starting.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置标题
        setToolbarTitle(getString(R.string.blood_pressure_HeartRateTracker))

        // 添加心率记录 Fragment
        if (savedInstanceState == null) {
            // Added only on first creation, because after recreation the fragment manager restores
            // the existing fragment and adding again would stack a duplicate.
            supportFragmentManager.beginTransaction()
                .add(R.id.fly_content, HeartRateRecordFragment())
                .commit()
        }
    }
}
