/*
 * Supplies a new BitmapPool as the initializer for CapturePictureUtils' lazy pool.
 */
package app.capture

import app.bitmap.BitmapPool

object PoolFactory : () -> BitmapPool {
    override fun invoke(): BitmapPool {
        return BitmapPool()
    }
}
