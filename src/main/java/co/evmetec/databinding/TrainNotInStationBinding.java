/*
 * Binds the notice shown when a train is not in the station, keeping the notice text and the
 * positive-button wrapper under a ConstraintLayout root. bind checks five children in order: a
 * card wrapper, an icon, the text, the button wrapper and a title. Only the text and the button
 * wrapper are stored. A missing child raises NullPointerException naming its resource.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class TrainNotInStationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView notInStationText;

  /**
   * Found through train_not_in_station_positive_button_wrapper.
   */
  @NonNull
  public final ConstraintLayout positiveButtonWrapper;

  /**
   * The text view comes first and the root second, unlike field order. Swapping the two arguments
   * would not compile, since their types differ.
   */
  public TrainNotInStationBinding(@NonNull TextView notInStationText,
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout positiveButtonWrapper) {
    this.rootView = rootView;
    this.notInStationText = notInStationText;
    this.positiveButtonWrapper = positiveButtonWrapper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainNotInStationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves the missing view's id for the
    // message.
    missingId: {
      // The card wrapper, the icon and, later, the title must all be present for bind to return,
      // but none of them is kept.
      id = R.id.cv_train_not_in_station_text_wrapper;
      CardView cvTrainNotInStationTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cvTrainNotInStationTextWrapper == null) {
        break missingId;
      }

      id = R.id.ic_train_not_in_station;
      ImageView icTrainNotInStation = ViewBindings.findChildViewById(rootView, id);
      if (icTrainNotInStation == null) {
        break missingId;
      }

      id = R.id.not_in_station_text;
      TextView notInStationText = ViewBindings.findChildViewById(rootView, id);
      if (notInStationText == null) {
        break missingId;
      }

      id = R.id.train_not_in_station_positive_button_wrapper;
      ConstraintLayout trainNotInStationPositiveButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (trainNotInStationPositiveButtonWrapper == null) {
        break missingId;
      }

      id = R.id.train_not_in_station_title;
      TextView trainNotInStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainNotInStationTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the text first. The root is cast to
      // ConstraintLayout only after all five lookups pass.
      return new TrainNotInStationBinding(notInStationText, (ConstraintLayout) rootView,
          trainNotInStationPositiveButtonWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
