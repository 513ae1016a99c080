/*
 * Binds the train entrance screen under a FrameLayout root, exposing a boarding-pass recycler, a
 * check-in wrapper, two Lottie animation views, a container and two text views. bind checks eight
 * children in a fixed order. Seven are passed to the constructor. The details ticket wrapper is
 * only required to exist. Several fields carry shorter names than the ids they come from, so
 * searching the layout by field name will not find them. A missing child raises
 * NullPointerException naming its resource.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.airbnb.lottie.LottieAnimationView;

public final class TrainEntranceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found through boarding_pass_recycler_entrance.
   */
  @NonNull
  public final RecyclerView boardingPassRecycler;

  /**
   * Found through cl_train_checkin_wrapper.
   */
  @NonNull
  public final ConstraintLayout checkinWrapper;

  /**
   * Found through success_animation_train_entrance. tooltipAnimation, by contrast, uses an id
   * matching its name.
   */
  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final LottieAnimationView tooltipAnimation;

  @NonNull
  public final LinearLayoutCompat trainEntrance;

  @NonNull
  public final AppCompatTextView trainEntranceCardTitle;

  @NonNull
  public final AppCompatTextView trainEntranceClose;

  public TrainEntranceBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView boardingPassRecycler, @NonNull ConstraintLayout checkinWrapper,
      @NonNull LottieAnimationView successAnimation,
      @NonNull LottieAnimationView tooltipAnimation, @NonNull LinearLayoutCompat trainEntrance,
      @NonNull AppCompatTextView trainEntranceCardTitle,
      @NonNull AppCompatTextView trainEntranceClose) {
    this.rootView = rootView;
    this.boardingPassRecycler = boardingPassRecycler;
    this.checkinWrapper = checkinWrapper;
    this.successAnimation = successAnimation;
    this.tooltipAnimation = tooltipAnimation;
    this.trainEntrance = trainEntrance;
    this.trainEntranceCardTitle = trainEntranceCardTitle;
    this.trainEntranceClose = trainEntranceClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainEntranceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.boarding_pass_recycler_entrance;
      RecyclerView boardingPassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassRecycler == null) {
        break missingId;
      }

      id = R.id.cl_train_checkin_wrapper;
      ConstraintLayout checkinWrapper = ViewBindings.findChildViewById(rootView, id);
      if (checkinWrapper == null) {
        break missingId;
      }

      // The details ticket wrapper has to be present for bind to return, though the binding keeps
      // no reference to it.
      id = R.id.details_ticket_wrapper;
      ConstraintLayout detailsTicketWrapper = ViewBindings.findChildViewById(rootView, id);
      if (detailsTicketWrapper == null) {
        break missingId;
      }

      id = R.id.success_animation_train_entrance;
      // Assigned as a LottieAnimationView. If the view under this id has another type,
      // ClassCastException is thrown instead of breaking.
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.tooltip_animation;
      LottieAnimationView tooltipAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tooltipAnimation == null) {
        break missingId;
      }

      id = R.id.train_entrance;
      LinearLayoutCompat trainEntrance = ViewBindings.findChildViewById(rootView, id);
      if (trainEntrance == null) {
        break missingId;
      }

      id = R.id.train_entrance_card_title;
      AppCompatTextView trainEntranceCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainEntranceCardTitle == null) {
        break missingId;
      }

      id = R.id.train_entrance_close;
      // The close label is the last check. Its absence stops bind even after every other view was
      // found.
      AppCompatTextView trainEntranceClose = ViewBindings.findChildViewById(rootView, id);
      if (trainEntranceClose == null) {
        break missingId;
      }

      // The root must be a FrameLayout. The cast happens only after all eight lookups succeed.
      return new TrainEntranceBinding((FrameLayout) rootView, boardingPassRecycler, checkinWrapper,
          successAnimation, tooltipAnimation, trainEntrance, trainEntranceCardTitle,
          trainEntranceClose);
    }
    // With a missing view, for example tooltip_animation, getResourceName turns the integer id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
