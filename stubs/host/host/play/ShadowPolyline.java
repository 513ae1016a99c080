// Shadow of the served Polyline, standing in for a line on the Google Play services app's map: it
// keeps what the app set on it, and removing it takes it off its ShadowGoogleMap.
package host.play;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Keeps each polyline's settings in its own fields, copied from its PolylineOptions when the map
 * makes it, and draws nothing. Caps, joint type and spans in the options are not copied. Two
 * polylines are equal only when they are the same object.
 */
@Implements(Polyline.class)
public class ShadowPolyline {
    @RealObject
    private Polyline realPolyline;
    private ShadowGoogleMap map;
    private String id;
    private List<LatLng> points;
    private int color;
    private float width;
    private float zIndex;
    private boolean visible;
    private boolean geodesic;
    private boolean clickable;
    private List<PatternItem> pattern;
    private Object tag;

    static Polyline create(ShadowGoogleMap map, PolylineOptions options) {
        Polyline polyline = Shadow.newInstanceOf(Polyline.class);
        ShadowPolyline shadow = Shadow.extract(polyline);
        shadow.map = map;
        shadow.id = map.nextId("pl");
        shadow.points = new ArrayList<>(options.getPoints());
        shadow.color = options.getColor();
        shadow.width = options.getWidth();
        shadow.zIndex = options.getZIndex();
        shadow.visible = options.isVisible();
        shadow.geodesic = options.isGeodesic();
        shadow.clickable = options.isClickable();
        shadow.pattern = options.getPattern();
        return polyline;
    }

    @Implementation protected String getId() { return id; }

    @Implementation protected List<LatLng> getPoints() { return new ArrayList<>(points); }

    @Implementation protected void setPoints(List<LatLng> value) { points = new ArrayList<>(value); }

    @Implementation protected int getColor() { return color; }

    @Implementation protected void setColor(int value) { color = value; }

    @Implementation protected float getWidth() { return width; }

    @Implementation protected void setWidth(float value) { width = value; }

    @Implementation protected float getZIndex() { return zIndex; }

    @Implementation protected void setZIndex(float value) { zIndex = value; }

    @Implementation protected boolean isVisible() { return visible; }

    @Implementation protected void setVisible(boolean value) { visible = value; }

    @Implementation protected boolean isGeodesic() { return geodesic; }

    @Implementation protected void setGeodesic(boolean value) { geodesic = value; }

    @Implementation protected boolean isClickable() { return clickable; }

    @Implementation protected void setClickable(boolean value) { clickable = value; }

    @Implementation protected List<PatternItem> getPattern() { return pattern; }

    @Implementation protected void setPattern(List<PatternItem> value) { pattern = value; }

    @Implementation protected Object getTag() { return tag; }

    @Implementation protected void setTag(Object value) { tag = value; }

    @Implementation protected void remove() { map.polylines.remove(realPolyline); }

    @Implementation @Override public boolean equals(Object other) { return other == realPolyline; }

    @Implementation @Override public int hashCode() { return System.identityHashCode(realPolyline); }
}
