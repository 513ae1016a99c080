// Stands in for the parking server's other areas (see ParkingApi): info pages, invoices and history,
// payment, lots, subscriptions, invitations, members, car services, loyalty, invite-a-friend,
// messages, products.
package stubs.server

internal class ParkingApiServices(private val api: ParkingApi) {
    fun routes() = with(api) {
    }
}
