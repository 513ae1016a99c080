/*
 * Holds direct references to the scan card's views so callers avoid repeated lookups. Callers
 * either inflate the layout through one of the inflate overloads, which both end in bind, or hand
 * an already inflated root to bind. bind looks up ten required views in a fixed order and builds
 * the instance only when every one is present; otherwise it throws an exception naming the first
 * missing ID. All fields are final and set once in the constructor.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.QRCamera.QRScannerView;
import co.evmetec.R;

/**
 * The view binding for the {@code R.layout.ipsdk_barcode_scan} resource file.
 */
public final class BarcodeScanBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to CardView, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final QRScannerView barcodeScanner;

  @NonNull
  public final FrameLayout barcodeViewWrapper;

  @NonNull
  public final AppCompatTextView mustScanAlertText;

  @NonNull
  public final View scanBackground;

  @NonNull
  public final View scanBackgroundNoCamera;

  @NonNull
  public final LinearLayoutCompat scanNoCameraContainer;

  @NonNull
  public final AppCompatImageView scanNoCameraIcon;

  @NonNull
  public final ProgressBar scanProgress;

  @NonNull
  public final AppCompatTextView settingsPermissionText;

  @NonNull
  public final AppCompatImageView torchButton;

  /**
   * Takes views that were already found and checks none of them, so bind is the path that makes
   * sure every reference is present.
   */
  public BarcodeScanBinding(@NonNull CardView rootView,
      @NonNull QRScannerView barcodeScanner,
      @NonNull FrameLayout barcodeViewWrapper,
      @NonNull AppCompatTextView mustScanAlertText,
      @NonNull View scanBackground,
      @NonNull View scanBackgroundNoCamera,
      @NonNull LinearLayoutCompat scanNoCameraContainer,
      @NonNull AppCompatImageView scanNoCameraIcon,
      @NonNull ProgressBar scanProgress,
      @NonNull AppCompatTextView settingsPermissionText,
      @NonNull AppCompatImageView torchButton) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.barcodeViewWrapper = barcodeViewWrapper;
    this.mustScanAlertText = mustScanAlertText;
    this.scanBackground = scanBackground;
    this.scanBackgroundNoCamera = scanBackgroundNoCamera;
    this.scanNoCameraContainer = scanNoCameraContainer;
    this.scanNoCameraIcon = scanNoCameraIcon;
    this.scanProgress = scanProgress;
    this.settingsPermissionText = settingsPermissionText;
    this.torchButton = torchButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params for that
    // parent while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.ipsdk_barcode_scan, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeScanBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // Each null lookup breaks out of this labeled block to the exception below and skips the
    // constructor call; lookups stop at the first absence, so only that ID is reported.
    missingId: {
      id = R.id.barcode_scanner;
      // findChildViewById searches the root's descendants for the ID and returns null when none
      // matches.
      QRScannerView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.barcode_view_wrapper;
      FrameLayout barcodeViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (barcodeViewWrapper == null) {
        break missingId;
      }

      id = R.id.must_scan_alert_text;
      AppCompatTextView mustScanAlertText = ViewBindings.findChildViewById(rootView, id);
      if (mustScanAlertText == null) {
        break missingId;
      }

      id = R.id.scan_background;
      View scanBackground = ViewBindings.findChildViewById(rootView, id);
      if (scanBackground == null) {
        break missingId;
      }

      id = R.id.scan_background_no_camera;
      View scanBackgroundNoCamera = ViewBindings.findChildViewById(rootView, id);
      if (scanBackgroundNoCamera == null) {
        break missingId;
      }

      id = R.id.scan_no_camera_container;
      LinearLayoutCompat scanNoCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanNoCameraContainer == null) {
        break missingId;
      }

      id = R.id.scan_no_camera_icon;
      AppCompatImageView scanNoCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanNoCameraIcon == null) {
        break missingId;
      }

      id = R.id.scan_progress;
      ProgressBar scanProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanProgress == null) {
        break missingId;
      }

      id = R.id.settings_permission_text;
      AppCompatTextView settingsPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (settingsPermissionText == null) {
        break missingId;
      }

      id = R.id.torch_button;
      AppCompatImageView torchButton = ViewBindings.findChildViewById(rootView, id);
      if (torchButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new BarcodeScanBinding((CardView) rootView, barcodeScanner, barcodeViewWrapper, mustScanAlertText, scanBackground, scanBackgroundNoCamera, scanNoCameraContainer, scanNoCameraIcon, scanProgress, settingsPermissionText, torchButton);
    }
    // Turns the numeric ID into its resource name, such as the scan_progress entry when only the
    // progress bar is absent, so the message points to the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
