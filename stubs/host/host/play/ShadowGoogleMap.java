// Shadow of the served GoogleMap, standing in for the map that the Google Play services app draws:
// it keeps the markers, polylines and circles the app adds, the camera it moves (a Web Mercator
// projection over the map view's size and padding), its settings and listeners. Camera moves are
// reported to the camera listeners on the main thread, as the map does. A run reads the map
// through this shadow (Shadow.extract) and acts as the user with clickMarker and dragCameraTo.
package host.play;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

@Implements(GoogleMap.class)
public class ShadowGoogleMap {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    @RealObject
    private GoogleMap realMap;
    private Supplier<View> view = () -> null;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private final int[] padding = new int[4];
    private UiSettings uiSettings;
    private MapStyleOptions style;
    private boolean myLocationEnabled;
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;
    private int nextId;
    private GoogleMap.OnMarkerClickListener onMarkerClick;
    private GoogleMap.OnCameraIdleListener onCameraIdle;
    private GoogleMap.OnCameraMoveStartedListener onCameraMoveStarted;
    private GoogleMap.OnCameraMoveListener onCameraMove;
    private GoogleMap.OnMapClickListener onMapClick;
    private GoogleMap.OnGroundOverlayClickListener onGroundOverlayClick;

    static GoogleMap create(Supplier<View> view) {
        GoogleMap map = Shadow.newInstanceOf(GoogleMap.class);
        ShadowGoogleMap shadow = Shadow.extract(map);
        shadow.view = view;
        return map;
    }

    String nextId(String prefix) {
        return prefix + nextId++;
    }

    // ---- what a run reads ----

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public int[] getPadding() {
        return padding.clone();
    }

    public MapStyleOptions getMapStyle() {
        return style;
    }

    // ---- what a run does as the user ----

    /** The user taps the marker: the click listener may consume it, else its info window opens. */
    public boolean clickMarker(Marker marker) {
        if (onMarkerClick != null && onMarkerClick.onMarkerClick(marker)) return true;
        marker.showInfoWindow();
        return false;
    }

    /** The user taps the map off any marker. */
    public void clickMap(LatLng point) {
        if (onMapClick != null) onMapClick.onMapClick(point);
    }

    /** The user drags the map until it is centred on the point. */
    public void dragCameraTo(LatLng target) {
        moveTo(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing),
                GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE, null);
    }

    // ---- the map ----

    @Implementation
    protected CameraPosition getCameraPosition() {
        return camera;
    }

    @Implementation
    protected void moveCamera(CameraUpdate update) {
        moveTo(ShadowCameraUpdate.apply(update, this, camera),
                GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null);
    }

    @Implementation
    protected void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    @Implementation
    protected void animateCamera(CameraUpdate update, GoogleMap.CancelableCallback callback) {
        moveTo(ShadowCameraUpdate.apply(update, this, camera),
                GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, callback);
    }

    @Implementation
    protected void animateCamera(CameraUpdate update, int durationMs, GoogleMap.CancelableCallback callback) {
        animateCamera(update, callback);
    }

    @Implementation
    protected void stopAnimation() {
    }

    /** The camera jumps to the position; the listeners hear of it afterwards on the main thread. */
    private void moveTo(CameraPosition position, int reason, GoogleMap.CancelableCallback callback) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        camera = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onCameraMoveStarted != null) onCameraMoveStarted.onCameraMoveStarted(reason);
            if (onCameraMove != null) onCameraMove.onCameraMove();
            if (callback != null) callback.onFinish();
            if (onCameraIdle != null) onCameraIdle.onCameraIdle();
        });
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        Marker marker = ShadowMarker.create(this, options);
        markers.add(marker);
        return marker;
    }

    @Implementation
    protected Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = ShadowPolyline.create(this, options);
        polylines.add(polyline);
        return polyline;
    }

    @Implementation
    protected Circle addCircle(CircleOptions options) {
        Circle circle = ShadowCircle.create(this, options);
        circles.add(circle);
        return circle;
    }

    @Implementation
    protected void clear() {
        markers.clear();
        polylines.clear();
        circles.clear();
    }

    @Implementation
    protected UiSettings getUiSettings() {
        if (uiSettings == null) uiSettings = Shadow.newInstanceOf(UiSettings.class);
        return uiSettings;
    }

    @Implementation
    protected Projection getProjection() {
        return ShadowProjection.create(this);
    }

    @Implementation
    protected void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    @Implementation
    protected boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return style != null;
    }

    @Implementation
    protected void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    @Implementation
    protected boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    @Implementation
    protected void setMapType(int type) {
        mapType = type;
    }

    @Implementation
    protected int getMapType() {
        return mapType;
    }

    @Implementation
    protected float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    @Implementation
    protected float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    @Implementation
    protected void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
        onMarkerClick = listener;
    }

    @Implementation
    protected void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
        onCameraIdle = listener;
    }

    @Implementation
    protected void setOnCameraMoveStartedListener(GoogleMap.OnCameraMoveStartedListener listener) {
        onCameraMoveStarted = listener;
    }

    @Implementation
    protected void setOnCameraMoveListener(GoogleMap.OnCameraMoveListener listener) {
        onCameraMove = listener;
    }

    @Implementation
    protected void setOnMapClickListener(GoogleMap.OnMapClickListener listener) {
        onMapClick = listener;
    }

    @Implementation
    protected void setOnGroundOverlayClickListener(GoogleMap.OnGroundOverlayClickListener listener) {
        onGroundOverlayClick = listener;
    }

    // ---- the projection's frame ----

    /** The map's size in pixels: its view's, or the screen's before the view is laid out. */
    int[] size() {
        View v = view.get();
        if (v != null && v.getWidth() > 0 && v.getHeight() > 0) return new int[] {v.getWidth(), v.getHeight()};
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        return new int[] {metrics.widthPixels, metrics.heightPixels};
    }

    /** The screen point of the camera target: the middle of the area inside the padding. */
    Point center() {
        int[] size = size();
        return new Point((size[0] + padding[0] - padding[2]) / 2, (size[1] + padding[1] - padding[3]) / 2);
    }

    /** Pixels across the whole world at the zoom (256 dp tiles). */
    static double worldSize(float zoom) {
        return 256 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }
}
