package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Stand-in for Tencent's MMKV (its native library loads only on Android): a key-value store that
 * keeps its values in memory and writes them to one file under the app's files dir on each change.
 * Only the members the app calls.
 */
class MMKV private constructor(private val file: File) {
    private val values: HashMap<String, Any> = load()

    @Suppress("UNCHECKED_CAST")
    private fun load(): HashMap<String, Any> = try {
        ObjectInputStream(file.inputStream()).use { it.readObject() as HashMap<String, Any> }
    } catch (e: Exception) {
        HashMap()
    }

    private fun put(key: String, value: Any?): Boolean = synchronized(values) {
        if (value == null) values.remove(key) else values[key] = value
        file.parentFile?.mkdirs()
        // Unlike MMKV, which appends each change to a memory-mapped file, this stub rewrites the
        // whole map with Java serialization on every encode.
        ObjectOutputStream(file.outputStream()).use { it.writeObject(values) }
        true
    }

    private inline fun <reified T> get(key: String, default: T): T = synchronized(values) { values[key] as? T ?: default }

    fun encode(key: String, value: Boolean) = put(key, value)
    fun encode(key: String, value: Int) = put(key, value)
    fun encode(key: String, value: Long) = put(key, value)
    fun encode(key: String, value: Float) = put(key, value)
    fun encode(key: String, value: Double) = put(key, value)
    fun encode(key: String, value: String?) = put(key, value)

    fun decodeBool(key: String, default: Boolean = false) = get(key, default)
    fun decodeInt(key: String, default: Int = 0) = get(key, default)
    fun decodeLong(key: String, default: Long = 0L) = get(key, default)
    fun decodeFloat(key: String, default: Float = 0f) = get(key, default)
    fun decodeDouble(key: String, default: Double = 0.0) = get(key, default)
    fun decodeString(key: String, default: String? = null): String? = get(key, default)

    companion object {
        private var rootDir: File? = null
        private var default: MMKV? = null

        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv")
            if (dir != rootDir) {
                rootDir = dir
                default = null
            }
            return dir.absolutePath
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = synchronized(this) {
            val dir = rootDir ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            default ?: MMKV(File(dir, "mmkv.default")).also { default = it }
        }
    }
}
