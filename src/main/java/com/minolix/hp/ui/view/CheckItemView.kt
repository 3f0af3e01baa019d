package com.minolix.hp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.appsky.minolix.healthtracker.R

/** One checkable item (heart rate, pressure, sugar) of a list: a title, a text and a switch. */
class CheckItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_check_item, this, true)
    }

    private val switch: SwitchCompat get() = findViewById(R.id.switch_check)!!

    /** Shows [checked] on the switch (before [initItem] sets the listener). */
    fun setCheckState(checked: Boolean) {
        switch.isChecked = checked
    }

    /** Sets the texts; [onChecked] hears each change of the switch. */
    fun initItem(title: String, content: String, onChecked: (Boolean) -> Unit) {
        findViewById<TextView>(R.id.tv_check_title)!!.text = title
        findViewById<TextView>(R.id.tv_check_content)!!.text = content
        switch.setOnCheckedChangeListener { _, checked -> onChecked(checked) }
    }
}
