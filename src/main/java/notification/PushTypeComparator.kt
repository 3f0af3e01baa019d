package notification

import com.minolix.hp.model.PushType
import util.DateFormatter
import java.util.Comparator
import java.util.Date

class PushTypeComparator : Comparator<PushType> {
    override fun compare(o1: PushType, o2: PushType): Int {
        return DateFormatter.getHour(Date(o1.time)).compareTo(
            DateFormatter.getHour(
                Date(
                    o2.time
                )
            )
        ).run {
            return if (this == 0) {
                DateFormatter.getMinute(o1.time).compareTo(
                    DateFormatter.getMinute(
                        o2.time
                    )
                )
            } else this
        }
    }
}
