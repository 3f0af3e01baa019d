/*
 * Serves dream lists and dream details, caching the list in memory and in preferences per
 * language, and caching details in a database table. The in-memory list and the last sync time are
 * read from preferences when the object is first accessed. getDreamList returns cached data and
 * goes to the network when the cache is empty or more than a day old. Detail lookups read the
 * database first, then fall back to the network and store what they fetch. Two MultiItemEntity
 * classes wrap rows for a multi-type list adapter.
 */
package app.repository

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.api.ApiClient
import com.google.gson.reflect.TypeToken
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.DreamEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.network.entity.req.DreamDetailReq
import com.minolix.hp.network.entity.resp.Dream
import com.minolix.hp.network.entity.resp.DreamDetail
import com.tencent.mmkv.MMKV
import json.GsonProvider
import app.locale.LocaleManager
import messages.StringDecoder
import network.NetworkRequestHelper
import prefs.PrefsHelper
import time.Clock
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DreamRepository{
    /**
     * Rebuilt at initialization from a count entry under the language-specific key plus a suffix,
     * then one JSON entry per index key. Blank entries are skipped, and a parse failure stops
     * loading but keeps the entries already read.
     */
    private var dreams: List<Dream> = ArrayList<Dream>().apply {
        val key = StringDecoder.decode("", "") + LocaleManager.currentLanguage()
        try {
            val count:Int = PrefsHelper.getInt(key + StringDecoder.decode("", ""), false)
            for (i in 0 until count) {
                val dreamString: String = PrefsHelper.getString(key + i, false)
                if (!TextUtils.isEmpty(dreamString)) {
                    val dream = GsonProvider.gson().fromJson(dreamString,object : TypeToken<Dream>(){}.type) as Dream
                    add(dream)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Millisecond timestamp of the last successful network refresh, compared against Clock.now()
     * in getDreamList.
     */
    private var lastSyncTime:Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)

    suspend fun getDreamList(): ArrayList<Dream> {
        // Works on a copy, so changes made by the caller never reach the cached list.
        val dreamList = ArrayList(dreams)
        if(dreamList.isNotEmpty()){
            val now: Long = Clock.now()
            // Cache older than a day: refresh it on the IO dispatcher, the cached copy is still returned
            if ((now - lastSyncTime) > TimeUnit.DAYS.toMillis(1)) {
                withContext(Dispatchers.IO) {
                    // Sync time and cache change only when the fetch succeeds; on failure the
                    // stale cache stays and the next call tries again. For example, lastSyncTime 0
                    // and now 90,000,000 gives a gap above 86,400,000 ms, so a refresh runs.
                    loadDreamListFromNet()?.let {
                        saveLastSyncTime(Clock.now())
                        saveDreamList(it)
                    }
                }
            }else{
                return dreamList
            }
        }else{
            // With an empty cache, the fetch runs on the caller's dispatcher and its result is
            // both returned and cached. A failed fetch returns an empty list.
            loadDreamListFromNet()?.let {
                dreamList.addAll(it)
                saveLastSyncTime(Clock.now())
                saveDreamList(it)
            }
        }
        return dreamList
    }

    suspend fun getDreamDetails(dreamId:Long):DreamDetail?{
        val dreamDao = SQLDatabase.getInstance().dreamDao()
        val dreamDetailEntity = dreamDao.queryDreamEntity(dreamId)
        if(dreamDetailEntity != null){
            try {
                // A parse failure is swallowed so the code falls through to a network reload,
                // whose result replaces the unreadable row.
                return GsonProvider.gson().fromJson(dreamDetailEntity.dreamDetail, DreamDetail::class.java)
            } catch (_: Exception) {}
        }
        // Not cached or unreadable: load from the network and store it
        loadDreamDetailsFromNet(dreamId)?.let {
            // Stores the detail as JSON together with the time it was fetched.
            val dreamDetailEntity1 = DreamEntity(dreamId, GsonProvider.gson().toJson(it),Clock.now())
            SQLDatabase.getInstance().dreamDao().insertOrUpdate(dreamDetailEntity1)
            return it
        }
        return null
    }

    suspend fun loadDreamDetailsFromNet(dreamId:Long): DreamDetail? {
        // A request error, or a missing response or data, yields null, so callers treat failure
        // and empty replies alike.
        return NetworkRequestHelper.request(ApiClient) {
                getDreamDetail(DreamDetailReq(dreamId))
            }
            .let { result ->
                if (result.error == null) {
                    result.response
                        ?.data
                        ?.run { dreamDetail }
                } else {
                    null
                }
            }
    }

    suspend fun loadDreamListFromNet(): ArrayList<Dream>? {
        // Same null-on-error handling as the detail request, returning the response's list.
        return NetworkRequestHelper.request(ApiClient) {
                getDreamList()
            }
            .let { result ->
                if (result.error == null) {
                    result.response
                        ?.data
                        ?.run { list }
                } else {
                    null
                }
            }
    }

    /**
     * Replaces the in-memory list first, then writes it to preferences under the language-specific
     * key.
     */
    fun saveDreamList(dreamList:List<Dream>){
        this.dreams = dreamList
        PrefsHelper.encode(StringDecoder.decode("", "") + LocaleManager.currentLanguage(), dreamList, false)
    }

    fun saveLastSyncTime(lastSyncTime: Long){
        // The in-memory time is set before the write, so even if the write fails, this process
        // uses the new time until restart.
        this.lastSyncTime = lastSyncTime
        val key = StringDecoder.decode("", "")
        val value = this.lastSyncTime
        try {
            // Falls back to the default MMKV instance when none is set
            val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loaded once at initialization like the dream cache: a count entry, then one JSON string per
     * index, skipping blanks and stopping at the first parse failure.
     */
    var recentQueries: List<String> = ArrayList<String>().also {
        val key = StringDecoder.decode("", "") + LocaleManager.currentLanguage()
        try {
            val count: Int = PrefsHelper.getInt(key + StringDecoder.decode("", ""), false)
            for (i in 0 until count) {
                val dreamString: String = PrefsHelper.getString(key + i, false)
                if (!TextUtils.isEmpty(dreamString)) {
                    val dream = GsonProvider.gson().fromJson(dreamString, object : TypeToken<String>() {}.type) as String
                    it.add(dream)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class DreamListItem(val type: DataType? = null, val dream: Dream? = null, val spanSize: Int = 1):
        MultiItemEntity {
        override val itemType: Int
            get() {
            // A null type falls back to DataType.Data; the view type is the enum ordinal, so
            // reordering DataType changes item types.
            return (type?:DataType.Data).ordinal
        }

    }

    /**
     * Non-dream row whose view type is its DataType ordinal; the text fields are mutable so a row
     * can be updated in place.
     */
    class TypedItem(val type:DataType, var label:String? = null, var subtitle:String? = null, var note:String? = null) :
        MultiItemEntity {
        override val itemType: Int
            get() {
            return type.ordinal
        }
    }
}
