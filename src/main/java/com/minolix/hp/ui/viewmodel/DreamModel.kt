package com.minolix.hp.ui.viewmodel

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.continuation.DreamDetailLoader
import app.repository.DreamRepository
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.network.entity.resp.Dream
import kotlinx.coroutines.launch

/** The dream list, and a dream's detail rows (head, then the content line by line as [view] lays it out). */
class DreamModel : BaseViewModel() {
    val itemsLiveData = MutableLiveData<List<DreamRepository.TypedItem>>()
    val dreamList = MutableLiveData<List<Dream>>()

    fun loadDreams() {
        viewModelScope.launch { dreamList.value = DreamRepository.getDreamList() }
    }

    fun getDreamDetailItems(dreamId: Long, view: TextView) {
        viewModelScope.launch { DreamDetailLoader(dreamId, this@DreamModel, view).load() }
    }
}
