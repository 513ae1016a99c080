/*
 * Wraps an already inflated root with typed references to a boarding-pass recycler and a
 * station-name label. bind looks up each required child in a fixed order and builds the binding
 * only when every lookup succeeds. If one fails, it throws NullPointerException naming the first
 * missing view.
 */
package co.evmetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class BoardingPassExitBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Found through the id boarding_pass_recycler_exit, not an id matching this field's name.
   */
  @NonNull
  public final RecyclerView boardingPassRecycler;

  @NonNull
  public final AppCompatTextView trainArrivalStationName;

  public BoardingPassExitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView boardingPassRecycler,
      @NonNull AppCompatTextView trainArrivalStationName) {
    this.rootView = rootView;
    this.boardingPassRecycler = boardingPassRecycler;
    this.trainArrivalStationName = trainArrivalStationName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingPassExitBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found, and the message below uses it.
    missingId: {
      id = R.id.boarding_pass_recycler_exit;
      // findChildViewById searches only beneath rootView, never the root itself, and returns null
      // when rootView is not a ViewGroup.
      RecyclerView boardingPassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassRecycler == null) {
        break missingId;
      }

      // This title has to be present for bind to succeed, though no field keeps it.
      id = R.id.train_entrance_card_title;
      AppCompatTextView trainEntranceCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainEntranceCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_train_arrival_station_name;
      AppCompatTextView trainArrivalStationName = ViewBindings.findChildViewById(rootView, id);
      if (trainArrivalStationName == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a LinearLayoutCompat
      // raises ClassCastException here instead of the missing-view error.
      return new BoardingPassExitBinding((LinearLayoutCompat) rootView, boardingPassRecycler,
          trainArrivalStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
