/*
 * Records the second throwable as suppressed on the first when the reflected SDK version is 19 or
 * higher, or could not be read; on lower versions it defers to the parent class.
 */
package app.error

open class AndroidThrowableStrategy : vi.a_2() {


    final override fun a(cause: Throwable, exception: Throwable) {
        val sdkVersion = SdkVersionHolder.sdkVersion
        if (sdkVersion == null || sdkVersion >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.a(cause, exception)
        }
    }

    /**
     * 通过反射读取 Android SDK 版本；读取失败或值不大于 0 时为 null。
     */
    object SdkVersionHolder {
        @JvmField
        val sdkVersion: Int? = (try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        })?.takeIf { it > 0 }
    }
}
