package app.repository

import app.locale.LocaleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.PrefsHelper
import reflect.TypeHolder

/**
 * A list fetched by [loader] and kept in MMKV per language under [keyPrefix]; it is loaded once
 * per process, later calls answer from the store ([CacheLoadTask] does the loading).
 */
class LazyCache<T>(
    val keyPrefix: String,
    val elementType: TypeHolder<ArrayList<T>>,
    val loader: () -> MutableList<T>,
) {
    @Volatile
    var loading = false
    var lastUpdated = 0L
    val listeners: MutableList<(List<T>) -> Unit> = mutableListOf()

    /** The stored list of the current language. */
    fun get(): List<T> =
        PrefsHelper.getList(keyPrefix + LocaleManager.currentLanguage(), elementType, true) { arrayListOf() }

    @Suppress("UNCHECKED_CAST")
    suspend fun get(notify: ((List<T>) -> Unit)?): List<T> {
        val stored = get()
        if (lastUpdated != 0L && stored.isNotEmpty()) return stored
        return withContext(Dispatchers.IO) {
            CacheLoadTask(this@LazyCache as LazyCache<Any>, notify as ((List<Any>) -> Unit)?).invoke() as List<T>
        }
    }
}
