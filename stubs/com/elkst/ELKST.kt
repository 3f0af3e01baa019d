package com.elkst

import android.content.Context

/**
 * Stand-in for the native request signer (libelkst, not obtainable): it signs and encrypts
 * nothing. [B] hands back the unique id and time it was given as its two header values; [C]
 * hands back the buffer it was given as the decrypted text. The stand-in backend sends its
 * weather and news replies unencrypted, so [C] is not reached with them.
 */
object ELKST {
    /** What the signer returns: [a] 0 on success, then its one or two texts. */
    class Result(@JvmField val a: Int, @JvmField val b: String, @JvmField val c: String = "")

    @JvmStatic
    fun B(context: Context, params: String, uniqueId: String, time: String, path: String, body: String): Result =
        Result(0, uniqueId, time)

    @JvmStatic
    fun C(context: Context, signKey: String, buffer: String, deviceInfo: String): Result =
        Result(0, buffer)
}
