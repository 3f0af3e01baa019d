/*
 * Each public load method reads the first record that queryAllEffective(1) returns for one
 * measurement and publishes it into the matching LiveData, or null when there is none. All three
 * go through the private load helper, which runs the query on the IO dispatcher and sets the value
 * back on the main thread.
 */
package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodGlucoseEntity
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.db.entity.HeartRateEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The latest reading of each measurement (null when there is none), for the main screen's cards. */
class MoreViewModel : BaseViewModel() {
    val bloodPressure = MutableLiveData<BloodPressureEntity?>()
    val heartRate = MutableLiveData<HeartRateEntity?>()
    val bloodGlucose = MutableLiveData<BloodGlucoseEntity?>()

    fun loadBloodPressure() = load(bloodPressure) { bloodPressureDao().queryAllEffective(1).firstOrNull() }

    fun loadHeartRate() = load(heartRate) { heartRateDao().queryAllEffective(1).firstOrNull() }

    fun loadBloodGlucose() = load(bloodGlucose) { bloodGlucoseDao().queryAllEffective(1).firstOrNull() }

    /**
     * query is an extension on SQLDatabase, so each caller's lambda names its DAO directly, as in
     * heartRateDao().
     */
    private fun <T> load(target: MutableLiveData<T?>, query: suspend SQLDatabase.() -> T?) {
        viewModelScope.launch {
            target.value = withContext(Dispatchers.IO) { SQLDatabase.getInstance().query() }
        }
    }
}
