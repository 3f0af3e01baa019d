/*
 * Adds a start and end day and time to ScheduleBase; times default to "00:00" and days to 0.
 */
package schedule;

import ca.AdItem;
import ca.AdPlacement;
import ca.AdPlacementGroup;

public final class ScheduleItem<B extends AdPlacement<M, A>, M extends AdPlacementGroup<A>, A extends AdItem> extends ScheduleBase<B, M, A> {
    public String endTime = "00:00";
    public int endDay;
    public String startTime = "00:00";
    public int startDay = 0;
}
