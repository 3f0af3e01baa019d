/*
 * Ascending comparison of NoticeTime values on time through compareValues.
 */
package app.result

import com.minolix.hp.model.NoticeTime

class NoticeTimeComparatorD : Comparator<NoticeTime> {
    override fun compare(o1: NoticeTime, o2: NoticeTime): Int = compareValues(o1.time, o2.time)
}
