// Shadow of the served CameraUpdate: the camera move it stands for, worked out by ShadowGoogleMap
// instead of the Google Play services app's map.
package host.play;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;

import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(CameraUpdate.class)
public class ShadowCameraUpdate {
    interface Move {
        CameraPosition apply(ShadowGoogleMap map, CameraPosition from);
    }

    private Move move;

    static CameraUpdate create(Move move) {
        CameraUpdate update = Shadow.newInstanceOf(CameraUpdate.class);
        ((ShadowCameraUpdate) Shadow.extract(update)).move = move;
        return update;
    }

    static CameraPosition apply(CameraUpdate update, ShadowGoogleMap map, CameraPosition from) {
        return ((ShadowCameraUpdate) Shadow.extract(update)).move.apply(map, from);
    }
}
