package air.com.cellogroup.common.permission;

/**
 * The runtime permissions of one screen: whether each is granted, whether the user refused it for
 * good, and asking for it (the answer comes to the screen with the request code).
 */
public interface PermissionHandler {

    boolean hasLocationPermission();

    boolean hasPreciseLocationPermission();

    boolean hasBackgroundLocationPermission();

    boolean hasActivityRecognitionPermission();

    boolean hasBluetoothConnectPermission();

    boolean hasNotificationsPermission();

    boolean hasCameraPermission();

    boolean hasWriteExternalStoragePermission();

    boolean hasReadExternalStoragePermission();

    boolean isUserDeniedLocationPermissionPermanently();

    boolean isUserDeniedBackgroundLocationPermissionPermanently();

    boolean isUserDeniedActivityRecognitionPermissionPermanently();

    boolean isUserDeniedCameraPermissionPermanently();

    boolean isUserDeniedWriteExternalStoragePermissionPermanently();

    /**
     * False when notifications need no permission, are granted, or were refused for good.
     */
    boolean canRequestNotificationsPermission();

    void requestLocationPermission(int requestCode);

    void requestBackgroundLocationPermission(int requestCode);

    void requestActivityRecognitionPermission(int requestCode);

    void requestNotificationsPermission(int requestCode);

    void requestCameraPermission(int requestCode);

    void requestWriteExternalStoragePermission(int requestCode);

    /**
     * Opens the app's settings page; a negative code starts it without waiting for a result.
     */
    void changePermissionInSettings(int requestCode);
}
