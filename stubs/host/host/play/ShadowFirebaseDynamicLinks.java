// Shadow of the served FirebaseDynamicLinks, standing in for the Google Play services app behind
// it (see HostDynamicLinks). As with the library, the default FirebaseApp must be initialised first.
package host.play;

import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FirebaseDynamicLinks.class)
public class ShadowFirebaseDynamicLinks {
    @Implementation
    protected static FirebaseDynamicLinks getInstance() {
        FirebaseApp.getInstance();
        return new HostDynamicLinks();
    }
}
