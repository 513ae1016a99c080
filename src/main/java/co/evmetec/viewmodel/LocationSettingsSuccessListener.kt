/*
 * Acts as a success callback for a location-settings check. It runs the optional callback only
 * when location is present and the SDK has no current location yet.
 */
package co.evmetec.viewmodel

import co.evmetec.ipsdk.IsraPassSdk
import com.google.android.gms.location.LocationSettingsResponse

class LocationSettingsSuccessListener(private val onSatisfied: (() -> Unit)?) : (Any) -> Unit {
    override fun invoke(response: Any) {
        // The cast throws ClassCastException for any other argument type.
        val locationSettingsResponse = response as LocationSettingsResponse
        val locationSettingsStates = locationSettingsResponse.locationSettingsStates
        if (locationSettingsStates?.isLocationPresent == true) {
            if (IsraPassSdk.getInstance().currentLocation == null) {
                onSatisfied?.invoke()
            }
        }
    }
}
