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
        // A route with a priority comes before one without: an Integer and a String key cannot be
        // compared with each other.
        if ((first.getPriority() == null) != (second.getPriority() == null)) {
            return first.getPriority() != null ? -1 : 1;
        }
        return ComparisonsKt.compareValues((first.getPriority() != null ? first.getPriority() : first.getRouteShortName()),
                second.getPriority() != null ? second.getPriority() : second.getRouteShortName());
    }
}
