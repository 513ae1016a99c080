// Shadow of the served SmsRetriever, standing in for the Google Play services app behind it.
package host.play;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SmsRetriever.class)
public class ShadowSmsRetriever {
    @Implementation
    protected static SmsRetrieverClient getClient(Context context) {
        return new HostSmsRetrieverClient(context);
    }

    @Implementation
    protected static SmsRetrieverClient getClient(Activity activity) {
        return new HostSmsRetrieverClient(activity);
    }
}
