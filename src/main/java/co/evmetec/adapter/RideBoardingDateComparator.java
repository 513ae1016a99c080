/*
 * Sorts TravelHistory.Ride items by boarding date, newest first.
 */
package co.evmetec.adapter;

import co.evmetec.network.response.TravelHistory;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders rides by boarding date, newest first.
 */
public final class RideBoardingDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // Swapped arguments give descending order; Kotlin compareValues ranks null lowest, so
        // rides without a boarding date sort last.
        return ComparisonsKt.compareValues(((TravelHistory.Ride) o2).getBoardingDate(), ((TravelHistory.Ride) o1).getBoardingDate());
    }
}
