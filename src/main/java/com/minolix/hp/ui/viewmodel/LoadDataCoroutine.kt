/*
 * Extends ScienceViewModel with a function that asks ScienceRepository for online data of one page
 * and type, then passes the resulting list to onDataLoaded.
 */
package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.viewModelScope

import app.repository.LoadScienceDataCallback
import app.repository.ScienceRepository

import app.ui.binding.logDebug

import com.minolix.hp.model.DataType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import messages.StringDecoder

/**
 * The list goes to the model parameter, not the receiver, so the two can differ.
 */
internal suspend fun ScienceViewModel.loadDataCoroutine(refresh: Boolean, page: Int, type: DataType, model: ScienceViewModel) {
    // The refresh flag is passed through as given, while the other two flags are fixed here.
    ScienceRepository.checkOnlineData(refresh, true, LoadScienceDataCallback({ list ->
        StringDecoder.decode("", "").logDebug("PressureLog")
        // The loaded list is handed back on the main thread
        model.viewModelScope.launch(Dispatchers.Main) {
            model.onDataLoaded(list)
        }
    }, page, type, false))
}
