// Shadow of the served MapsInitializer, standing in for the Google Play services app that carries
// the map renderer: the maps are always ready (the renderer is the map of ShadowGoogleMap).
package host.play;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MapsInitializer.class)
public class ShadowMapsInitializer {
    @Implementation
    protected static int initialize(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Implementation
    protected static int initialize(Context context, MapsInitializer.Renderer renderer, OnMapsSdkInitializedCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapsSdkInitialized(MapsInitializer.Renderer.LATEST));
        }
        return ConnectionResult.SUCCESS;
    }
}
