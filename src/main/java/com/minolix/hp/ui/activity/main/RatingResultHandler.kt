/*
 * Handles the text written in the rating dialog. It sends the text as feedback and completes the
 * RATING step.
 */
package com.minolix.hp.ui.activity.main

import androidx.lifecycle.viewModelScope
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import app.continuation.FeedbackCoroutine
import kotlinx.coroutines.launch
import reminder.UpdateReminder
import kotlin.Unit

class RatingResultHandler(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(result: String) {
        val viewModel = activity.viewModel()
        // The feedback runs in the view model's scope, so it outlives the dialog. The step
        // completes without waiting for it.
        viewModel.viewModelScope.launch(block = FeedbackCoroutine(result, null))
        UpdateReminder.complete(UpdateReminder.ReminderType.RATING)
        ToastUtils.showShort(R.string.Rating_Toast)
    }
}
