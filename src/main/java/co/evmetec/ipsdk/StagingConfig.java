/*
 * Supplies staging values for IsraPassEnvironment: an API base URL, a photo base path and
 * environment code 3.
 */
package co.evmetec.ipsdk;

public final class StagingConfig implements IsraPassEnvironment {
    @Override
    public final String getApiBaseUrl() {
        return "https://papi73-staging.example/";
    }

    @Override
    public final String getPhotoBaseUrl() {
        return "photo-test.example/isr/users_content/";
    }

    @Override
    public final int getEnvironmentCode() {
        return 3;
    }
}
