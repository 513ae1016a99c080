// Shadow of the served UiSettings, standing in for the Google Play services app's map controls:
// it keeps what the app switched on or off (all on at first, as on the map).
package host.play;

import com.google.android.gms.maps.UiSettings;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Records each setting under a name in one map and applies none of them. A setting never set reads
 * as true.
 */
@Implements(UiSettings.class)
public class ShadowUiSettings {
    private final Map<String, Boolean> settings = new HashMap<>();

    @Implementation
    protected void setAllGesturesEnabled(boolean value) {
        for (String gesture : new String[] {"RotateGestures", "ScrollGestures", "TiltGestures", "ZoomGestures"}) {
            settings.put(gesture, value);
        }
    }

    @Implementation protected void setCompassEnabled(boolean value) { settings.put("Compass", value); }

    @Implementation protected boolean isCompassEnabled() { return settings.getOrDefault("Compass", true); }

    @Implementation protected void setIndoorLevelPickerEnabled(boolean value) { settings.put("IndoorLevelPicker", value); }

    @Implementation protected boolean isIndoorLevelPickerEnabled() { return settings.getOrDefault("IndoorLevelPicker", true); }

    @Implementation protected void setMapToolbarEnabled(boolean value) { settings.put("MapToolbar", value); }

    @Implementation protected boolean isMapToolbarEnabled() { return settings.getOrDefault("MapToolbar", true); }

    @Implementation protected void setMyLocationButtonEnabled(boolean value) { settings.put("MyLocationButton", value); }

    @Implementation protected boolean isMyLocationButtonEnabled() { return settings.getOrDefault("MyLocationButton", true); }

    @Implementation protected void setRotateGesturesEnabled(boolean value) { settings.put("RotateGestures", value); }

    @Implementation protected boolean isRotateGesturesEnabled() { return settings.getOrDefault("RotateGestures", true); }

    @Implementation protected void setScrollGesturesEnabled(boolean value) { settings.put("ScrollGestures", value); }

    @Implementation protected boolean isScrollGesturesEnabled() { return settings.getOrDefault("ScrollGestures", true); }

    @Implementation protected void setScrollGesturesEnabledDuringRotateOrZoom(boolean value) { settings.put("ScrollGesturesEnabledDuringRotateOrZoom", value); }

    @Implementation protected boolean isScrollGesturesEnabledDuringRotateOrZoom() { return settings.getOrDefault("ScrollGesturesEnabledDuringRotateOrZoom", true); }

    @Implementation protected void setTiltGesturesEnabled(boolean value) { settings.put("TiltGestures", value); }

    @Implementation protected boolean isTiltGesturesEnabled() { return settings.getOrDefault("TiltGestures", true); }

    @Implementation protected void setZoomControlsEnabled(boolean value) { settings.put("ZoomControls", value); }

    /**
     * A setting that was never set reads as true here, whereas Google's map starts with its zoom
     * controls off.
     */
    @Implementation protected boolean isZoomControlsEnabled() { return settings.getOrDefault("ZoomControls", true); }

    @Implementation protected void setZoomGesturesEnabled(boolean value) { settings.put("ZoomGestures", value); }

    @Implementation protected boolean isZoomGesturesEnabled() { return settings.getOrDefault("ZoomGestures", true); }
}
