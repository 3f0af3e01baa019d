package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The progress bar of a record's details. */
class RecordDetailsProgress(context: Context, attrs: AttributeSet?) : View(context, attrs)
