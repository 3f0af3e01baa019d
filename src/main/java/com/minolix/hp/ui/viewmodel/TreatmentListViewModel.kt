package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.continuation.treatmentRemoveAllJob
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.TreatmentEntity
import com.minolix.hp.db.entity.TreatmentsWithAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The medication plans of the list screen. */
class TreatmentListViewModel : BaseViewModel() {
    val treatmentsDao = lazy { SQLDatabase.getInstance().treatmentsDao() }

    /** True while the list is in select mode: check boxes and the delete button show. */
    val allSelected = MutableLiveData(false)

    val treatments = MutableLiveData<List<TreatmentsWithAll>>()

    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            treatments.postValue(treatmentsDao.value.query())
        }
    }

    suspend fun deleteTreatments(selected: List<TreatmentEntity>) {
        treatmentRemoveAllJob(this, selected)
        allSelected.postValue(false)
        load()
    }
}
