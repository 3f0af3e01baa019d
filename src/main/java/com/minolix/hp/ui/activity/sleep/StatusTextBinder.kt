/*
 * Callback that writes each status string it receives into the title view of the analyzing layout.
 */
package com.minolix.hp.ui.activity.sleep

import com.minolix.hp.databinding.LayoutSleepAnalyzingBinding

internal class StatusTextBinder(private val binding: LayoutSleepAnalyzingBinding) : (String) -> Unit {
    override fun invoke(status: String) {
        binding.titleTV.text = status
    }
}
