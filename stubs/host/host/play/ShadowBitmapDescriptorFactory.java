// Shadow of the served BitmapDescriptorFactory, which needs the Google Play services app's map:
// each descriptor wraps what it was made from (a bitmap, a resource id, a path, a hue).
package host.play;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BitmapDescriptorFactory.class)
public class ShadowBitmapDescriptorFactory {
    private static BitmapDescriptor of(Object source) {
        return new BitmapDescriptor(ObjectWrapper.wrap(source));
    }

    @Implementation
    protected static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return of(bitmap);
    }

    @Implementation
    protected static BitmapDescriptor fromResource(int resourceId) {
        return of(resourceId);
    }

    @Implementation
    protected static BitmapDescriptor fromAsset(String assetName) {
        return of("asset:" + assetName);
    }

    @Implementation
    protected static BitmapDescriptor fromPath(String absolutePath) {
        return of("path:" + absolutePath);
    }

    @Implementation
    protected static BitmapDescriptor fromFile(String fileName) {
        return of("file:" + fileName);
    }

    @Implementation
    protected static BitmapDescriptor defaultMarker() {
        return of(BitmapDescriptorFactory.HUE_RED);
    }

    @Implementation
    protected static BitmapDescriptor defaultMarker(float hue) {
        return of(hue);
    }
}
