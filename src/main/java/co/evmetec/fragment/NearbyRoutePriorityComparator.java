package co.evmetec.fragment;

import co.evmetec.network.response.NearbyRoute;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator to sort {@link NearbyRoute} list by priority or route short name
 */
public final class NearbyRoutePriorityComparator<T> implements Comparator<NearbyRoute> {
    @Override
    public int compare(NearbyRoute first, NearbyRoute second) {
        // Routes with a priority sort by it, and others fall back to their short name.
        // compareValues places null keys before non-null ones.
        return ComparisonsKt.compareValues((first.getPriority() != null ? first.getPriority() : first.getRouteShortName()),
                second.getPriority() != null ? second.getPriority() : second.getRouteShortName());
    }
}
