/*
 * Declares account service checks and asynchronous actions. It covers whether the reminders and
 * parking lots services exist, and activating or deactivating services, each reporting a String
 * result to its listener. For auto extension, auto close park and starter, it keeps separate
 * remote, local and combined flags, with a setter for the local one.
 */
package com.melveno.shared.accountservices.manager;

import air.com.cellogroup.common.AsyncOperationListener;

public interface AccountServicesManager {
    boolean hasRemindersService();
    boolean hasParkingLotsService();
    void activateParkingLotsService(AsyncOperationListener<String> listener);
    void deactivateParkingLotsService(AsyncOperationListener<String> listener);
    void activateAutoExtensionService(AsyncOperationListener<String> listener);
    boolean isAutoExtensionEnabledLocally();
    boolean isAutoExtensionEnabled();
    boolean isAutoExtensionEnabledRemotely();
    void setAutoExtensionEnabledLocally(boolean enabled);
    boolean isAutoCloseParkEnabledRemotely();
    boolean isAutoCloseParkEnabledLocally();
    boolean isAutoCloseParkEnabled();
    void setAutoCloseParkEnabledLocally(boolean enabled);
    void activateAutoCloseParkService(AsyncOperationListener<String> listener);
    void activatePremiumRescueService(AsyncOperationListener<String> listener);
    void activateTollRoadService(AsyncOperationListener<String> listener);
    boolean isStarterEnabledRemotely();
    boolean isStarterEnabledLocally();
    boolean isStarterEnabled();
    void setStarterEnabledLocally(boolean enabled);
}
