package air.com.cellogroup.common.util

import org.robolectric.RuntimeEnvironment
import com.quanerex.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // BaseApplication is not in the build yet
class DateTimeUtilsTest {

    @Test
    fun serverTimeRoundTripsAndBadTimeIsNull() {
        val utc = TimeZone.getTimeZone("UTC")
        val millis = DateTimeUtils.toClientTime("05-03-2024 10:15:30", utc)
        assertEquals("2024-03-05 10:15", DateTimeUtils.formatDateAndTime("yyyy-MM-dd HH:mm", millis, utc, Locale.ENGLISH))
        // the short server form without seconds is accepted too
        assertEquals(millis!! - 30_000, DateTimeUtils.toClientTime("05-03-2024 10:15", utc))
        assertNull(DateTimeUtils.toClientTime("not a time", utc))
        // the app's resources are loaded from the aapt-built apk
        assertEquals("Quanerex", RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }
}
