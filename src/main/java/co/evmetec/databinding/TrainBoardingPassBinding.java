/*
 * Inflates and binds a train boarding-pass list item with a MaterialCardView root. It gives typed
 * access to the agency colour strip, the QR view, the validity and paid texts, the entrance
 * station and time with their containers, the subtitle and the QR number. inflate is the public
 * entry; it inflates the train item layout detached from the parent and calls the private bind.
 * bind checks fourteen ids in order, throws with the name of the first missing one, and keeps ten
 * of the looked-up children. For instances made by bind, rootView, cardView, getRoot and
 * getRootCard all reach the same card.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;
import co.evmetec.israpasssdk.IPQRView;

import com.google.android.material.card.MaterialCardView;

public final class TrainBoardingPassBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final View boardingAgencyColorTrain;

  /**
   * When built by bind, this is the same instance as rootView, since both constructor arguments
   * receive the cast root. A caller using the public constructor may pass different cards.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final IPQRView boardingPassTrainQr;

  @NonNull
  public final AppCompatTextView cardValidityCloseTrain;

  @NonNull
  public final AppCompatTextView entranceStation;

  @NonNull
  public final LinearLayoutCompat entranceStationContainer;

  @NonNull
  public final AppCompatTextView entranceTime;

  @NonNull
  public final LinearLayoutCompat entranceTimeContainer;

  @NonNull
  public final AppCompatTextView iPaidTrain;

  @NonNull
  public final AppCompatTextView trainCardSubtitle;

  @NonNull
  public final AppCompatTextView trainEntranceCardQrNumber;

  /**
   * Stores each argument as given, with no checks; bind is what makes sure none of them is null.
   */
  public TrainBoardingPassBinding(@NonNull MaterialCardView rootView,
      @NonNull View boardingAgencyColorTrain, @NonNull MaterialCardView cardView,
      @NonNull IPQRView boardingPassTrainQr, @NonNull AppCompatTextView cardValidityCloseTrain,
      @NonNull AppCompatTextView entranceStation,
      @NonNull LinearLayoutCompat entranceStationContainer,
      @NonNull AppCompatTextView entranceTime,
      @NonNull LinearLayoutCompat entranceTimeContainer,
      @NonNull AppCompatTextView iPaidTrain, @NonNull AppCompatTextView trainCardSubtitle,
      @NonNull AppCompatTextView trainEntranceCardQrNumber) {
    this.rootView = rootView;
    this.boardingAgencyColorTrain = boardingAgencyColorTrain;
    this.cardView = cardView;
    this.boardingPassTrainQr = boardingPassTrainQr;
    this.cardValidityCloseTrain = cardValidityCloseTrain;
    this.entranceStation = entranceStation;
    this.entranceStationContainer = entranceStationContainer;
    this.entranceTime = entranceTime;
    this.entranceTimeContainer = entranceTimeContainer;
    this.iPaidTrain = iPaidTrain;
    this.trainCardSubtitle = trainCardSubtitle;
    this.trainEntranceCardQrNumber = trainEntranceCardQrNumber;
  }

  /**
   * Returns the card type directly so callers need no cast; getRootCard and the cardView field
   * reach the same object for instances made by bind.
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
   * attachToRoot is false, so the returned item is not yet in parent; parent only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static TrainBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.ipsdk_boarding_pass_list_item_train, parent, false);
    return bind(root);
  }

  /**
   * This method is private, so every instance made here comes from inflate and the train item
   * layout. Each id is assigned before its lookup so that, after a null result breaks out, the
   * error path names that view.
   */
  @NonNull
  private static TrainBoardingPassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boarding_agency_color_train;
      View boardingAgencyColorTrain = ViewBindings.findChildViewById(rootView, id);
      if (boardingAgencyColorTrain == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so if boarding_agency_color_train is absent, the
      // missing-view exception is thrown before any ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.boarding_pass_train_qr;
      IPQRView boardingPassTrainQr = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassTrainQr == null) {
        break missingId;
      }

      // buttons_wrapper, dashed_line and the two title texts must exist but are not passed on, so
      // removing any of them from the layout still makes bind throw.
      id = R.id.buttons_wrapper;
      ConstraintLayout buttonsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonsWrapper == null) {
        break missingId;
      }

      id = R.id.card_validity_close_train;
      AppCompatTextView cardValidityCloseTrain = ViewBindings.findChildViewById(rootView, id);
      if (cardValidityCloseTrain == null) {
        break missingId;
      }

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
      AppCompatTextView trainEntranceCardQrNumber = ViewBindings.findChildViewById(rootView, id);
      if (trainEntranceCardQrNumber == null) {
        break missingId;
      }

      // cardView appears twice because the root card fills both the rootView and the cardView
      // parameters.
      return new TrainBoardingPassBinding(cardView, boardingAgencyColorTrain,
          cardView, boardingPassTrainQr, cardValidityCloseTrain, entranceStation,
          entranceStationContainer, entranceTime, entranceTimeContainer, iPaidTrain,
          trainCardSubtitle, trainEntranceCardQrNumber);
    }
    // Example: if every view up to entrance_time_container is found but entrance_time_title is
    // not, id equals R.id.entrance_time_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
