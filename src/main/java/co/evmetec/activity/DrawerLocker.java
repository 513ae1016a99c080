/*
 * Callback contract that hands an implementer a single boolean toggled state.
 */
package co.evmetec.activity;

public interface DrawerLocker {
    void onToggled(boolean toggledState);
}
