// Stand-in for the dynamic-link lookup of the Google Play services app, handed out by
// FirebaseDynamicLinks.getInstance (ShadowFirebaseDynamicLinks). A link opened through
// PlayServicesHost.openDynamicLink is found once; a long dynamic link in the intent's data gives
// its "link" parameter; otherwise there is no link.
package host.play;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

final class HostDynamicLinks extends FirebaseDynamicLinks {
    private static final class LinkData extends PendingDynamicLinkData {
        LinkData(Uri deepLink) {
            super(deepLink.toString(), 0, System.currentTimeMillis(), null);
        }
    }

    @Override
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return getDynamicLink(intent == null ? null : intent.getData());
    }

    @Override
    public Task<PendingDynamicLinkData> getDynamicLink(Uri uri) {
        Uri link = PlayServicesHost.takePendingDynamicLink();
        if (link == null && uri != null && uri.isHierarchical() && uri.getQueryParameter("link") != null) {
            link = Uri.parse(uri.getQueryParameter("link"));
        }
        return Tasks.forResult(link == null ? null : new LinkData(link));
    }

    @Override
    public DynamicLink.Builder createDynamicLink() {
        throw new UnsupportedOperationException("not used by the app");
    }
}
