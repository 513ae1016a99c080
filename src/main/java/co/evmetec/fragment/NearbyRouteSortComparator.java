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
    return ComparisonsKt.compareValues(
      (first.getPriority() != null ? first.getPriority() : first.getRouteShortName()),
      second.getPriority() != null ? second.getPriority() : second.getRouteShortName());
  }
}
