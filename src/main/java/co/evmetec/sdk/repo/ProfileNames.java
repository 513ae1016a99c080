/*
 * Reads profile display names from string resources named profile_<id>, looked up through
 * RepositoryHelper, for ids 0 to 63.
 */
package co.evmetec.sdk.repo;

import android.content.Context;

import co.evmetec.sdk.network.v1.HORavkavProfileNameV1;

import java.util.ArrayList;
import java.util.List;

public class ProfileNames {
    public static String getProfileName(Context context, int profileId) {
        int resId = RepositoryHelper.getStringResourceId(context, "profile_" + profileId);
        // Id 0 means no such resource or a failed lookup; for example, profile 7 with no profile_7
        // string yields null.
        if (resId != 0) {
            return context.getResources().getString(resId);
        }
        return null;
    }

    public static List<HORavkavProfileNameV1> getProfileNames(Context context) {
        List<HORavkavProfileNameV1> profiles = new ArrayList<>();

        // Ids with no resource are skipped, so the list holds names in ascending id order and may
        // be empty.
        for (int i = 0; i < 64; i++) {
            String name = getProfileName(context, i);
            if (name != null) {
                profiles.add(new HORavkavProfileNameV1(i, name));
            }
        }

        return profiles;
    }
}
