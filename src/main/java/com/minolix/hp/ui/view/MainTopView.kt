package com.minolix.hp.ui.view

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** The top bar of the main screens: today's date, kept current while its page is up. */
class MainTopView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val dateText = TextView(context).also { addView(it) }
    private var refreshJob: Job? = null

    companion object {
        /** Shows the date now and keeps it current while [scope] lives. */
        fun bindLifecycle(view: MainTopView, scope: CoroutineScope) = view.startAutoRefresh(scope)
    }

    /** Shows the date, then again each minute until [scope] ends or this is called again. */
    fun startAutoRefresh(scope: CoroutineScope) {
        refreshJob?.cancel()
        refreshJob = scope.launch {
            while (isActive) {
                dateText.text = DateUtils.formatDateTime(context, System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY)
                delay(60_000L)
            }
        }
    }
}
