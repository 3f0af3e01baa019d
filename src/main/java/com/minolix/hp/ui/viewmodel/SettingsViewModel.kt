package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.continuation.SyncDownloadCoroutine
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.network.entity.resp.CheckVersionResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkRequestHelper
import java.io.File

/** The Me tab's model: sign-in, sync, export, version check, logout and account deletion. */
class SettingsViewModel : BaseViewModel() {
    /** The records a user can export, by kind. */
    enum class Item(val labelRes: Int) {
        BLOOD_PRESSURE(R.string.blood_pressure_bloodpressure),
        HEART_RATE(R.string.blood_pressure_HeartRate),
        BLOOD_GLUCOSE(R.string.blood_pressure_bloodsugar)
    }

    /** (signed in, same user as the one stored before). */
    val loginResult = MutableLiveData<Pair<Boolean, Boolean>>()
    val updateResult = MutableLiveData<CheckVersionResp>()
    val logoutResult = MutableLiveData<Boolean>()
    val deleteResult = MutableLiveData<Boolean>()
    val exportFile = MutableLiveData<File>()

    /** Asks the backend for the newest version. */
    val versionChecker = VersionChecker()

    class VersionChecker {
        suspend fun checkVersion(): CheckVersionResp? =
            NetworkRequestHelper.request(ApiClient) { checkVersion() }.data?.also { cached = it }

        /** The backend's last answer. */
        fun cachedResponse(): CheckVersionResp? = cached

        companion object {
            private var cached: CheckVersionResp? = null
        }
    }

    /** Deletes the records kept on this device. */
    suspend fun clearLocalData() {
        val db = SQLDatabase.getInstance()
        db.bloodPressureDao().deleteAll()
        db.bloodGlucoseDao().deleteAll()
        db.heartRateDao().deleteAll()
    }

    /** Tells the backend the user logged out (the answer does not matter). */
    suspend fun reportLogout() {
        NetworkRequestHelper.request(ApiClient) { logout() }
    }

    /** Uploading is done: downloads the account's records. */
    fun finishSync(callback: (Boolean) -> Unit) {
        continueDownload(this, callback)
    }

    /** Whether there are records of [item] to export. */
    suspend fun checkItem(item: Item): Boolean = rows(item).isNotEmpty()

    /** Writes [item]'s records into a CSV file in the cache and hands it to [exportFile]. */
    fun exportData(item: Item) {
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(Ktx.app.cacheDir, item.name.lowercase() + ".csv")
            file.writeText(rows(item).joinToString("\n", postfix = "\n") { it.joinToString(",") { v -> csvField(v) } })
            exportFile.postValue(file)
        }
    }

    private suspend fun rows(item: Item): List<List<Any>> {
        val db = SQLDatabase.getInstance()
        return when (item) {
            Item.BLOOD_PRESSURE -> db.bloodPressureDao().queryAllEffective()
                .map { listOf(it.addTimeStamp, it.contract, it.diastole, it.pulse, it.remarks) }
            Item.HEART_RATE -> db.heartRateDao().queryAllEffective()
                .map { listOf(it.addTimeStamp, it.bmpValue, it.bmpStatus, it.remarks) }
            Item.BLOOD_GLUCOSE -> db.bloodGlucoseDao().queryAllEffective().orEmpty()
                .map { listOf(it.addTimeStamp, it.bloodGlucoseValue, it.bloodGlucoseStatus, it.remarks) }
        }
    }

    private fun csvField(value: Any?): String {
        val s = value.toString()
        return if (s.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) "\"" + s.replace("\"", "\"\"") + "\"" else s
    }

    companion object {
        /** Downloads the next part of the account's records. */
        fun continueDownload(viewModel: SettingsViewModel, callback: (Boolean) -> Unit) {
            viewModel.viewModelScope.launch(Dispatchers.IO) { SyncDownloadCoroutine(viewModel, callback).run() }
        }
    }
}
