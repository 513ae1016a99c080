/*
 * Pins when PermissionHandlerImpl reports the camera permission as permanently denied. It must be
 * false before any request and true once a request is made while the permission is not granted. It
 * must be false again after a grant is recorded through PermissionUtils.refreshPermissionDenial,
 * even though the permission is then denied.
 */
package air.com.cellogroup.common.permission

import air.com.cellogroup.common.util.PermissionUtils
import android.Manifest
import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionHandlerImplTest {

    @Test
    fun refusalCountsAsPermanentOnlyAfterAskingUntilGranted() {
        // setup() drives the activity through create, start and resume, so the handler works with
        // a live activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val handler = PermissionHandlerImpl(activity)

        assertFalse(handler.isUserDeniedCameraPermissionPermanently)
        handler.requestCameraPermission(1)
        assertTrue(handler.isUserDeniedCameraPermissionPermanently)

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        PermissionUtils.refreshPermissionDenial(activity)
        shadowOf(activity.application).denyPermissions(Manifest.permission.CAMERA)
        assertFalse(handler.isUserDeniedCameraPermissionPermanently)
    }
}
