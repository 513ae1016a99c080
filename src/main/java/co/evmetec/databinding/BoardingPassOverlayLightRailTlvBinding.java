/*
 * Inflates the light-rail boarding-pass list item and holds its views in typed final fields, so
 * callers skip repeated id lookups. inflate builds the view tree without attaching it, then checks
 * a fixed sequence of ids. Every listed view must exist, and the first absent one stops the method
 * with a NullPointerException that names it. Only some of the checked views become fields; the
 * others are checked for presence alone. The card-status area is exposed as a nested
 * CardValidityBinding rather than a raw view, and getRoot returns the inflated root for the caller
 * to place.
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

public final class BoardingPassOverlayLightRailTlvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView agencyLogoSmall;

  @NonNull
  public final IPQRView boardingPassQr;

  /**
   * Binding for the included card-status subtree; its inner views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final CardValidityBinding cardStatusLayoutWrapper;

  @NonNull
  public final AppCompatTextView entranceStation;

  @NonNull
  public final AppCompatTextView entranceTime;

  /**
   * Holds the same object as rootView, because inflate casts the root itself rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Parameter order differs from field order: container is third and entranceTime last, so
   * positional callers must follow this signature, not the field list.
   */
  public BoardingPassOverlayLightRailTlvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView agencyLogoSmall, @NonNull ConstraintLayout container,
      @NonNull IPQRView boardingPassQr, @NonNull CardValidityBinding cardStatusLayoutWrapper,
      @NonNull AppCompatTextView entranceStation, @NonNull AppCompatTextView entranceTime) {
    this.rootView = rootView;
    this.agencyLogoSmall = agencyLogoSmall;
    this.boardingPassQr = boardingPassQr;
    this.cardStatusLayoutWrapper = cardStatusLayoutWrapper;
    this.entranceStation = entranceStation;
    this.entranceTime = entranceTime;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingPassOverlayLightRailTlvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters; the returned root is not
    // added to parent and the caller must attach it.
    View rootView = inflater.inflate(R.layout.ipsdk_boarding_pass_overlay_list_item_light_rail_tlv, parent, false);
    // Leaving the block early reports the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it holding exactly the id that was not
    // found; with several views missing, only the first in this sequence is reported.
    missingId: {
      id = R.id.agency_logo_small;
      AppCompatImageView agencyLogoSmall = ViewBindings.findChildViewById(rootView, id);
      if (agencyLogoSmall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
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
      // Reached only after the wrapper is known to be non-null, so the nested binding is always
      // given a real view.
      CardValidityBinding binding_cardStatusLayoutWrapper = CardValidityBinding.bind(cardStatusLayoutWrapper);

      // From here on, several views are checked only for presence: the layout must contain them,
      // but no field keeps them.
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

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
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

      return new BoardingPassOverlayLightRailTlvBinding((ConstraintLayout) rootView, agencyLogoSmall,
          container, boardingPassQr, binding_cardStatusLayoutWrapper, entranceStation,
          entranceTime);
    }
    // Example: if entrance_time is absent, id still equals R.id.entrance_time here, and the
    // message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
