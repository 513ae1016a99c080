/*
 * Pins two orders of NearbyRoute. The first puts routes with a priority first, lowest first, then
 * the rest by short name. The second, for line search, keeps the first-sorting route of each line
 * name.
 */
package co.evmetec.fragment

import co.evmetec.network.response.NearbyRoute
import org.junit.Assert.assertEquals
import org.junit.Test

class NearbyRouteSortingTest {

    private fun route(name: String, priority: Int?) = NearbyRoute().apply {
        routeShortName = name
        this.priority = priority
    }

    private val routes = listOf(route("480", null), route("5", 2), route("12", null), route("1", 1))

    @Test
    fun prioritisedRoutesComeFirstInPriorityOrderThenTheOthersByName() {
        val sorted = routes.sortedWith(NearbyRouteSortComparator<Any>()).map { it.routeShortName }
        assertEquals(listOf("1", "5", "12", "480"), sorted)
    }

    @Test
    fun lineSearchOrderKeepsTheBestRouteOfEachLine() {
        val withDuplicate = routes + route("480", 0)
        val kept = withDuplicate.sortedWith(NearbyRoutePriorityComparator<Any>())
            .distinctBy { it.routeShortName }
        // The added 480 with priority 0 sorts ahead of 1, 5, 12 and its priority-less twin, so
        // distinctBy keeps it.
        assertEquals(listOf("480", "1", "5", "12"), kept.map { it.routeShortName })
        assertEquals(0, kept.first().priority)
    }
}
