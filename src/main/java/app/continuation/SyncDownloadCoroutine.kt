/*
 * Downloads one page of synced health records from the stored sequence onward and upserts blood
 * pressure, blood glucose and heart rate rows locally. A request error, a null response or data,
 * or a non-ok code reports false before anything is written. After writing, it starts the live
 * service and stores the server's max sequence. If the server flags more data, the same callback
 * passes to SettingsViewModel.continueDownload, otherwise it receives true.
 */
package app.continuation

import com.frame.mvvm.base.Ktx
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodGlucoseEntity
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.db.entity.HeartRateEntity
import com.minolix.hp.network.entity.req.SyncDataReq
import com.minolix.hp.service.LiveServiceNormal
import com.minolix.hp.ui.viewmodel.SettingsViewModel
import messages.StringDecoder
import app.api.ApiClient
import network.NetworkRequestHelper
import app.settings.SettingsStore
import java.util.Objects

internal class SyncDownloadCoroutine(
    private val viewModel: SettingsViewModel,
    private val callback: (Boolean) -> Unit,
) {

    suspend fun run() {
        val (resp, error) = NetworkRequestHelper.request(ApiClient) {
            syncData(SyncDataReq(SettingsStore.syncSequence))
        }.let { it.response to it.error }
        // results are not used
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        Objects.toString(resp)
        if (error != null) return callback.invoke(false)
        val response = resp ?: return callback.invoke(false)
        val data = response.data ?: return callback.invoke(false)
        if (!response.isCodeOk()) return callback.invoke(false)

        val sync = data.syncData
        // Every mapped row gets 0 as its last integer argument; the list is spread into the vararg
        // upsert.
        SQLDatabase.getInstance().bloodPressureDao().insertOrUpdate(
            *sync.bpList.map { bp ->
                BloodPressureEntity(
                    bp.cid, bp.sid, bp.contract, bp.diastole, bp.pulse,
                    bp.dataTime, bp.remark, bp.delStatus, 0,
                )
            }.toTypedArray()
        )
        SQLDatabase.getInstance().bloodGlucoseDao().insertOrUpdate(
            *sync.bsList.map { bs ->
                BloodGlucoseEntity(
                    bs.cid, bs.sid, bs.bloodSugar, bs.status, bs.dataTime, bs.remark, bs.delStatus, 0,
                )
            }.toTypedArray()
        )
        // Heart rate rows pass the array itself rather than spreading it, and hrv is converted to
        // Double.
        SQLDatabase.getInstance().heartRateDao().insertOrUpdate(
            sync.hrList.map { hr ->
                HeartRateEntity(
                    hr.cid, hr.sid, hr.hartRate, hr.status, hr.dataTime, hr.remark, hr.delStatus, 0, hr.hrv.toDouble(),
                )
            }.toTypedArray()
        )
        LiveServiceNormal.start()
        // The sequence is saved before continuing, so the next page request starts after this one.
        SettingsStore.syncSequence = data.maxSequence
        if (data.more == 1) {
            SettingsViewModel.continueDownload(viewModel, callback)
        } else {
            callback.invoke(true)
        }
    }
}
