package com.minolix.hp.ui.fragment.home

import androidx.lifecycle.viewModelScope
import app.continuation.DeleteAccountTask
import kotlinx.coroutines.launch

// Launches the settings view model's task in the view model's scope
internal class MeViewModelLaunchAction(private val fragment: MeFragment) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        model.viewModelScope.launch {
            DeleteAccountTask(model).run()
        }
    }
}
