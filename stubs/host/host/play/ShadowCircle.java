// Shadow of the served Circle, standing in for a circle on the Google Play services app's map: it
// keeps what the app set on it, and removing it takes it off its ShadowGoogleMap.
package host.play;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

@Implements(Circle.class)
public class ShadowCircle {
    @RealObject
    private Circle realCircle;
    private ShadowGoogleMap map;
    private String id;
    private LatLng center;
    private double radius;
    private int strokeColor;
    private int fillColor;
    private float strokeWidth;
    private float zIndex;
    private boolean visible;
    private Object tag;

    static Circle create(ShadowGoogleMap map, CircleOptions options) {
        Circle circle = Shadow.newInstanceOf(Circle.class);
        ShadowCircle shadow = Shadow.extract(circle);
        shadow.map = map;
        shadow.id = map.nextId("ci");
        shadow.center = options.getCenter();
        shadow.radius = options.getRadius();
        shadow.strokeColor = options.getStrokeColor();
        shadow.fillColor = options.getFillColor();
        shadow.strokeWidth = options.getStrokeWidth();
        shadow.zIndex = options.getZIndex();
        shadow.visible = options.isVisible();
        return circle;
    }

    @Implementation protected String getId() { return id; }

    @Implementation protected LatLng getCenter() { return center; }

    @Implementation protected void setCenter(LatLng value) { center = value; }

    @Implementation protected double getRadius() { return radius; }

    @Implementation protected void setRadius(double value) { radius = value; }

    @Implementation protected int getStrokeColor() { return strokeColor; }

    @Implementation protected void setStrokeColor(int value) { strokeColor = value; }

    @Implementation protected int getFillColor() { return fillColor; }

    @Implementation protected void setFillColor(int value) { fillColor = value; }

    @Implementation protected float getStrokeWidth() { return strokeWidth; }

    @Implementation protected void setStrokeWidth(float value) { strokeWidth = value; }

    @Implementation protected float getZIndex() { return zIndex; }

    @Implementation protected void setZIndex(float value) { zIndex = value; }

    @Implementation protected boolean isVisible() { return visible; }

    @Implementation protected void setVisible(boolean value) { visible = value; }

    @Implementation protected Object getTag() { return tag; }

    @Implementation protected void setTag(Object value) { tag = value; }

    @Implementation protected void remove() { map.circles.remove(realCircle); }

    /**
     * The library compares the circles behind two Circle objects, but this stub compares identity;
     * the two agree only while each circle has the single Circle object made in create.
     */
    @Implementation @Override public boolean equals(Object other) { return other == realCircle; }

    @Implementation @Override public int hashCode() { return System.identityHashCode(realCircle); }
}
