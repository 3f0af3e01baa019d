package app.ui

import android.util.Log

/*
 * @Description 全局日志入口
 * 是否执行当前日志，以 [enabled] 为准；只有 E 级别会实际输出。
 *
 * 用法：
 * - content.logInfo() / content.logDebug() / content.logError()
 * - content.logDebugWithTag("TAG") / content.logErrorWithTag("TAG")
 */

/** 是否可用（默认 true） */
var enabled = true
private fun log(level: LogLevel,  tag: String, message: String) {
    if (!enabled ) return
    when (level) {
        LogLevel.E-> Log.e(tag, message)
        else -> {}
    }
}


// ---------- String.logInfo()：info 级别，tag 为 PressureLog ----------
fun String.logInfo() {
    log( LogLevel.I, "PressureLog", this)
}

// ---------- String.logDebugWithTag(tag)：debug 级别，指定 tag ----------
fun String.logDebugWithTag(tag: String) {
    log( LogLevel.D, tag, this)
}

// ---------- String.logDebug()：debug 级别，tag 为 PressureLog ----------
fun String.logDebug() {
    logDebugWithTag("PressureLog")
}

// ---------- String.logErrorWithTag(tag)：error 级别，指定 tag ----------
fun String.logErrorWithTag(tag: String) {
    log( LogLevel.E, tag, this)
}

// ---------- String.logError()：error 级别，tag 为 PressureLog ----------
fun String.logError() {
    logErrorWithTag("PressureLog")
}
