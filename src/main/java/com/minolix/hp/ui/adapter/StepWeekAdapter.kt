/*
 * Binds one week of step records into cells of equal width, each showing a weekday label and a
 * circular progress ring. A full bind does three things: it sizes the cell to a seventh of the
 * screen width less its margins, colours the label and ring by how the day relates to today and
 * the install day, and draws the ring without animation. A bind that carries payloads only sets
 * the ring's progress again, with animation.
 */
package com.minolix.hp.ui.adapter

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.TextView
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.db.entity.StepEntity
import com.minolix.hp.ui.widget.CircleProgressView
import util.DateFormatter
import java.util.Date
import app.settings.SettingsStore
import app.ui.binding.dpToPx
import app.ui.binding.screenWidth

class StepWeekAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_step_week) {
    /**
     * Cached cell width in pixels. A value of 0 means it has not been measured yet, so the first
     * bind computes it and every later cell reuses it.
     */
    var itemWidth = 0
    override fun convert(holder: BaseViewHolder, item: Any) {
        val stepData = item as StepEntity
        if (itemWidth == 0) {
            // Subtracts a 24 dp margin twice and splits the rest among seven days with integer
            // division. On a 1080 px screen at 3x density, (1080 − 72·2)/7 = 133 px.
            itemWidth = (context.screenWidth()-context.dpToPx(24)*2)/7
        }
        val itemView = holder.itemView
        val layoutParams = itemView.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = itemWidth
        itemView.layoutParams = layoutParams
        val weekDay = holder.getView<TextView>(R.id.tv_week_day)
        val circleProgressBar = holder.getView<CircleProgressView>(R.id.pro_step)
        val dailyGoal: Int = SettingsStore.dailyStepGoal
        if (DateFormatter.isSameDay(stepData.currentDayStartTime, System.currentTimeMillis())) {//今天
            val color = context.resources.getColor(R.color.color_step_week_today)
            weekDay.setTextColor(color)
            circleProgressBar.setProgressColor(color)
        } else if (stepData.step!=0 && stepData.currentDayStartTime < DateFormatter.startOfDay(System.currentTimeMillis())!!) {//以前日期
            val color = context.resources.getColor(R.color.color_step_week_other)
            weekDay.setTextColor(color)
            circleProgressBar.setProgressColor(color)
        } else if (stepData.step==0 ||stepData.currentDayStartTime > DateFormatter.startOfDay(SettingsStore.resolveInstallTime())!!){//未来
            val color = context.resources.getColor(R.color.t3)
            weekDay.setTextColor(color)
            circleProgressBar.setProgressColor(color)
        }
        // The ring's angles and round cap are set on every bind, so recycled views always get the
        // same ring shape.
        circleProgressBar.setStartAngle(90)
        circleProgressBar.setEndAngle(360)
        circleProgressBar.setCap(Paint.Cap.ROUND)
        // Progress is a percentage of the daily goal: 5000 steps against a goal of 10000 gives
        // 50.0. The false argument draws it without animation.
        circleProgressBar.setProgress(stepData.step.toFloat()/dailyGoal*100,false)
        weekDay.text = DateFormatter.formatDate(Date(stepData.currentDayStartTime), "EEE")
    }

    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val stepData = item as StepEntity
        val circleProgressBar = holder.getView<CircleProgressView>(R.id.pro_step)
        val dailyGoal: Int = SettingsStore.dailyStepGoal
        // With no payloads the ring keeps what the full bind drew. Only a payload-driven update
        // animates the change to the new step count.
        if (payloads.isNotEmpty()) {
            circleProgressBar.setProgress(stepData.step.toFloat()/dailyGoal*100,true)
        }
    }
}
