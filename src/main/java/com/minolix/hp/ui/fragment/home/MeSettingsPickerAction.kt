/*
 * Launches the check-then-reward-ad export flow for the settings item at the picked index, using
 * the fragment's lifecycle scope.
 */
package com.minolix.hp.ui.fragment.home

import androidx.lifecycle.lifecycleScope
import com.minolix.hp.ui.viewmodel.SettingsViewModel
import kotlinx.coroutines.launch

// Starts the reward ad flow for the picked settings item
internal class MeSettingsPickerAction(
    private val fragment: MeFragment,
    private val settingsItems: Array<SettingsViewModel.Item>
) : (Int) -> Unit {
    override fun invoke(selectedIndex : Int) {
        // The coroutine is cancelled along with the fragment's lifecycle, so destroying the
        // fragment stops a pending run.
        fragment.lifecycleScope.launch {
            MeRewardAdCoroutine(
                fragment, settingsItems, selectedIndex
            ).execute()
        }
    }
}
