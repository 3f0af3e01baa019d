/*
 * Uploads unsynced blood pressure, blood glucose and heart rate records in batches of at most 30,
 * filling each batch in that order. Each fetched entity has syncStatus set to 0 in memory and is
 * mapped to a request item. The entities are saved back only after a successful response, and the
 * function then launches itself again on the IO dispatcher for the next batch. The loop ends
 * through finishSync when no records are returned, or with callback(false) when an upload fails.
 */
package app.continuation

import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import network.NetworkRequestHelper
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.network.entity.resp.SyncDataBloodGlucoseItem
import com.minolix.hp.network.entity.resp.SyncDataHeartRateItem
import com.minolix.hp.network.entity.resp.SyncDataPressureItem
import com.minolix.hp.network.entity.resp.UploadDataReq
import com.minolix.hp.ui.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.StringDecoder

/**
 * Sync-data upload: takes up to 30 unsynced pressure, blood glucose and heart rate records, sets their
 * syncStatus to 0 and uploads them; on success saves them and starts the next batch. If nothing is left, finishes the sync.
 */
suspend fun uploadDataJob(viewModel: SettingsViewModel, callback: (Boolean) -> Unit) {
    val pressureList = SQLDatabase.getInstance().bloodPressureDao().queryUnSynData(30)
    val pressureItems = ArrayList<SyncDataPressureItem>(pressureList.size)
    for (pressure in pressureList) {
        // Only the in-memory entity changes here; the row is written back only by insertOrUpdate
        // after a successful upload.
        pressure.syncStatus = 0
        // Pressure items always send status 0, while the glucose and heart rate items copy their
        // stored status.
        val item = SyncDataPressureItem(
            sid = pressure.sid,
            cid = pressure.cid,
            diastole = pressure.diastole,
            contract = pressure.contract,
            pulse = pressure.pulse,
            status = 0,
            delStatus = pressure.delStatus,
            dataTime = pressure.addTimeStamp,
            remark = pressure.remarks
        )
        pressureItems.add(item)
    }

    // Slots left for glucose: for example, 12 pressure records leave 18. When 30 pressure records
    // are found, the glucose query is skipped.
    val bloodGlucoseRemaining = 30 - pressureItems.size
    val bloodGlucoseList = if (bloodGlucoseRemaining <= 0) emptyList() else SQLDatabase.getInstance().bloodGlucoseDao().queryUnSynData(bloodGlucoseRemaining).orEmpty()
    val bloodGlucoseItems = ArrayList<SyncDataBloodGlucoseItem>(bloodGlucoseList.size)
    for (bg in bloodGlucoseList) {
        bg.syncStatus = 0
        val item = SyncDataBloodGlucoseItem(
            sid = bg.sid,
            cid = bg.cid,
            bloodSugar = bg.bloodGlucoseValue,
            status = bg.bloodGlucoseStatus,
            delStatus = bg.delStatus,
            dataTime = bg.addTimeStamp,
            remark = bg.remarks
        )
        bloodGlucoseItems.add(item)
    }

    // Heart rate gets what is left after both, for example 18 minus 5 glucose records leaves 13.
    val heartRateRemaining = bloodGlucoseRemaining - bloodGlucoseItems.size
    val heartRateList = if (heartRateRemaining <= 0) emptyList() else SQLDatabase.getInstance().heartRateDao().queryUnSynData(heartRateRemaining)
    val heartRateItems = ArrayList<SyncDataHeartRateItem>(heartRateList.size)
    for (hr in heartRateList) {
        hr.syncStatus = 0
        val item = SyncDataHeartRateItem(
            sid = hr.sid,
            cid = hr.cid,
            hartRate = hr.bmpValue,
            status = hr.bmpStatus,
            delStatus = hr.delStatus,
            dataTime = hr.addTimeStamp,
            remark = hr.remarks,
            hrv = hr.hrv.toFloat()
        )
        heartRateItems.add(item)
    }

    // An empty batch is the only normal way the loop stops.
    if (pressureItems.isEmpty() && bloodGlucoseItems.isEmpty() && heartRateItems.isEmpty()) {
        viewModel.finishSync(callback)
        return
    }

    val result = NetworkRequestHelper.request(ApiClient) {
        val req = UploadDataReq(pressureItems, bloodGlucoseItems, heartRateItems)
        uploadData(req)
    }
    val resp = result.response
    val err = result.error

    StringDecoder.decode("", "")
    StringDecoder.decode("", "")
    resp?.toString()

    // Success needs no error, a non-null response and an ok code.
    if (err == null && resp != null && resp.isCodeOk()) {
        if (pressureList.isNotEmpty()) SQLDatabase.getInstance().bloodPressureDao().insertOrUpdate(*pressureList.toTypedArray())
        if (bloodGlucoseList.isNotEmpty()) SQLDatabase.getInstance().bloodGlucoseDao().insertOrUpdate(*bloodGlucoseList.toTypedArray())
        if (heartRateList.isNotEmpty()) SQLDatabase.getInstance().heartRateDao().insertOrUpdate(heartRateList.toTypedArray())
        // Each batch starts a new coroutine rather than looping here, so this call returns before
        // the next batch runs.
        viewModel.viewModelScope.launch(Dispatchers.IO) { uploadDataJob(viewModel, callback) }
    } else {
        // On failure, the records written back to the database so far stay saved, and the current
        // batch is not written.
        callback(false)
    }
}
