/*
 * Reads one heart rate record by id through queryHeartRateJob, and starts HeartRateSaveJob with
 * this model to store a reading and its level. saved and deletedId are the LiveData the screen
 * observes.
 */
package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.continuation.HeartRateSaveJob
import app.continuation.queryHeartRateJob
import app.repository.BloodPressureLevels
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.entity.HeartRateEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A heart rate record's details: loads, saves (new when the id is -1) and deletes it. */
class HeartRateRecordDetailsModel : BaseViewModel() {
    val saved = MutableLiveData<HeartRateEntity?>()
    val deletedId = MutableLiveData<Long>()

    /**
     * load suspends, so the caller chooses the coroutine and dispatcher it runs on.
     */
    suspend fun load(cid: Long): HeartRateEntity? = queryHeartRateJob(cid)

    fun save(recordId: Long, bpm: Int, level: BloodPressureLevels.Level) {
        // Launched in viewModelScope on IO, so the save is cancelled if the model is cleared
        // first.
        viewModelScope.launch(Dispatchers.IO) { HeartRateSaveJob(recordId, bpm, level, 0.0, this@HeartRateRecordDetailsModel).run() }
    }
}
