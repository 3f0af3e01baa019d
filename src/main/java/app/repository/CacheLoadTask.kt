package app.repository

import androidx.appcompat.view.menu.a_2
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
            val data = cache.loader()
            if (data.isNotEmpty()) {
                cache.lastUpdated = System.currentTimeMillis()
                val keyBuilder = StringBuilder()
                a_2.l(keyBuilder, cache.keyPrefix, "", "")
                val key = keyBuilder.append(LocaleManager.currentLanguage()).toString()
                val now = System.currentTimeMillis()
                
                try {
                    MMKV.defaultMMKV().encode(key, now)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val listKeyBuilder = StringBuilder()
            a_2.l(listKeyBuilder, cache.keyPrefix, "", "")
            PrefsHelper.saveList(listKeyBuilder.append(LocaleManager.currentLanguage()).toString(), data, true)
            
            cache.listeners.forEach { it(data) }
            
            val doneBuilder = StringBuilder()
            a_2.l(doneBuilder, cache.keyPrefix, "", "")
            logDebug(doneBuilder.append(callback == null).toString(), StringDecoder.decode("", ""))
            cache.loading = false
        } else if (cache.get().isEmpty()) {
            if (callback != null) cache.listeners.add(callback)
            val waitBuilder = StringBuilder()
            a_2.l(waitBuilder, cache.keyPrefix, "", "")
            logDebug(waitBuilder.append(callback == null).toString(), StringDecoder.decode("", ""))
        }
        return cache.get()
    }
}
