/*
 * Keeps a local database of articles in step with a remote article list and serves them to list
 * screens and to a push flow. checkOnlineData uses the stored language and fetch time to decide
 * whether a request is needed, and hands a successful response to dealData on the IO scope, which
 * replaces all rows but keeps read flags. getCacheData orders the stored rows by the user's login
 * category and interleaves ad entries. getPushData picks one article through basePushData, loading
 * the list synchronously first if nothing was ever fetched. lastCheckDate and
 * SettingsStore.lastOnlineCheckTime are the shared state that gate refetching.
 */
package app.repository

import app.ads.AdManager
import app.api.ApiClient
import app.api.DeviceInfoProvider
import app.core.WeatherConfig
import app.locale.LocaleManager
import app.settings.SettingsStore
import app.ui.binding.CoroutineScopes
import app.ui.binding.debug
import app.ui.binding.logDebug
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.db.entity.save
import com.minolix.hp.model.DataType
import com.minolix.hp.model.ScienceBean
import com.minolix.hp.network.entity.resp.ArticlesResponse
import com.minolix.hp.ui.viewmodel.ScienceViewModel.ScienceCategory
import com.tencent.mmkv.MMKV
import common.AdConfigUtil
import kotlinx.coroutines.launch
import messages.StringDecoder
import network.NetworkRequestHelper
import time.Clock
import util.DateFormatter
import prefs.PrefsHelper
import java.lang.ref.WeakReference

object ScienceRepository{
    @JvmField
    var lastCheckDate: String

