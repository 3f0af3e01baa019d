/*
 * Runs a LazyCache's loader while holding the cache's loading flag, so a call made during a load
 * does not start a second one. After a load, a non-empty result stamps lastUpdated and writes the
 * time to MMKV. The list is then saved through PrefsHelper, both under keyPrefix followed by the
 * current language, and passed to every registered listener. A call that finds a load in progress
 * and the cache empty registers its callback instead. Either way the result is cache.get().
 */
package app.repository

import app.locale.LocaleManager
import prefs.PrefsHelper
import app.ui.binding.logDebug
import com.tencent.mmkv.MMKV
import messages.StringDecoder

/**
 * 加载缓存数据并持久化、通知等待者；正在加载时登记回调。
 */
class CacheLoadTask(
    private val cache: LazyCache<Any>,
    private val callback: ((List<Any>) -> Unit)?
) : () -> List<Any> {
    override fun invoke(): List<Any> {
        if (!cache.loading) {
            cache.loading = true
            // A throwing loader clears the flag before rethrowing; otherwise later calls would
            // only ever queue listeners and never load.
            val data = try { cache.loader() } catch (e: Exception) {
                cache.loading = false
                throw e
            }
            if (data.isNotEmpty()) {
                cache.lastUpdated = System.currentTimeMillis()
                val keyBuilder = StringBuilder()
                keyBuilder.append(cache.keyPrefix)
                val key = keyBuilder.append(LocaleManager.currentLanguage()).toString()
                val now = System.currentTimeMillis()
                
                try {
                    MMKV.defaultMMKV().encode(key, now)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val listKeyBuilder = StringBuilder()
            listKeyBuilder.append(cache.keyPrefix)
            // This runs even when the loader returned an empty list, unlike the timestamp write
            // above.
            PrefsHelper.putList(listKeyBuilder.append(LocaleManager.currentLanguage()).toString(), data, true)
            
            cache.listeners.forEach { it(data) }
            
            val doneBuilder = StringBuilder()
            doneBuilder.append(cache.keyPrefix)
            doneBuilder.append(callback == null).toString().logDebug(StringDecoder.decode("", ""))
            cache.loading = false
        } else if (cache.get().isEmpty()) {
            // A null callback means nothing is registered, and the caller just gets the current,
            // empty contents.
            if (callback != null) cache.listeners.add(callback)
            val waitBuilder = StringBuilder()
            waitBuilder.append(cache.keyPrefix)
            waitBuilder.append(callback == null).toString().logDebug(StringDecoder.decode("", ""))
        }
        return cache.get()
    }
}
