// Shadow of the served Marker, standing in for a marker on the Google Play services app's map:
// it keeps what the app set on it, and removing it takes it off its ShadowGoogleMap.
package host.play;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

@Implements(Marker.class)
public class ShadowMarker {
    @RealObject
    private Marker realMarker;
    private ShadowGoogleMap map;
    private String id;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float alpha;
    private float rotation;
    private float zIndex;
    private boolean visible;
    private boolean flat;
    private boolean draggable;
    private boolean infoWindowShown;
    private Object tag;

    static Marker create(ShadowGoogleMap map, MarkerOptions options) {
        Marker marker = Shadow.newInstanceOf(Marker.class);
        ShadowMarker shadow = Shadow.extract(marker);
        shadow.map = map;
        shadow.id = map.nextId("m");
        shadow.position = options.getPosition();
        shadow.title = options.getTitle();
        shadow.snippet = options.getSnippet();
        shadow.icon = options.getIcon();
        shadow.alpha = options.getAlpha();
        shadow.rotation = options.getRotation();
        shadow.zIndex = options.getZIndex();
        shadow.visible = options.isVisible();
        shadow.flat = options.isFlat();
        shadow.draggable = options.isDraggable();
        return marker;
    }

    /** The icon the app gave the marker (null: the default marker). */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    @Implementation protected String getId() { return id; }

    @Implementation protected LatLng getPosition() { return position; }

    @Implementation protected void setPosition(LatLng value) { position = value; }

    @Implementation protected String getTitle() { return title; }

    @Implementation protected void setTitle(String value) { title = value; }

    @Implementation protected String getSnippet() { return snippet; }

    @Implementation protected void setSnippet(String value) { snippet = value; }

    @Implementation protected void setIcon(BitmapDescriptor value) { icon = value; }

    /**
     * The library uses the anchor to set which point of the icon sits on the position, but this
     * stub ignores both arguments, so the anchor is never kept and can't be read back.
     */
    @Implementation protected void setAnchor(float u, float v) { }

    /**
     * The info window anchor is ignored here too, while the library uses it to place the window
     * against the icon.
     */
    @Implementation protected void setInfoWindowAnchor(float u, float v) { }

    @Implementation protected float getAlpha() { return alpha; }

    @Implementation protected void setAlpha(float value) { alpha = value; }

    @Implementation protected float getRotation() { return rotation; }

    @Implementation protected void setRotation(float value) { rotation = value; }

    @Implementation protected float getZIndex() { return zIndex; }

    @Implementation protected void setZIndex(float value) { zIndex = value; }

    @Implementation protected boolean isVisible() { return visible; }

    @Implementation protected void setVisible(boolean value) { visible = value; }

    @Implementation protected boolean isFlat() { return flat; }

    @Implementation protected void setFlat(boolean value) { flat = value; }

    @Implementation protected boolean isDraggable() { return draggable; }

    @Implementation protected void setDraggable(boolean value) { draggable = value; }

    @Implementation protected Object getTag() { return tag; }

    @Implementation protected void setTag(Object value) { tag = value; }

    @Implementation protected void showInfoWindow() { infoWindowShown = visible; }

    @Implementation protected void hideInfoWindow() { infoWindowShown = false; }

    @Implementation protected boolean isInfoWindowShown() { return infoWindowShown; }

    @Implementation protected void remove() { map.markers.remove(realMarker); }

    @Implementation @Override public boolean equals(Object other) { return other == realMarker; }

    @Implementation @Override public int hashCode() { return System.identityHashCode(realMarker); }
}
