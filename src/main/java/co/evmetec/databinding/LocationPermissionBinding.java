/*
 * Wraps an existing location-permission layout, checking five child ids and keeping four of the
 * views as fields next to the ConstraintLayout root. bind searches the ids in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. No inflation happens here: the
 * caller supplies the tree.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class LocationPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under id later; the field name and the id differ.
   */
  @NonNull
  public final TextView laterText;

  @NonNull
  public final AppCompatButton letsStartWrapper;

  @NonNull
  public final TextView locTitle;

  @NonNull
  public final ProgressBar progressLocationPermission;

  public LocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView laterText, @NonNull AppCompatButton letsStartWrapper,
      @NonNull TextView locTitle, @NonNull ProgressBar progressLocationPermission) {
    this.rootView = rootView;
    this.laterText = laterText;
    this.letsStartWrapper = letsStartWrapper;
    this.locTitle = locTitle;
    this.progressLocationPermission = progressLocationPermission;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Each id is assigned before its search, so a break leaves id holding the one view that was
    // missing.
    missingId: {
      id = R.id.later;
      TextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.lets_start_wrapper;
      AppCompatButton letsStartWrapper = ViewBindings.findChildViewById(rootView, id);
      if (letsStartWrapper == null) {
        break missingId;
      }

      id = R.id.loc_title;
      TextView locTitle = ViewBindings.findChildViewById(rootView, id);
      if (locTitle == null) {
        break missingId;
      }

      // Required by this check, but no field keeps the icon.
      id = R.id.map_icon;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.progress_location_permission;
      ProgressBar progressLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (progressLocationPermission == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LocationPermissionBinding((ConstraintLayout) rootView, later, letsStartWrapper,
          locTitle, progressLocationPermission);
    }
    // Example: if progress_location_permission is absent, id still holds it and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
