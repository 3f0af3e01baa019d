package com.minolix.hp.ui.viewmodel

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.continuation.DreamDetailLoader
import app.repository.DreamRepository
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/** A dream's detail rows (head, then the content line by line as [view] lays it out). */
class DreamModel : BaseViewModel() {
    val itemsLiveData = MutableLiveData<List<DreamRepository.TypedItem>>()

    fun getDreamDetailItems(dreamId: Long, view: TextView) {
        viewModelScope.launch { DreamDetailLoader(dreamId, this@DreamModel, view).load() }
    }
}
