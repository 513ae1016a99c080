package co.evmetec.fragment;

/**
 * Hash step of the generated Args and Directions classes: folds one flag into the running hash.
 */
final class HashUtils {
    private HashUtils() {
    }

    static int combine(Boolean flag, int hash, int multiplier) {
        return multiplier * hash + (flag != null && flag ? 1 : 0);
    }
}
