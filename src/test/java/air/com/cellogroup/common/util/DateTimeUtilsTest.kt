package air.com.cellogroup.common.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateTimeUtilsTest {

    @Test
    fun serverTimeRoundTripsAndBadTimeIsNull() {
        val utc = TimeZone.getTimeZone("UTC")
        val millis = DateTimeUtils.toClientTime("05-03-2024 10:15:30", utc)
        assertEquals("2024-03-05 10:15", DateTimeUtils.formatDateAndTime("yyyy-MM-dd HH:mm", millis, utc, Locale.ENGLISH))
        // the short server form without seconds is accepted too
        assertEquals(millis!! - 30_000, DateTimeUtils.toClientTime("05-03-2024 10:15", utc))
        assertNull(DateTimeUtils.toClientTime("not a time", utc))
    }
}
