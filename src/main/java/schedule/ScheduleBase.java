/*
 * Serializable base holding a name, notes and title; no field uses its three type parameters.
 */
package schedule;

import java.io.Serializable;

import ca.AdItem;
import ca.AdPlacement;
import ca.AdPlacementGroup;

public class ScheduleBase<B extends AdPlacement<M, A>, M extends AdPlacementGroup<A>, A extends AdItem> implements Serializable {
    public String name;
    public String notes;
    public String title;
}
