package co.evmetec.fragment;

import co.evmetec.network.response.NearbyRoute;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Same ordering as NearbyRoutePriorityComparator: priority when set, otherwise route short name,
 * with null keys first.
 */
public final class NearbyRouteSortComparator<T> implements Comparator<NearbyRoute> {
  @Override
  public int compare(NearbyRoute first, NearbyRoute second) {
    // A route with a priority comes before one without: an Integer and a String key cannot be
    // compared with each other.
    if ((first.getPriority() == null) != (second.getPriority() == null)) {
        return first.getPriority() != null ? -1 : 1;
    }
    return ComparisonsKt.compareValues(
      (first.getPriority() != null ? first.getPriority() : first.getRouteShortName()),
      second.getPriority() != null ? second.getPriority() : second.getRouteShortName());
  }
}
