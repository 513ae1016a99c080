/*
 * Production backend settings: environment code 0, the code EnvironmentFactory maps to this class,
 * with fixed photo and API base addresses.
 */
package co.evmetec.ipsdk;

import androidx.annotation.NonNull;

public final class ProductionEnvironment implements IsraPassEnvironment {
    @Override
    public final int getEnvironmentCode() {
        return 0;
    }

    @Override
    @NonNull
    public final String getPhotoBaseUrl() {
        return "photo.media.example/isr/users_content/";
    }

    @Override
    @NonNull
    public final String getApiBaseUrl() {
        return "https://api-prod.service.example/";
    }
}
