package air.com.cellogroup.common.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

object NavigationUtils {

    /**
     * Opens a navigation app at the place; a map in the browser when there is none.
     */
    fun navigateToLocation(activity: Activity?, lat: Double, lng: Double) {
        activity ?: return
        val navigation = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lng?q=$lat,$lng"))
        if (navigation.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(navigation)
        } else {
            IntentUtils.openBrowser(activity, "https://www.google.com/maps/dir/?api=1&destination=$lat,$lng")
        }
    }
}
