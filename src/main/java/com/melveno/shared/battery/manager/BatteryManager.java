/*
 * Declares a check of the battery optimization exemption and opening its settings.
 */
package com.melveno.shared.battery.manager;

public interface BatteryManager {
    boolean isIgnoringBatteryOptimization();
    void goToBatteryOptimizationSettings();
}
