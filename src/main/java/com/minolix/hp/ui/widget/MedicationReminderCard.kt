package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The card of the day's medication reminders. */
class MedicationReminderCard(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
