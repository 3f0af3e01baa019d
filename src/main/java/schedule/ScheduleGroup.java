/*
 * Empty serializable class carrying the same three type parameters as ScheduleBase.
 */
package schedule;

import java.io.Serializable;

import ca.AdItem;
import ca.AdPlacement;
import ca.AdPlacementGroup;

public final class ScheduleGroup<B extends AdPlacement<M, A>, M extends AdPlacementGroup<A>, A extends AdItem> implements Serializable {
}
