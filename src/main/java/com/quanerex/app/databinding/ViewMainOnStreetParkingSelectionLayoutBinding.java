/*
 * Holds typed references to every child view of the on-street parking selection layout, so callers
 * can reach them without repeated lookups. An instance comes from one of the inflate methods,
 * which inflate the layout resource and hand its root to bind, or from calling bind on a view that
 * is already inflated. bind resolves each required child by ID in a fixed order. It either returns
 * a binding with every field filled or throws, naming the first ID it could not find. The root
 * view itself also serves as onStreetSelectionLayout, so both references point at the same
 * ConstraintLayout.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;
import com.quanerex.app.screen.main.services.MainServicesIndicationView;

/**
 * A view binding for `view_main_on_street_parking_selection_layout` XML layout.
 */
public final class ViewMainOnStreetParkingSelectionLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a root of any other
   * class fails with ClassCastException before any binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView carPermitText;

  @NonNull
  public final AppCompatImageView carSelectionArrow;

  @NonNull
  public final ConstraintLayout carSelectionLayout;

  @NonNull
  public final AppCompatTextView carText;

  @NonNull
  public final AppCompatTextView destinationText;

  @NonNull
  public final AppCompatTextView extraInfo;

  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final AppCompatTextView loadingLocationText;

  @NonNull
  public final CPProgressBar locationLoader;

  @NonNull
  public final MainServicesIndicationView mainOnStreetServiceIndicationView;

  @NonNull
  public final AppCompatTextView noDestinationText;

  /**
   * Not looked up by ID. bind fills it with the root view itself, so it is the same object as
   * rootView and as the result of getRoot().
   */
  @NonNull
  public final ConstraintLayout onStreetSelectionLayout;

  @NonNull
  public final AppCompatTextView selectZoneText;

  @NonNull
  public final AppCompatButton startParkingButton;

  @NonNull
  public final ConstraintLayout startParkingContainer;

  @NonNull
  public final View verticalSeparator;

  @NonNull
  public final View viewMoveIndicator;

  @NonNull
  public final AppCompatImageView zoneSelectionArrow;

  @NonNull
  public final ConstraintLayout zoneSelectionLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores the references and does no checking of its own.
   */
  private ViewMainOnStreetParkingSelectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView carPermitText, @NonNull AppCompatImageView carSelectionArrow,
      @NonNull ConstraintLayout carSelectionLayout, @NonNull AppCompatTextView carText,
      @NonNull AppCompatTextView destinationText, @NonNull AppCompatTextView extraInfo,
      @NonNull View horizontalSeparator, @NonNull AppCompatTextView loadingLocationText,
      @NonNull CPProgressBar locationLoader,
      @NonNull MainServicesIndicationView mainOnStreetServiceIndicationView,
      @NonNull AppCompatTextView noDestinationText, @NonNull ConstraintLayout onStreetSelectionLayout,
      @NonNull AppCompatTextView selectZoneText, @NonNull AppCompatButton startParkingButton,
      @NonNull ConstraintLayout startParkingContainer, @NonNull View verticalSeparator,
      @NonNull View viewMoveIndicator, @NonNull AppCompatImageView zoneSelectionArrow,
      @NonNull ConstraintLayout zoneSelectionLayout) {
    this.rootView = rootView;
    this.carPermitText = carPermitText;
    this.carSelectionArrow = carSelectionArrow;
    this.carSelectionLayout = carSelectionLayout;
    this.carText = carText;
    this.destinationText = destinationText;
    this.extraInfo = extraInfo;
    this.horizontalSeparator = horizontalSeparator;
    this.loadingLocationText = loadingLocationText;
    this.locationLoader = locationLoader;
    this.mainOnStreetServiceIndicationView = mainOnStreetServiceIndicationView;
    this.noDestinationText = noDestinationText;
    this.onStreetSelectionLayout = onStreetSelectionLayout;
    this.selectZoneText = selectZoneText;
    this.startParkingButton = startParkingButton;
    this.startParkingContainer = startParkingContainer;
    this.verticalSeparator = verticalSeparator;
    this.viewMoveIndicator = viewMoveIndicator;
    this.zoneSelectionArrow = zoneSelectionArrow;
    this.zoneSelectionLayout = zoneSelectionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. It delegates to
   * the three-argument overload with null and false.
   */
  @NonNull
  public static ViewMainOnStreetParkingSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainOnStreetParkingSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // and that root is what bind needs. When a parent is given it still supplies layout params.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_main_on_street_parking_selection_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainOnStreetParkingSelectionLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved. Each step assigns it before its lookup, so a break out of the
    // labelled block leaves the failing ID here for the error message.
    int id;
    missingId: {
      id = R.id.carPermitText;
      // findChildViewById searches the root's descendants, and its generic result is cast on
      // assignment. A view of the wrong class under this ID therefore raises ClassCastException
      // instead of taking the break.
      AppCompatTextView carPermitText = ViewBindings.findChildViewById(rootView, id);
      if (carPermitText == null) {
        break missingId;
      }

      id = R.id.carSelectionArrow;
      AppCompatImageView carSelectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (carSelectionArrow == null) {
        break missingId;
      }

      id = R.id.carSelectionLayout;
      ConstraintLayout carSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (carSelectionLayout == null) {
        break missingId;
      }

      id = R.id.carText;
      AppCompatTextView carText = ViewBindings.findChildViewById(rootView, id);
      if (carText == null) {
        break missingId;
      }

      id = R.id.destinationText;
      AppCompatTextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      // Resource IDs keep their XML spelling while fields use camelCase: R.id.extra_info is stored
      // in extraInfo.
      id = R.id.extra_info;
      AppCompatTextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.horizontalSeparator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.loadingLocationText;
      AppCompatTextView loadingLocationText = ViewBindings.findChildViewById(rootView, id);
      if (loadingLocationText == null) {
        break missingId;
      }

      id = R.id.locationLoader;
      CPProgressBar locationLoader = ViewBindings.findChildViewById(rootView, id);
      if (locationLoader == null) {
        break missingId;
      }

      id = R.id.mainOnStreetServiceIndicationView;
      MainServicesIndicationView mainOnStreetServiceIndicationView = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetServiceIndicationView == null) {
        break missingId;
      }

      id = R.id.noDestinationText;
      AppCompatTextView noDestinationText = ViewBindings.findChildViewById(rootView, id);
      if (noDestinationText == null) {
        break missingId;
      }

      // Neither a lookup nor an id assignment happens here because the root is reused. If a later
      // lookup fails, the reported ID is that later one, never this field's.
      ConstraintLayout onStreetSelectionLayout = (ConstraintLayout) rootView;

      id = R.id.selectZoneText;
      AppCompatTextView selectZoneText = ViewBindings.findChildViewById(rootView, id);
      if (selectZoneText == null) {
        break missingId;
      }

      id = R.id.startParkingButton;
      AppCompatButton startParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (startParkingButton == null) {
        break missingId;
      }

      id = R.id.startParkingContainer;
      ConstraintLayout startParkingContainer = ViewBindings.findChildViewById(rootView, id);
      if (startParkingContainer == null) {
        break missingId;
      }

      id = R.id.verticalSeparator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      id = R.id.viewMoveIndicator;
      View viewMoveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewMoveIndicator == null) {
        break missingId;
      }

      id = R.id.zoneSelectionArrow;
      AppCompatImageView zoneSelectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (zoneSelectionArrow == null) {
        break missingId;
      }

      id = R.id.zoneSelectionLayout;
      ConstraintLayout zoneSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoneSelectionLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. rootView is cast again here for the
      // private root field.
      return new ViewMainOnStreetParkingSelectionLayoutBinding((ConstraintLayout) rootView,
          carPermitText, carSelectionArrow, carSelectionLayout, carText, destinationText, extraInfo,
          horizontalSeparator, loadingLocationText, locationLoader, mainOnStreetServiceIndicationView,
          noDestinationText, onStreetSelectionLayout, selectZoneText, startParkingButton,
          startParkingContainer, verticalSeparator, viewMoveIndicator, zoneSelectionArrow,
          zoneSelectionLayout);
    }
    // Reached only through a break. getResourceName turns the integer ID into a readable name: a
    // missing carSelectionArrow yields a name ending in id/carSelectionArrow. Checks stop at the
    // first miss, so only one ID is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
