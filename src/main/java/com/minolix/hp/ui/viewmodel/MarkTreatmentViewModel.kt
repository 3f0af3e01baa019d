/*
 * Finds one reminder time and its treatment plan, keeps the pair in markTarget and posts it to
 * target. mark then hands this model to markTreatmentMarkJob and reports through marked. Both run
 * on the IO dispatcher, hence postValue.
 */
package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.continuation.markTreatmentMarkJob
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.MedicationTimeEntity
import com.minolix.hp.db.entity.TreatmentsWithAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The dose to mark: a reminder time and its plan, read again from the database. */
class MarkTreatmentViewModel : BaseViewModel() {
    /**
     * lazy delays getting the DAO until first use on the IO thread; callers reach it through
     * .value.
     */
    val treatmentsDao = lazy { SQLDatabase.getInstance().treatmentsDao() }

    var markTarget: Pair<MedicationTimeEntity, TreatmentsWithAll>? = null

    val target = MutableLiveData<Pair<MedicationTimeEntity, TreatmentsWithAll>?>()

    val marked = MutableLiveData<Boolean>()

    fun load(treatmentId: Long, timeId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val plan = treatmentsDao.value.query().firstOrNull { it.treatment.id == treatmentId }
            val time = plan?.medicationTimeList?.firstOrNull { it.id == timeId }
            // A missing plan or missing time both give null, so no half-found pair is ever kept.
            markTarget = if (plan != null && time != null) time to plan else null
            target.postValue(markTarget)
        }
    }

    fun mark() {
        viewModelScope.launch(Dispatchers.IO) {
            markTreatmentMarkJob(this@MarkTreatmentViewModel)
            // true is posted only after markTreatmentMarkJob returns; an exception it throws skips
            // this.
            marked.postValue(true)
        }
    }
}
