// Shadow of the served CameraUpdateFactory, which needs the Google Play services app's map: the
// camera updates it makes are moved by ShadowGoogleMap.
package host.play;

import android.graphics.Point;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CameraUpdateFactory.class)
public class ShadowCameraUpdateFactory {
    private static CameraPosition at(CameraPosition from, LatLng target, float zoom) {
        return new CameraPosition(target, zoom, from.tilt, from.bearing);
    }

    @Implementation
    protected static CameraUpdate newCameraPosition(CameraPosition position) {
        return ShadowCameraUpdate.create((map, from) -> position);
    }

    @Implementation
    protected static CameraUpdate newLatLng(LatLng target) {
        return ShadowCameraUpdate.create((map, from) -> at(from, target, from.zoom));
    }

    @Implementation
    protected static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return ShadowCameraUpdate.create((map, from) -> at(from, target, zoom));
    }

    @Implementation
    protected static CameraUpdate zoomTo(float zoom) {
        return ShadowCameraUpdate.create((map, from) -> at(from, from.target, zoom));
    }

    @Implementation
    protected static CameraUpdate zoomBy(float amount) {
        return ShadowCameraUpdate.create((map, from) -> at(from, from.target, from.zoom + amount));
    }

    @Implementation
    protected static CameraUpdate zoomIn() {
        return zoomBy(1);
    }

    @Implementation
    protected static CameraUpdate zoomOut() {
        return zoomBy(-1);
    }

    @Implementation
    protected static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return ShadowCameraUpdate.create((map, from) -> {
            double world = ShadowGoogleMap.worldSize(from.zoom);
            LatLng target = new LatLng(
                    ShadowProjection.latitude(ShadowProjection.y(from.target.latitude) + yPixel / world),
                    ShadowProjection.longitude(ShadowProjection.x(from.target.longitude) + xPixel / world));
            return at(from, target, from.zoom);
        });
    }

    @Implementation
    protected static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // Unlike the library, which throws IllegalStateException if this update is applied before
        // the map view has been laid out, this stub takes the size from map.size(), which falls
        // back to the screen's size until the view has one.
        return ShadowCameraUpdate.create((map, from) -> {
            int[] size = map.size();
            return fit(from, bounds, size[0], size[1], padding);
        });
    }

    @Implementation
    protected static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return ShadowCameraUpdate.create((map, from) -> fit(from, bounds, width, height, padding));
    }

    /** Centred on the bounds, at the greatest zoom that shows them inside the padded size. */
    private static CameraPosition fit(CameraPosition from, LatLngBounds bounds, int width, int height, int padding) {
        double dx = ShadowProjection.x(bounds.northeast.longitude) - ShadowProjection.x(bounds.southwest.longitude);
        if (dx < 0) dx += 1;
        double dy = ShadowProjection.y(bounds.southwest.latitude) - ShadowProjection.y(bounds.northeast.latitude);
        double zoom = ShadowGoogleMap.MAX_ZOOM;
        while (zoom > ShadowGoogleMap.MIN_ZOOM
                && (dx * ShadowGoogleMap.worldSize((float) zoom) > Math.max(1, width - 2.0 * padding)
                || dy * ShadowGoogleMap.worldSize((float) zoom) > Math.max(1, height - 2.0 * padding))) {
            zoom -= 0.25;
        }
        return at(from, bounds.getCenter(), (float) zoom);
    }
}
