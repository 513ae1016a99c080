// Shadow of the served Projection, standing in for the Google Play services app's map: Web
// Mercator around the camera target of its ShadowGoogleMap (bearing and tilt are not drawn).
package host.play;

import android.graphics.Point;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Places points with Web Mercator on a square world of ShadowGoogleMap.worldSize(zoom) pixels,
 * measured from the map's centre. The camera is read once, when the projection is made, so later
 * camera moves need a new projection.
 */
@Implements(Projection.class)
public class ShadowProjection {
    private ShadowGoogleMap map;
    private CameraPosition camera;

    static Projection create(ShadowGoogleMap map) {
        Projection projection = Shadow.newInstanceOf(Projection.class);
        ShadowProjection shadow = Shadow.extract(projection);
        shadow.map = map;
        shadow.camera = map.getCameraPosition();
        return projection;
    }

    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        double lng = x * 360 - 180;
        return ((lng + 180) % 360 + 360) % 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    @Implementation
    protected Point toScreenLocation(LatLng location) {
        double world = ShadowGoogleMap.worldSize(camera.zoom);
        Point center = map.center();
        return new Point(
                (int) Math.round(center.x + (x(location.longitude) - x(camera.target.longitude)) * world),
                (int) Math.round(center.y + (y(location.latitude) - y(camera.target.latitude)) * world));
    }

    @Implementation
    protected LatLng fromScreenLocation(Point point) {
        double world = ShadowGoogleMap.worldSize(camera.zoom);
        Point center = map.center();
        return new LatLng(
                latitude(y(camera.target.latitude) + (point.y - center.y) / world),
                longitude(x(camera.target.longitude) + (point.x - center.x) / world));
    }

    @Implementation
    protected VisibleRegion getVisibleRegion() {
        int[] size = map.size();
        LatLng nearLeft = fromScreenLocation(new Point(0, size[1]));
        LatLng nearRight = fromScreenLocation(new Point(size[0], size[1]));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(size[0], 0));
        LatLngBounds bounds = LatLngBounds.builder().include(nearLeft).include(nearRight)
                .include(farLeft).include(farRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
