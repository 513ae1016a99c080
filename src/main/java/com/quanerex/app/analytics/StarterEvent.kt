/*
 * Lists starter analytics events, and each one reports "starter_" plus its constant name passed
 * through toSnakeCase. Most Worker-prefixed constants mirror a non-worker check-location outcome;
 * WorkerStart and WorkerRetry have no such twin.
 */
package com.quanerex.app.analytics

import air.com.cellogroup.common.extension.toSnakeCase

enum class StarterEvent : CPAnalytics.Event {
    BtDisconnectedNoCar,
    BtDisconnectedFoundCar,
    WaitingForLocation,
    LocationReceivedNotSufficient,
    LocationReceivedSufficient,
    CheckLocation,
    CheckLocationSuccess,
    CheckLocationNotFound,
    CheckLocationNoInternet,
    CheckLocationTimeout,
    CheckLocationApiFailure,
    CheckLocationUnknownError,
    WorkerStart,
    WorkerCheckLocation,
    WorkerCheckLocationSuccess,
    WorkerRetry,
    WorkerCheckLocationNotFound,
    WorkerCheckLocationNoInternet,
    WorkerCheckLocationTimeout,
    WorkerCheckLocationApiFailure,
    WorkerCheckLocationUnknownError;

    /**
     * Renaming a constant changes the reported key, since the name comes straight from the
     * identifier.
     */
    override fun rawValue(): String = EVENT_PREFIX + name.toSnakeCase()

    companion object {
        private const val EVENT_PREFIX = "starter_"
    }
}
