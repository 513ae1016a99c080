// Stand-in for the SMS retriever of the Google Play services app: the client SmsRetriever.getClient
// hands out. Starting it lets the next SMS handed in through PlayServicesHost.receiveSms reach the app.
package host.play;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

final class HostSmsRetrieverClient extends SmsRetrieverClient {
    HostSmsRetrieverClient(Context context) {
        super(context);
    }

    @Override
    public Task<Void> startSmsRetriever() {
        PlayServicesHost.startSmsRetriever();
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        throw new UnsupportedOperationException("not used by the app");
    }
}
