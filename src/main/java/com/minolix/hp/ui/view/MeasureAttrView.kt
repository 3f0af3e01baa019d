/*
 * Renders a measurement's attribute rows (time, status, gender and age) into an inflated layout,
 * and each row opens a picker dialog when clicked. The bind methods show a row, write its current
 * value and install a throttled click handler. The handler shows a DateSelectDialog or
 * CommonBottomScrollListDialog through the activity's supportFragmentManager. Picks are handed to
 * listener objects: time and status listeners get the caller's callbacks, while gender and age
 * listeners get the binding and this view. The view's context must be an AppCompatActivity before
 * any row is clicked.
 */
package com.minolix.hp.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.LayoutMeasureAttrBinding
import com.minolix.hp.ui.dialog.CommonBottomScrollListDialog
import com.minolix.hp.ui.dialog.DateSelectDialog
import common.ViewBindingDelegate
import app.ui.binding.setThrottledClickListener
import messages.StringDecoder
import profile.ProfileCache
import app.settings.SettingsStore
import util.DateFormatter
import java.util.Calendar

class MeasureAttrView @JvmOverloads public constructor(
    context: Context,
    attributeSet: AttributeSet?,
    i: Int = 0
) : ConstraintLayout(context, attributeSet, i) {
    /**
     * The layout is reached only through this delegate, so every bind method writes into the same
     * inflated views.
     */
    val binding: LayoutMeasureAttrBinding by ViewBindingDelegate(
        LayoutMeasureAttrBinding::class.java,
        this
    )

    /**
     * The picker always opens at the addTime captured here, not at a value picked later, unless
     * this method is called again; onOpen runs before the dialog is created.
     */
    fun bindAddTime(
        addTime: Long,
        onSelect: (timeInMillis: Long) -> Unit,
        onOpen: () -> Unit
    ) {
        binding.apply {
            tvTime.isVisible = true
            ivTimeLine.isVisible = true
            tvTime.text = DateFormatter.formatTime(addTime, StringDecoder.decode("", ""))
            tvTime.setThrottledClickListener {
                onOpen()
                // The context cast is a precondition: the dialog can be shown only through an
                // AppCompatActivity's supportFragmentManager.
                DateSelectDialog(
                    timeInMillis = addTime,
                    dateMode = DateSelectDialog.DateSelectMode.DATE_TIME,
                    listener = AddTimeSelectListener(
                        onSelect = onSelect,
                        binding = binding
                    )
                ).show((context as AppCompatActivity).supportFragmentManager)
            }
        }
    }

    fun bindStateOptions(
        stateRes: Int,
        options: List<String>,
        onSelected: (position: Int) -> Unit
    ) {
        binding.apply {
            tvStatus.isVisible = true
            ivStatusLine.isVisible = true
            // The label is the state prefix string joined directly to the stateRes text, with no
            // separator.
            binding.tvStatus.text = context.getString(R.string.blood_pressure_State) + context.getString(stateRes)
            tvStatus.setThrottledClickListener {
                // The dialog marks the current choice by matching text, so an entry is highlighted
                // only if stateRes resolves to a string equal to one entry of options.
                val currentSelect = context.getString(stateRes)
                CommonBottomScrollListDialog(
                    list = options,
                    selectStr = currentSelect,
                    listener = StateSelectListener(
                        onSelected
                    )
                ).show((context as AppCompatActivity).supportFragmentManager)
            }
        }
    }

    fun bindDetailFields() {
        binding.apply {
            val currentGender = SettingsStore.mGender
            // SettingsStore.mGender is used as a string resource id; here a space separates prefix
            // and value.
            tvGender.text = context.getString(R.string.blood_pressure_Gender) + " " + context.getString(currentGender)
            tvGender.setThrottledClickListener {
                CommonBottomScrollListDialog(
                    list = arrayListOf(
                        context.getString(R.string.blood_pressure_Male),
                        context.getString(R.string.blood_pressure_Female)
                    ),
                    selectStr = context.getString(SettingsStore.mGender),
                    listener = GenderSelectListener(binding, this@MeasureAttrView)
                ).show((context as AppCompatActivity).supportFragmentManager)
            }

            tvAge.text =
                context.getString(R.string.blood_pressure_Age1) + StringDecoder.decode("", "") + SettingsStore.age
            tvAge.setThrottledClickListener {
                // Without a stored birth time, derive one from the stored age
                val currentAgeTime = ProfileCache.birthTime.let {
                    // A birth time of 0 means none is stored; for example, age 30 gives the
                    // current date and time moved back 30 years.
                    if (it == 0L) {
                        Calendar.getInstance().apply {
                            val curDay = SettingsStore.age * -1
                            add(Calendar.YEAR, curDay)
                        }.timeInMillis
                    } else {
                        it
                    }
                }
                // DATE mode picks a day only, unlike the time row's DATE_TIME.
                DateSelectDialog(
                    timeInMillis = currentAgeTime,
                    dateMode = DateSelectDialog.DateSelectMode.DATE,
                    listener = DateSelectListener(binding, this@MeasureAttrView)
                ).show((context as AppCompatActivity).supportFragmentManager)
            }
        }
    }

    /**
     * Shows the time without a picker: compound drawables are cleared and no click listener is set
     * here.
     */
    fun setAddTime(addTime: Long) {
        binding.apply {
            tvTime.isVisible = true
            ivTimeLine.isVisible = true
            tvTime.setCompoundDrawables(null, null, null, null)
            tvTime.text = DateFormatter.formatTime(addTime, StringDecoder.decode("", ""))
        }
    }
}
