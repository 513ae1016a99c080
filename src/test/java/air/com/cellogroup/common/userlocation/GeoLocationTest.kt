/*
 * Checks GeoLocation's text form and its distance: parsing a "lat, lng" string padded with blanks,
 * round-tripping through toRawLocation, returning null for malformed input, and measuring distance
 * in kilometres.
 */
package air.com.cellogroup.common.userlocation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GeoLocationTest {

    @Test
    fun rawFormRoundTripsAndRejectsBadText() {
        val place = GeoLocation.initFromRawLocation(" 32.0853, 34.7818 ")!!
        assertEquals(32.0853, place.lat, 1e-9)
        assertEquals(34.7818, place.lng, 1e-9)
        assertEquals(place, GeoLocation.initFromRawLocation(place.toRawLocation()))
        // Each of these gives null: a single number, non-numeric parts, a latitude of 95 outside
        // ±90, and null text.
        assertNull(GeoLocation.initFromRawLocation("32.08"))
        assertNull(GeoLocation.initFromRawLocation("north,south"))
        assertNull(GeoLocation.initFromRawLocation("95.0,34.0"))
        assertNull(GeoLocation.initFromRawLocation(null))
    }

    @Test
    fun distanceIsInKilometres() {
        val telAviv = GeoLocation(32.0853, 34.7818)
        val jerusalem = GeoLocation(31.7683, 35.2137)
        // about 54 km apart on the great circle
        assertEquals(54.0f, telAviv.distanceTo(jerusalem), 1.5f)
        assertEquals(0f, telAviv.distanceTo(telAviv), 0.0001f)
    }
}