    init {
        val key = StringDecoder.decode("", "")
        lastCheckDate = try {
            // PrefsHelper.mmkv is preferred and the default instance is the fallback. If reading
            // throws, the value becomes an empty string, so the first freshness check cannot
            // match.
            val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
            mmkv.decodeString(key) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    suspend fun loadScienceData(
        category: ScienceCategory,
        loadFromCache: Boolean,
        isOnlineRequest: Boolean = true,
        dataLimit: Int = 6,
        dataType: DataType,
        dataKey: String,
        responseCallback: ((Boolean?) -> Unit)?
    ) {
        // Report the result of the online check to the caller
        checkOnlineData(false, true) { updated ->
            responseCallback?.invoke(updated)
        }
    }

    suspend fun basePushData(type: MeasureType): Pair<ArticlesEntity?,Boolean> {
        // When checkOnlineData reports false (a fetch was started or failed), this returns (null,
        // true) without touching the database.
        if(!checkOnlineData(false, false, null)) {
            return Pair(null, true)
        }
        val dao = SQLDatabase.getInstance().articlesDao()
        var list = dao.query(0, 0, type.ordinal)
        if (list.isEmpty()) {
            // Every article was pushed already: mark all as not pushed and start over
            val entity = dao.queryAll().orEmpty()
            for (en in entity) {
                en.isPushed = 0
            }
            save(dao, *entity.toTypedArray())
            StringDecoder.decode("", "").logDebug("")
            list = dao.query(0, 0, type.ordinal)
            (StringDecoder.decode("", "") + list.size).debug()
        }
        if (list.isNotEmpty()) {
            val entity = list[0]
            try {
                // Glide's submit().get() blocks until the bitmap loads. Any failure is swallowed
                // and imageBmp is left as it was, so the entity is still returned.
                entity.imageBmp = WeakReference(
                    Glide.with(Ktx.app).asBitmap()
                        .load(entity.imgUrl).submit()
                        .get()
                )
            } catch (e: Exception) {
            }
            return Pair(entity, true)
        }
        return Pair(null, false)
    }

    suspend fun checkOnlineData(
        ignoreTimeLimit: Boolean,
        beforeToday: Boolean,
        internalCallback: ((Boolean?) -> Unit)?,
    ): Boolean {

        // Skip the request while the stored articles of the current language are still fresh
        if (lastCheckDate == LocaleManager.currentLanguage() && !ignoreTimeLimit) {
            // Fresh means that a fetch time exists and either it falls on today or beforeToday is
            // false. For example, with beforeToday false, yesterday's fetch still counts as fresh.
            if (SettingsStore.lastOnlineCheckTime != 0L && (DateFormatter.isSameDay(
                    SettingsStore.lastOnlineCheckTime, Clock.now()
                ) || !beforeToday)
            ) {
                internalCallback?.invoke(true)
                return true
            }
        }
        // This is reached when the language changed, ignoreTimeLimit is set or the stored data is
        // stale.
        val getResult = NetworkRequestHelper.request(ApiClient) { it.getArticlesListSuspend() }

        if(getResult.error == null) {
            val data = getResult.data
            if (data != null) {
                // The language is persisted before the rows are replaced, so later calls treat the
                // data as fresh even while dealData is still running.
                lastCheckDate = LocaleManager.currentLanguage()
                val key = StringDecoder.decode("", "")
                val value = lastCheckDate
                try {
                    val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode(key, value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Cache the fetched data
                CoroutineScopes.ioScope.launch {
                    dealData(data)
                    internalCallback?.invoke(true)
                }
            }
        }
        // A response with no error but null data triggers no callback at all.
        if (getResult.error != null) {
            internalCallback?.invoke(null)
        }
        return false
    }

    suspend fun dealData(response: ArticlesResponse){
        val articlesList = response.list
        // An empty list returns early, leaving the fetch time and the existing rows unchanged.
        if (articlesList.isNullOrEmpty()) return

        // Remember when the articles were fetched
        val now = Clock.now()
        SettingsStore.lastOnlineCheckTime = now
        val key = StringDecoder.decode("", "")
        try {
            // Unlike the language key, this write always goes to the default MMKV instance, not
            // PrefsHelper.mmkv.
            MMKV.defaultMMKV().encode(key, now)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var scienceEntities: ArrayList<ArticlesEntity> = ArrayList()

        val map = mutableMapOf<Int,Int>()

        val dao = SQLDatabase.getInstance().articlesDao()
        // Maps each stored id to its read flag. If an id appears twice, the later row wins.
        for (list in dao.queryAll().orEmpty()){
            map.put(list.id,list.isRead)
        }
        // Keep the read state of the articles already stored
        for (article in articlesList) {
            val en = article.convert()
            // Only isRead carries over, and ids not stored before get 0. Every other field comes
            // from convert().
            en.isRead = map[article.id] ?: 0
            scienceEntities.add(en)
        }
        // Rows missing from the new response are dropped, because the table is cleared before the
        // save.
        dao.deleteAll()
        save(dao, *scienceEntities.toTypedArray<ArticlesEntity>())
    }

    suspend fun getCacheData(
        dataLimit: Int,
        dataType: DataType?,
        needAbnormalData: Boolean
    ): ArrayList<ScienceBean>? {
        // A positive dataLimit reads through query(0); otherwise every row is read.
        val articlesList = if (dataLimit > 0) {
            SQLDatabase.getInstance().articlesDao().query(0).orEmpty()
        } else {
            SQLDatabase.getInstance().articlesDao().queryAll().orEmpty()
        }
        val articles1 = ArrayList<ArticlesEntity>()
        val articles2 = ArrayList<ArticlesEntity>()
        val articles3 = ArrayList<ArticlesEntity>()
        val filterList = ArrayList<ArticlesEntity>()
        val map: MutableList<ScienceCategory> = mutableListOf(ScienceCategory.PRIMARY, ScienceCategory.SECONDARY, ScienceCategory.TERTIARY);
        if (!articlesList.isEmpty()) {
            for (article in articlesList) {
                // Rows whose type matches none of the three categories are left out of the result.
                if (article.type == ScienceCategory.PRIMARY.value) {
                    articles1.add(article)
                } else if (article.type == ScienceCategory.SECONDARY.value) {
                    articles2.add(article)
                } else if (article.type == ScienceCategory.TERTIARY.value) {
                    articles3.add(article)
                }
            }

            // The user's preferred category comes first
            val stateType = DeviceInfoProvider.getLoginState()
            if (stateType == DeviceInfoProvider.LoginStateType.BLOOD_PRESSURE) {
                filterList.addAll(articles1)
                map.remove(ScienceCategory.PRIMARY)
            }
            if (stateType == DeviceInfoProvider.LoginStateType.HEART_RATE) {
                filterList.addAll(articles2)
                map.remove(ScienceCategory.SECONDARY)
            }
            if (stateType == DeviceInfoProvider.LoginStateType.BLOOD_GLUCOSE) {
                filterList.addAll(articles3)
                map.remove(ScienceCategory.TERTIARY)
            }
            // Add remaining articles
            for (t in map) {
                if (t == ScienceCategory.PRIMARY) {
                    filterList.addAll(articles1)
                } else if (t == ScienceCategory.SECONDARY) {
                    filterList.addAll(articles2)
                } else if (t == ScienceCategory.TERTIARY) {
                    filterList.addAll(articles3)
                }
            }
        }
        // Null is returned only when there are no rows and no network. With a network, an empty
        // list is returned instead.
        if (articlesList.isEmpty() && !AdConfigUtil.isNetworkAvailable(Ktx.app)) {
            return null
        }
        val dataList = ArrayList<ScienceBean>()
        if (filterList.isNotEmpty()) {
            var index = 0
            filterList.forEachIndexed { i, articles ->
                dataList.add(ScienceBean(articles))
                if (dataType != null && AdManager.isAllowed(StringDecoder.decode("", ""))) {
                    // With needAbnormalData, an ad follows the first article and later positions
                    // shift back by one. For example, with span 2 and five articles this gives A
                    // ad A A ad A A ad. Without it, the same input gives A A ad A A ad A.
                    if (needAbnormalData && i == 0) {
                        index++
                        dataList.add(ScienceBean(index, dataType))
                    } else {
                        var position = i
                        if (needAbnormalData) {
                            position--
                        }
                        if ((position + 1) % WeatherConfig.getSpanCount() == 0) {
                            index++
                            dataList.add(ScienceBean(index, dataType))
                        }
                    }
                }
            }
            if (dataType != null && AdManager.isAllowed(StringDecoder.decode("", ""))) {
                // For a short list, one ad is appended unless the last entry already has dataType.
                // For example, with span 3 and one article, the result is the article followed by
                // an ad.
                if (dataList.size < WeatherConfig.getSpanCount()) {
                    if (dataList[dataList.size - 1].type != dataType) {
                        index++
                        dataList.add(ScienceBean(index, dataType))
                    }
                }
            }
        }
        // Two extra entries are allowed beyond the limit to leave room for ads. For example,
        // dataLimit 6 with 10 entries returns the first 8.
        if (dataLimit > 0 && dataList.size > 0) {
            return ArrayList(
                dataList.subList(
                    0,
                    (dataLimit + 2).coerceAtMost(dataList.size)
                )
            )
        }
        return dataList
    }

    suspend fun getPushData(): Pair<ArticlesEntity?, Boolean> {
        // Nothing fetched yet: load the articles synchronously first
        if (SettingsStore.lastOnlineCheckTime == 0L) {
            // This is a blocking call made only when no fetch time was ever stored. A null body or
            // null data leaves the database as it was.
            val response = ApiClient.api.getArticlesList().execute().body()
            if (response != null) {
                val data = response.data
                if (data != null) {
                    dealData(data)
                }
            }
        }
        // This relies on MeasureType being declared in the same order as LoginStateType.
        val measureType = MeasureType.values()[DeviceInfoProvider.getLoginState().ordinal]
        (StringDecoder.decode("", "") + measureType.name).debug()
        // Try the current type first, then the others
        val types = arrayListOf(MeasureType.PRESSURE, MeasureType.HEART_RATE, MeasureType.SUGAR)
        // Moves the user's type to the front. For example, HEART_RATE gives HEART_RATE, PRESSURE,
        // SUGAR.
        types.remove(measureType)
        types.add(0, measureType)
        var result: Pair<ArticlesEntity?, Boolean>? = null
        for (type in types) {
            // Each try calls checkOnlineData again. The loop stops at the first entity, so the
            // Boolean comes from the last call made.
            result = basePushData(type)
            if (result.first != null) {
                break
            }
        }
        (StringDecoder.decode("", "") + result?.first?.type).debug()
        return result ?: Pair(null, false)
    }
}
