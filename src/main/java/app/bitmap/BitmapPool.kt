package app.bitmap

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Mutable bitmaps kept for reuse by the chat export, keyed by their byte size, up to an eighth of the
 * heap; [sizes] holds the keys in the pool.
 */
class BitmapPool : LruCache<Int, Bitmap>((Runtime.getRuntime().maxMemory() / 8).toInt()) {
    val tag = "BitmapPool"
    val sizes = HashMap<Int, Bitmap?>()

    override fun sizeOf(key: Int, value: Bitmap): Int = value.allocationByteCount

    /** A pooled bitmap large enough for [width] x [height] in [config], reconfigured to it, or null. */
    fun getReusableBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        val needed = width * height * (if (config == Bitmap.Config.ARGB_8888) 4 else 2)
        val key = sizes.keys.filter { it >= needed }.minOrNull() ?: return null
        sizes.remove(key)
        val bitmap = remove(key) ?: return null
        if (bitmap.isRecycled || !bitmap.isMutable) return null
        bitmap.reconfigure(width, height, config)
        return bitmap
    }
}
