/*
 * Inflates the general boarding-pass list item and exposes its QR view, logo, card-validity texts
 * and entrance station and time rows as final fields. inflate builds the tree unattached, then
 * walks a fixed sequence of ids. Each listed view must be present, and the first one missing ends
 * the call with a NullPointerException naming its resource. A few views are required but not kept.
 * The card-status include becomes a nested CardValidityBinding. Compared with the light-rail
 * variant, this one also keeps the validity texts and both row containers, so callers can hide or
 * fill whole rows.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;
import co.evmetec.israpasssdk.IPQRView;

public final class BoardingPassOverlayListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView agencyLogoSmall;

  @NonNull
  public final IPQRView boardingPassQr;

  /**
   * Nested binding for the included card-status subtree; its own views are reached through it.
   */
  @NonNull
  public final CardValidityBinding cardStatusLayoutWrapper;

  @NonNull
  public final AppCompatTextView cardValidityShowTicket;

  @NonNull
  public final AppCompatTextView cardValiditySubtitle;

  @NonNull
  public final AppCompatTextView cardValidityTitle;

  /**
   * Holds the same object as rootView; inflate assigns it from a cast of the root, not from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView entranceStation;

  /**
   * Wraps the entrance station label and value, so callers can change the whole row at once rather
   * than each text.
   */
  @NonNull
  public final LinearLayoutCompat entranceStationContainer;

  @NonNull
  public final AppCompatTextView entranceTime;

  @NonNull
  public final LinearLayoutCompat entranceTimeContainer;

  /**
   * Arguments follow this signature's order, where container comes third, not the order the fields
   * are declared in.
   */
  public BoardingPassOverlayListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView agencyLogoSmall, @NonNull ConstraintLayout container,
      @NonNull IPQRView boardingPassQr, @NonNull CardValidityBinding cardStatusLayoutWrapper,
      @NonNull AppCompatTextView cardValidityShowTicket,
      @NonNull AppCompatTextView cardValiditySubtitle, @NonNull AppCompatTextView cardValidityTitle,
      @NonNull AppCompatTextView entranceStation,
      @NonNull LinearLayoutCompat entranceStationContainer, @NonNull AppCompatTextView entranceTime,
      @NonNull LinearLayoutCompat entranceTimeContainer) {
    this.rootView = rootView;
    this.agencyLogoSmall = agencyLogoSmall;
    this.container = container;
    this.boardingPassQr = boardingPassQr;
    this.cardStatusLayoutWrapper = cardStatusLayoutWrapper;
    this.cardValidityShowTicket = cardValidityShowTicket;
    this.cardValiditySubtitle = cardValiditySubtitle;
    this.cardValidityTitle = cardValidityTitle;
    this.entranceStation = entranceStation;
    this.entranceStationContainer = entranceStationContainer;
    this.entranceTime = entranceTime;
    this.entranceTimeContainer = entranceTimeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingPassOverlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot is false: parent only provides layout parameters, and the caller is responsible
    // for adding the returned root to a parent.
    View rootView = inflater.inflate(R.layout.ipsdk_boarding_pass_overlay_list_item, parent, false);
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Assigning id before every search means a break leaves id on the exact view that failed; if
    // several are absent, only the earliest in this order is named.
    missingId: {
      id = R.id.agency_logo_small;
      AppCompatImageView agencyLogoSmall = ViewBindings.findChildViewById(rootView, id);
      if (agencyLogoSmall == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.boarding_pass_qr;
      IPQRView boardingPassQr = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassQr == null) {
        break missingId;
      }

      id = R.id.card_status_layout_wrapper;
      View cardStatusLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusLayoutWrapper == null) {
        break missingId;
      }
      // Runs only once the wrapper is known to be non-null, so the nested binding never receives a
      // null view.
      CardValidityBinding binding_cardStatusLayoutWrapper = CardValidityBinding.bind(cardStatusLayoutWrapper);

      id = R.id.card_validity_show_ticket;
      AppCompatTextView cardValidityShowTicket = ViewBindings.findChildViewById(rootView, id);
      if (cardValidityShowTicket == null) {
        break missingId;
      }

      id = R.id.card_validity_subtitle;
      AppCompatTextView cardValiditySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardValiditySubtitle == null) {
        break missingId;
      }

      id = R.id.card_validity_title;
      AppCompatTextView cardValidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardValidityTitle == null) {
        break missingId;
      }

      // Checked for presence only: the layout must contain it, but no field keeps it, and the same
      // holds for both title texts below.
      id = R.id.dashed_line;
      AppCompatImageView dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.entrance_station;
      AppCompatTextView entranceStation = ViewBindings.findChildViewById(rootView, id);
      if (entranceStation == null) {
        break missingId;
      }

      id = R.id.entrance_station_container;
      LinearLayoutCompat entranceStationContainer = ViewBindings.findChildViewById(rootView, id);
      if (entranceStationContainer == null) {
        break missingId;
      }

      id = R.id.entrance_station_title;
      AppCompatTextView entranceStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (entranceStationTitle == null) {
        break missingId;
      }

      id = R.id.entrance_time;
      AppCompatTextView entranceTime = ViewBindings.findChildViewById(rootView, id);
      if (entranceTime == null) {
        break missingId;
      }

      id = R.id.entrance_time_container;
      LinearLayoutCompat entranceTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (entranceTimeContainer == null) {
        break missingId;
      }

      id = R.id.entrance_time_title;
      AppCompatTextView entranceTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (entranceTimeTitle == null) {
        break missingId;
      }

      // Each field gets the view found above; rootView and container are passed the same object,
      // one cast and one taken from the earlier local.
      return new BoardingPassOverlayListItemBinding((ConstraintLayout) rootView, agencyLogoSmall,
          container, boardingPassQr, binding_cardStatusLayoutWrapper, cardValidityShowTicket,
          cardValiditySubtitle, cardValidityTitle, entranceStation, entranceStationContainer,
          entranceTime, entranceTimeContainer);
    }
    // Example: with dashed_line missing, id still holds R.id.dashed_line, so the message ends with
    // that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
