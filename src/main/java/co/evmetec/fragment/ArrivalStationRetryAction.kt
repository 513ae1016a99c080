/*
 * Wraps the fragment's startTravel as a no-argument function value.
 */
package co.evmetec.fragment

internal class ArrivalStationRetryAction(
    private val fragment: SelectArrivalStationLightRailFragment
) : () -> Unit {

    override fun invoke() {
        fragment.startTravel()
    }
}
