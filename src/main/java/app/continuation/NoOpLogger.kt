/*
 * A logger whose four callbacks do nothing, for places where log output is discarded.
 */
package app.continuation

import app.log.Logger

/**
 * 空实现日志器。
 */
class NoOpLogger : Logger {
    override fun onException(info: String, e: Throwable) {}
    override fun onMessage(tag: String, info: String) {}
    override fun onInfo(info: String) {}
    override fun onWarning(info: String) {}
}
