/*
 * Describes a backend environment: its numeric code, photo base and API base.
 */
package co.evmetec.ipsdk;

public interface IsraPassEnvironment {
    int getEnvironmentCode();

    String getPhotoBaseUrl();

    String getApiBaseUrl();
}
