package com.quanerex.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "air.com.cellogroup.Quanerex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "_prod";
  public static final int VERSION_CODE = 8400012;
  public static final String VERSION_NAME = "8.40";
  public static final String BASE_URL = "https://app.parking-service.example/SmartPhoneAPI/";
  public static final String APP_REGISTRATION_SECRET = "placeholder-app-registration-secret";
}
