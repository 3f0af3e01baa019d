/*
 * Orders push types by the hour value DateFormatter gives for each time, breaking ties by its
 * minute value.
 */
package notification

import com.minolix.hp.model.PushType
import util.DateFormatter
import java.util.Comparator
import java.util.Date

class PushTypeComparator : Comparator<PushType> {
    override fun compare(o1: PushType, o2: PushType): Int {
        return DateFormatter.getHourOfDay(Date(o1.time)).compareTo(
            DateFormatter.getHourOfDay(
                Date(
                    o2.time
                )
            )
        ).let {
            // Minutes decide only when the hours tie; for example, 9:50 sorts before 10:05.
            if (it == 0) {
                DateFormatter.getMinute(Date(o1.time)).compareTo(
                    DateFormatter.getMinute(
                        Date(o2.time)
                    )
                )
            } else it
        }
    }
}
