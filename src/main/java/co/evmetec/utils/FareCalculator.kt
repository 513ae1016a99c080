package co.evmetec.utils

import co.evmetec.ipsdk.IsraPassSdk

/**
 * Fares are priced at a location: a fare held for the other-trains ride must be fetched again
 * once the rider has moved.
 */
class FareCalculator {
    fun needsRefresh(): Boolean = IsraPassSdk.getInstance().dataRepository.otherTrainsRideData?.faresResponse != null
}
