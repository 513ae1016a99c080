/*
 * Holds the views of a train-station list row: a ConstraintLayout root and one
 * MaterialRadioButton. The static inflate method builds the layout unattached, looks up the radio
 * button, and either builds the binding or throws a NullPointerException naming the missing ID.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class TrainStationListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton trainStationRadio;

  public TrainStationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton trainStationRadio) {
    this.rootView = rootView;
    this.trainStationRadio = trainStationRadio;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainStationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false returns the row unattached, so the caller, typically a list adapter, adds it
    // to parent itself.
    View root = inflater.inflate(R.layout.ipsdk_train_station_list_item, parent, false);
    int id;
    missingId: {
      // The row needs only this single child. It is cast to MaterialRadioButton, so a different
      // view class with the same ID throws ClassCastException.
      id = R.id.train_station_radio;
      MaterialRadioButton trainStationRadio = ViewBindings.findChildViewById(root, id);
      if (trainStationRadio == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TrainStationListItemBinding((ConstraintLayout) root, trainStationRadio);
    }
    // This line runs only when the radio button lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final ConstraintLayout getRootView() {
    return rootView;
  }
}
