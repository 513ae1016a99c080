/*
 * Wraps a profile response together with a loading flag and a token field. The constructor sets
 * hasData once.
 */
package co.evmetec.model;

import co.evmetec.network.response.MyProfileResponse;

public final class ProfileState {
    public final MyProfileResponse profile;
    public String token;
    public boolean loading;
    public boolean hasData;

    public final void setLoading(boolean isLoading) {
        this.loading = isLoading;
    }

    public final MyProfileResponse getProfile() {
        return this.profile;
    }

    public final String getToken() {
        return this.token;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public ProfileState(MyProfileResponse profile) {
        this.profile = profile;
        // hasData becomes true only when the response and its data are both non-null; a response
        // with null data leaves it false.
        if ((profile != null ? profile.getData() : null) != null) {
            this.hasData = true;
        }
    }

    public final boolean hasData() {
        return this.hasData;
    }
}
