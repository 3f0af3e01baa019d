/*
 * Orders crash reports by delegating to CrashReport's own compareTo, for use with sortedWith.
 */
package app.crash

import app.report.CrashReport

internal object CrashReportComparator : Comparator<CrashReport> {

    override fun compare(o1: CrashReport, o2: CrashReport): Int =
        o1.compareTo(o2)
}
