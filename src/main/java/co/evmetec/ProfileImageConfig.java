/*
 * Builds two location strings at construction from the SDK environment's photo base URL plus
 * "profile_images".
 */
package co.evmetec;

import co.evmetec.ipsdk.IsraPassSdk;

public final class ProfileImageConfig {
    public String profileImagesPath = IsraPassSdk.getInstance().getIsraPassEnvironment().getPhotoBaseUrl() + "profile_images";
    public String imageUrl =  "https://s3-eu-west-1.amazonaws.com/" + profileImagesPath;
}
