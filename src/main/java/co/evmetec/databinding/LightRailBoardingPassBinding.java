/*
 * Inflates and binds a light-rail boarding-pass list item whose MaterialCardView root holds a QR
 * view, entrance station and time texts, and a QR number text. inflate is the only public entry:
 * it inflates the item layout without attaching it to the parent and passes the result to the
 * private bind. bind checks twelve ids in order, throws with the name of the first missing one,
 * and keeps five children. getRoot and getRootCard return the same card.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;
import co.evmetec.israpasssdk.IPQRView;

import com.google.android.material.card.MaterialCardView;

public final class LightRailBoardingPassBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Holds the view found under R.id.boarding_agency_color_train, not the one under R.id.divider1,
   * which bind only checks for.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final IPQRView boardingPass;

  @NonNull
  public final AppCompatTextView entranceStation;

  @NonNull
  public final AppCompatTextView entranceTime;

  @NonNull
  public final AppCompatTextView qrNumber;

  public LightRailBoardingPassBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull IPQRView boardingPass,
      @NonNull AppCompatTextView entranceStation, @NonNull AppCompatTextView entranceTime,
      @NonNull AppCompatTextView qrNumber) {
    this.rootView = rootView;
    this.divider = divider;
    this.boardingPass = boardingPass;
    this.entranceStation = entranceStation;
    this.entranceTime = entranceTime;
    this.qrNumber = qrNumber;
  }

  /**
   * The covariant return type lets callers use the card without a cast; getRootCard below returns
   * the same instance.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public MaterialCardView getRootCard() {
    return rootView;
  }

  /**
   * Because attachToRoot is false, the returned item is not yet added to parent. parent only
   * supplies layout parameters and may be null, in which case none come from it.
   */
  @NonNull
  public static LightRailBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.ipsdk_boarding_pass_list_item_light_rail_tlv, parent, false);
    return bind(root);
  }

  /**
   * This method is private, so the only way to get a binding is through inflate, which means
   * rootView came from the light-rail item layout. Each id is stored before its lookup so the
   * error path can name it.
   */
  @NonNull
  private static LightRailBoardingPassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boarding_agency_color_train;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.boarding_pass_train;
      IPQRView boardingPass = ViewBindings.findChildViewById(rootView, id);
      if (boardingPass == null) {
        break missingId;
      }

      // The cast is placed after two lookups; if either of those fails, the missing-view exception
      // is thrown before the root type is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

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

      id = R.id.i_paid_train;
      AppCompatTextView iPaidTrain = ViewBindings.findChildViewById(rootView, id);
      if (iPaidTrain == null) {
        break missingId;
      }

      id = R.id.train_card_subtitle;
      AppCompatTextView trainCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (trainCardSubtitle == null) {
        break missingId;
      }

      id = R.id.train_entrance_card_qr_number;
      AppCompatTextView qrNumber = ViewBindings.findChildViewById(rootView, id);
      if (qrNumber == null) {
        break missingId;
      }

      return new LightRailBoardingPassBinding(cardView, divider,
          boardingPass, entranceStation, entranceTime, qrNumber);
    }
    // Example: if every view up to entrance_time_title is found but i_paid_train is not, id equals
    // R.id.i_paid_train and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
