package stopapp

import com.tencent.mmkv.MMKV

/** The kill switch's store: whether the app is stopped and which package and screen replace it. */
object StopStore {
    fun mmkv(): MMKV = MMKV.defaultMMKV()

    fun getString(key: String): String? = mmkv().decodeString(key)
}
