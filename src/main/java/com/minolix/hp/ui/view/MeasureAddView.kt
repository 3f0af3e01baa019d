package com.minolix.hp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.repository.MeasureType
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.LayoutMeasureAddBinding

/** The home screen's panel for adding a measurement: blood pressure, heart rate or blood sugar. */
class MeasureAddView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /** Told which measurement was picked, and when the panel folds away. */
    interface Listener {
        fun onTypeSelected(measureType: MeasureType)
        fun onCollapsed()
    }

    var listener: Listener? = null
    val binding = LayoutMeasureAddBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = View.GONE
        binding.tvLeft.setText(R.string.more_blood_pressure)
        binding.tvCenter.setText(R.string.blood_pressure_HeartRate)
        binding.tvRight.setText(R.string.blood_pressure_bloodsugar)
        for ((views, type) in listOf(
            listOf(binding.ivLeft, binding.tvLeft) to MeasureType.PRESSURE,
            listOf(binding.ivCenter, binding.tvCenter) to MeasureType.HEART_RATE,
            listOf(binding.ivRight, binding.tvRight) to MeasureType.SUGAR
        )) views.forEach { it.setOnClickListener { hide(); listener?.onTypeSelected(type) } }
    }

    fun show() {
        visibility = View.VISIBLE
    }

    /** Folds the panel away. */
    fun hide() {
        visibility = View.GONE
        listener?.onCollapsed()
    }
}
