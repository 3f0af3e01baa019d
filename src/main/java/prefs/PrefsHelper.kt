package prefs

import com.tencent.mmkv.MMKV
import json.GsonProvider
import messages.StringDecoder
import reflect.TypeHolder

/**
 * The app's MMKV helper. `direct` reads and writes the default store itself; otherwise through
 * [cachedMmkv], the instance kept once it has been opened (the same store).
 */
object PrefsHelper {
    val mmkv: MMKV?
        get() = try {
            MMKV.defaultMMKV()
        } catch (e: Exception) {
            null
        }

    var cachedMmkv: MMKV? = null
        get() = field ?: mmkv.also { field = it }
        private set

    private fun store(direct: Boolean): MMKV? = if (direct) mmkv else cachedMmkv

    fun getLong(key: String, direct: Boolean): Long = store(direct)?.decodeLong(key) ?: 0L

    fun getLong(key: String, default: Long): Long = mmkv?.decodeLong(key, default) ?: default

    fun getInt(key: String, direct: Boolean): Int = store(direct)?.decodeInt(key) ?: 0

    fun getInt(key: String, default: Int, direct: Boolean): Int = store(direct)?.decodeInt(key, default) ?: default

    fun getFloat(key: String, default: Float = -1f): Float = mmkv?.decodeFloat(key, default) ?: default

    fun getDouble(key: String, direct: Boolean): Double = store(direct)?.decodeDouble(key) ?: 0.0

    fun getString(key: String, direct: Boolean): String = store(direct)?.decodeString(key) ?: ""

    fun getString(key: String, default: String, direct: Boolean): String = store(direct)?.decodeString(key, default) ?: default

    fun getBoolean(key: String, useDefault: Boolean = false): Boolean = mmkv?.decodeBool(key, useDefault) ?: useDefault

    fun getBoolean(key: String, default: Boolean, direct: Boolean): Boolean =
        store(direct)?.decodeBool(key, default) ?: default

    fun <T> getList(key: String, type: TypeHolder<T>, direct: Boolean, default: () -> T): T = try {
        store(direct)?.decodeString(key)?.takeIf { it.isNotEmpty() }
            ?.let { GsonProvider.gson().fromJson<T>(it, type.type) } ?: default()
    } catch (e: Exception) {
        default()
    }

    fun putList(key: String, value: Any?, direct: Boolean) {
        store(direct)?.encode(key, GsonProvider.gson().toJson(value))
    }

    fun put(key: String, value: Any?, direct: Boolean) {
        putList(key, value, direct)
    }

    fun putDouble(key: String, value: Double) {
        cachedMmkv?.encode(key, value)
    }

    fun putBoolean(key: String, value: Boolean, direct: Boolean) {
        store(direct)?.encode(key, value)
    }

    /** Stores [value] as it is (not as JSON). */
    fun putString(key: String, value: String, direct: Boolean) {
        store(direct)?.encode(key, value)
    }

    /**
     * Stores a list item by item, as its readers read it back: the count under `key` plus the
     * count key's (hidden) suffix, each item as JSON under `key` plus its index.
     */
    fun <T> encode(key: String, list: List<T>, direct: Boolean) {
        val store = store(direct) ?: return
        store.encode(key + StringDecoder.decode("", ""), list.size)
        list.forEachIndexed { i, item -> store.encode(key + i, GsonProvider.gson().toJson(item)) }
    }
}
