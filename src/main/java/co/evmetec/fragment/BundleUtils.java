package co.evmetec.fragment;

import android.os.Bundle;

/**
 * Argument lookup for the generated Args classes.
 */
final class BundleUtils {
    private BundleUtils() {
    }

    /**
     * Lets the bundle unparcel the Args class's own types, then tells whether it holds the key.
     */
    static boolean hasArgument(Class<?> argsClass, Bundle bundle, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
