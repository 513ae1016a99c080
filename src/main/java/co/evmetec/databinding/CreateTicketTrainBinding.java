/*
 * Holds typed references to the views of a train ticket card whose root is a CardView. The static
 * bind method searches below the given root for 24 ids in a fixed order. It stops at the first
 * absent id and throws with that id's resource name. Otherwise it casts the root and passes 16 of
 * the found views to the constructor, which stores them in public final fields. The other 8 are
 * checked for presence only, and getRoot and getRootCard return the same root card.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class CreateTicketTrainBinding implements ViewBinding {
  /**
   * The bound layout's root. bind casts the passed view to CardView, so a root of another type
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Bound from ll_train_addition_wrapper.
   */
  @NonNull
  public final LinearLayoutCompat additionWrapper;

  @NonNull
  public final AppCompatTextView boardingStationName;

  @NonNull
  public final AppCompatTextView createTicketSubtitle;

  @NonNull
  public final AppCompatTextView createTicketTitle;

  /**
   * Bound from cv_train_refresh_station; it is a CardView nested inside the root card, not the
   * root itself.
   */
  @NonNull
  public final CardView cvTrainRefreshStation;

  @NonNull
  public final FrameLayout flTrainWrapper;

  @NonNull
  public final FrameLayout flTrainWrapperActive;

  /**
   * Bound from minus_passengers_train; plusPassengers below comes from plus_passengers_train.
   */
  @NonNull
  public final AppCompatImageView minusPassengers;

  @NonNull
  public final AppCompatTextView passengersAmountTitle;

  @NonNull
  public final AppCompatImageView plusPassengers;

  @NonNull
  public final ProgressBar scanProgress;

  /**
   * Typed as plain View, from view_train_disabled, so only View methods are reachable without a
   * cast.
   */
  @NonNull
  public final View trainDisabledView;

  /**
   * Bound from train_icon.
   */
  @NonNull
  public final ImageView trainStationIcon;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Bound from btn_close_checkout.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Bound from create_ticket_wrapper_train; declared last among the fields but passed second to
   * the constructor.
   */
  @NonNull
  public final LinearLayoutCompat ticketWrapperTrain;

  /**
   * Stores each view as given, with no checks. Parameter order differs from field order, and
   * neighbouring parameters share types, so bind's positional call must line up. For example, the
   * four AppCompatTextViews go subtitle, title, passenger amount, boarding station name; swapping
   * any two still compiles but wires the wrong views.
   */
  public CreateTicketTrainBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat ticketWrapperTrain, @NonNull CardView cvTrainRefreshStation,
      @NonNull FrameLayout flTrainWrapper, @NonNull FrameLayout flTrainWrapperActive,
      @NonNull LinearLayoutCompat additionWrapper,
      @NonNull AppCompatImageView minusPassengers,
      @NonNull AppCompatImageView plusPassengers, @NonNull ProgressBar scanProgress,
      @NonNull AppCompatTextView createTicketSubtitle,
      @NonNull AppCompatTextView createTicketTitle,
      @NonNull AppCompatTextView passengersAmountTitle,
      @NonNull AppCompatTextView boardingStationName, @NonNull View trainDisabledView,
      @NonNull ImageView trainStationIcon, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView btnClose) {
    this.rootView = rootView;
    this.ticketWrapperTrain = ticketWrapperTrain;
    this.cvTrainRefreshStation = cvTrainRefreshStation;
    this.flTrainWrapper = flTrainWrapper;
    this.flTrainWrapperActive = flTrainWrapperActive;
    this.additionWrapper = additionWrapper;
    this.minusPassengers = minusPassengers;
    this.plusPassengers = plusPassengers;
    this.scanProgress = scanProgress;
    this.createTicketSubtitle = createTicketSubtitle;
    this.createTicketTitle = createTicketTitle;
    this.passengersAmountTitle = passengersAmountTitle;
    this.boardingStationName = boardingStationName;
    this.trainDisabledView = trainDisabledView;
    this.trainStationIcon = trainStationIcon;
    this.ivArrow = ivArrow;
    this.btnClose = btnClose;
  }

  /**
   * Satisfies ViewBinding with the root card widened to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be the already inflated CardView root of the matching layout; only views
   * beneath it are searched, never the root itself.
   */
  @NonNull
  public static CreateTicketTrainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // Checks run in this order, so when several views are absent the error names the earliest: a
      // layout lacking both iv_arrow and view_train_disabled reports iv_arrow.
      id = R.id.create_ticket_wrapper_train;
      LinearLayoutCompat createTicketWrapperTrain = ViewBindings.findChildViewById(rootView, id);
      if (createTicketWrapperTrain == null) {
        break missingId;
      }

      id = R.id.cv_train_refresh_station;
      CardView cvTrainRefreshStation = ViewBindings.findChildViewById(rootView, id);
      if (cvTrainRefreshStation == null) {
        break missingId;
      }

      id = R.id.fl_train_wrapper;
      FrameLayout flTrainWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flTrainWrapper == null) {
        break missingId;
      }

      id = R.id.fl_train_wrapper_active;
      FrameLayout flTrainWrapperActive = ViewBindings.findChildViewById(rootView, id);
      if (flTrainWrapperActive == null) {
        break missingId;
      }

      // Not kept in any field; the lookup only makes bind fail when the layout lacks it. The same
      // holds for img_train_logo, ll_extra_passengers_wrapper, sum_passengers_train,
      // train_title_layout, trains_title, tv_train_boarding_station_title and
      // tv_train_description.
      id = R.id.img_active_train_background;
      AppCompatImageView imgActiveTrainBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveTrainBackground == null) {
        break missingId;
      }

      id = R.id.img_train_logo;
      AppCompatImageView imgTrainLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTrainLogo == null) {
        break missingId;
      }

      id = R.id.ll_extra_passengers_wrapper;
      LinearLayoutCompat llExtraPassengersWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llExtraPassengersWrapper == null) {
        break missingId;
      }

      id = R.id.ll_train_addition_wrapper;
      LinearLayoutCompat additionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (additionWrapper == null) {
        break missingId;
      }

      id = R.id.minus_passengers_train;
      AppCompatImageView minusPassengers = ViewBindings.findChildViewById(rootView, id);
      if (minusPassengers == null) {
        break missingId;
      }

      id = R.id.plus_passengers_train;
      AppCompatImageView plusPassengers = ViewBindings.findChildViewById(rootView, id);
      if (plusPassengers == null) {
        break missingId;
      }

      id = R.id.sum_passengers_train;
      AppCompatTextView sumPassengersTrain = ViewBindings.findChildViewById(rootView, id);
      if (sumPassengersTrain == null) {
        break missingId;
      }

      // The view type is taken from the variable, so a layout view of an incompatible class throws
      // ClassCastException at this assignment instead of being reported missing.
      id = R.id.train_icon;
      ImageView trainIcon = ViewBindings.findChildViewById(rootView, id);
      if (trainIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.btn_close_checkout;
      AppCompatImageView btnCloseCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCheckout == null) {
        break missingId;
      }

      id = R.id.train_scan_progress;
      ProgressBar scanProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanProgress == null) {
        break missingId;
      }

      id = R.id.train_title_layout;
      ConstraintLayout trainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainTitleLayout == null) {
        break missingId;
      }

      id = R.id.trains_title;
      AppCompatTextView trainsTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainsTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_ticket_button_subtitle;
      AppCompatTextView tvCreateTicketButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTicketButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_create_ticket_button_title;
      AppCompatTextView tvCreateTicketButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTicketButtonTitle == null) {
        break missingId;
      }

      id = R.id.tv_passengers_amount_title;
      AppCompatTextView tvPassengersAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengersAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_train_boarding_station_name;
      AppCompatTextView tvTrainBoardingStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainBoardingStationName == null) {
        break missingId;
      }

      id = R.id.tv_train_boarding_station_title;
      AppCompatTextView tvTrainBoardingStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainBoardingStationTitle == null) {
        break missingId;
      }

      id = R.id.tv_train_description;
      AppCompatTextView tvTrainDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainDescription == null) {
        break missingId;
      }

      id = R.id.view_train_disabled;
      View viewTrainDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewTrainDisabled == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type.
      return new CreateTicketTrainBinding((CardView) rootView, createTicketWrapperTrain,
          cvTrainRefreshStation, flTrainWrapper, flTrainWrapperActive, additionWrapper,
          minusPassengers, plusPassengers, scanProgress, tvCreateTicketButtonSubtitle,
          tvCreateTicketButtonTitle, tvPassengersAmountTitle, tvTrainBoardingStationName,
          viewTrainDisabled, trainIcon, ivArrow, btnCloseCheckout);
    }
    // Reached only through a break; id still holds the last id tried, which getResourceName turns
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view as an exception, so no caller ever receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as getRoot, but typed as CardView so callers need no cast.
   */
  @NonNull
  public final CardView getRootCard() {
    return rootView;
  }
}
