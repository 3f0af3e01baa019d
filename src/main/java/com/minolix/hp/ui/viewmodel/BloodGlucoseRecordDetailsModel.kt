/*
 * Wraps a blood glucose record's query, save and delete in continuation objects. loadRecord
 * suspends in the caller's coroutine. save and delete launch on IO in viewModelScope and hand this
 * model to their continuation. savedEntity and deletedCid are the LiveData fields kept for those
 * results.
 */
package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.continuation.BloodGlucoseDeleteContinuation
import app.continuation.BloodGlucoseQueryContinuation
import app.continuation.BloodGlucoseSaveContinuation
import app.repository.BloodGlucoseLevels
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.entity.BloodGlucoseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A blood glucose record's details: loads, saves and deletes it. */
class BloodGlucoseRecordDetailsModel : BaseViewModel() {
    val savedEntity = MutableLiveData<BloodGlucoseEntity?>()
    val deletedCid = MutableLiveData<Long>()

    /**
     * Switches no dispatcher here, so the caller's coroutine context decides which thread the
     * query runs on.
     */
    suspend fun loadRecord(cid: Long): BloodGlucoseEntity? = BloodGlucoseQueryContinuation(cid).execute()

    fun save(entity: BloodGlucoseEntity, tracker: BloodGlucoseLevels.EventTracker) {
        viewModelScope.launch(Dispatchers.IO) { BloodGlucoseSaveContinuation(entity, tracker, this@BloodGlucoseRecordDetailsModel).execute() }
    }

    fun delete(cid: Long) {
        // Launched in viewModelScope, so the delete is cancelled if the model is cleared first.
        viewModelScope.launch(Dispatchers.IO) { BloodGlucoseDeleteContinuation(cid, this@BloodGlucoseRecordDetailsModel).execute() }
    }
}
