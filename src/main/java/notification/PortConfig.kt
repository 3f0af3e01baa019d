/*
 * Holds two mutable integer port values in a singleton that other code reads directly. The init
 * block runs once, on first access to the object, before either field is read.
 */
package notification

import messages.StringDecoder

/**
 * 存放两个整型配置值的对象，作为公开属性供应用程序其他部分访问。
 */
object PortConfig {

    /**
     * Runs only on first use of PortConfig, so these calls come before any read of the ports.
     */
    init {
        // 初始化时调用解码器，结果不保留
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
    }

    @JvmField
    var primaryPort = 7000

    @JvmField
    var secondaryPort = 8000
}
