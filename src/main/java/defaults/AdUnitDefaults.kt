package defaults

import messages.StringDecoder

/** Ad unit ids used when the remote config names none. */
object AdUnitDefaults {
    val nativeIds: Array<String> = arrayOf(StringDecoder.decode("", ""))
    val bannerIds: Array<String> = arrayOf(StringDecoder.decode("", ""))
}
