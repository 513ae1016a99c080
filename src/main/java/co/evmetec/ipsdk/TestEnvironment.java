/*
 * Test backend settings: environment code 2, which EnvironmentFactory maps here and also uses for
 * missing or unknown codes, with fixed base addresses.
 */
package co.evmetec.ipsdk;

import androidx.annotation.NonNull;

public final class TestEnvironment implements IsraPassEnvironment {
    @Override
    public final int getEnvironmentCode() {
        return 2;
    }

    @Override
    @NonNull
    public final String getPhotoBaseUrl() {
        return "photo-test.media.example/isr/users_content/";
    }

    @Override
    @NonNull
    public final String getApiBaseUrl() {
        return "https://api-test1.service.example/";
    }
}
