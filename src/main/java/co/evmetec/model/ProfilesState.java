/*
 * Holds the profile list. The constructor sets loaded to true when the list is non-null, which
 * includes an empty list.
 */
package co.evmetec.model;

import co.evmetec.network.response.ProfilesResponse;

import java.util.ArrayList;

public final class ProfilesState {
    public final ArrayList<ProfilesResponse.Profile> profiles;
    public boolean loaded;

    public ProfilesState(ArrayList<ProfilesResponse.Profile> profiles) {
        this.profiles = profiles;
        if (profiles != null) {
            this.loaded = true;
        }
    }

    public final ArrayList<ProfilesResponse.Profile> getProfiles() {
        return this.profiles;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }
}
