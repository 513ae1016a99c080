/*
 * Keeps the elements of a list that a commons-collections Predicate accepts.
 */
package co.evmetec.sdk;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.Predicate;

public class ListFilter<T> {

    private final Predicate<T> predicate;

    public ListFilter(Predicate<T> predicate) {
        this.predicate = predicate;
    }

    public List<T> filter(List<T> list) {
        List<T> result = new ArrayList<>();
        // Returns a new list in input order and leaves the input list unchanged.
        for (T t : list) {
            if (predicate.evaluate(t)) {
                result.add(t);
            }
        }
        return result;
    }
}
