/*
 * Filename filter whose rule depends on filterType; the companion holds shared instances for types
 * 0 and 1.
 */
package app.report

import java.io.File
import java.io.FilenameFilter

internal class LogFileFilter(@JvmField val filterType: Int) : FilenameFilter {
    companion object {
        @JvmField
        val crashLogFilter = LogFileFilter(0)

        @JvmField
        val allFilter = LogFileFilter(1)
    }

    /**
     * 此方法定义了文件过滤的规则
     */
    override fun accept(dir: File?, name: String): Boolean {
        return when (filterType) {
            // Type 0 needs a known prefix, then digits, then the json ending, e.g.
            // crash_log_42.json or shield_log_7.json.
            0 -> Regex(String.format(
                "^(%s|%s|%s)[0-9]+.json$",
                "crash_log_",
                "shield_log_",
                "thread_check_log_"
            )).matches(name)
            else -> name.startsWith("")
        }
    }

}
