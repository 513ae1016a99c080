// Shadow of the served FirebaseMessaging, standing in for the Google Play services app that hands
// out push tokens: the token is the one PlayServicesHost keeps for this install. As with the
// library, the default FirebaseApp must be initialised first.
package host.play;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {
    @Implementation
    protected static FirebaseMessaging getInstance() {
        FirebaseApp.getInstance();
        return Shadow.newInstanceOf(FirebaseMessaging.class);
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(PlayServicesHost.pushToken());
    }
}
