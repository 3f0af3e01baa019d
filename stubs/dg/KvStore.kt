// Stand-in for the maker's analytics SDK (absent; minified packages hg, kg, ag, cg, dg, gg, va): its key-value store, kept in MMKV.
package dg

import com.tencent.mmkv.MMKV

class KvStore {
    fun putInt(key: String, value: Int) {
        MMKV.defaultMMKV().encode(key, value)
    }

    companion object {
        @JvmField
        var mmkvInitialized = false

        private val store = KvStore()

        fun get(): KvStore = store

        fun getString(key: String): String = MMKV.defaultMMKV().decodeString(key) ?: ""
    }
}
