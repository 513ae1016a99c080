/*
 * Binds a card-style variant of the train entrance screen under a FrameLayout root. bind looks up
 * many of the same ids as the entrance binding, plus a recycler title and a card around the
 * success animation. bind checks ten children in order but passes only eight of them to the
 * constructor. The details ticket wrapper and the close label must be present but are not stored.
 * If any lookup fails, bind throws NullPointerException with the name of the first missing id.
 * Otherwise it casts the root and returns the binding.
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
import com.google.android.material.card.MaterialCardView;

public final class TrainEntranceCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Field names here follow their ids directly, for example boarding_pass_recycler_entrance and
   * cl_train_checkin_wrapper.
   */
  @NonNull
  public final RecyclerView boardingPassRecyclerEntrance;

  @NonNull
  public final ConstraintLayout clTrainCheckinWrapper;

  @NonNull
  public final AppCompatTextView recyclerTitle;

  @NonNull
  public final LottieAnimationView successAnimationTrainEntrance;

  /**
   * The card that holds the success animation is kept in addition to the animation view inside it.
   */
  @NonNull
  public final MaterialCardView successAnimationTrainEntranceCard;

  @NonNull
  public final LottieAnimationView tooltipAnimation;

  @NonNull
  public final LinearLayoutCompat trainEntrance;

  @NonNull
  public final AppCompatTextView trainEntranceCardTitle;

  /**
   * The constructor has no parameter for the close label, so a caller building this binding
   * directly cannot supply one.
   */
  public TrainEntranceCardBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView boardingPassRecyclerEntrance,
      @NonNull ConstraintLayout clTrainCheckinWrapper, @NonNull AppCompatTextView recyclerTitle,
      @NonNull LottieAnimationView successAnimationTrainEntrance,
      @NonNull MaterialCardView successAnimationTrainEntranceCard,
      @NonNull LottieAnimationView tooltipAnimation, @NonNull LinearLayoutCompat trainEntrance,
      @NonNull AppCompatTextView trainEntranceCardTitle) {
    this.rootView = rootView;
    this.boardingPassRecyclerEntrance = boardingPassRecyclerEntrance;
    this.clTrainCheckinWrapper = clTrainCheckinWrapper;
    this.recyclerTitle = recyclerTitle;
    this.successAnimationTrainEntrance = successAnimationTrainEntrance;
    this.successAnimationTrainEntranceCard = successAnimationTrainEntranceCard;
    this.tooltipAnimation = tooltipAnimation;
    this.trainEntrance = trainEntrance;
    this.trainEntranceCardTitle = trainEntranceCardTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainEntranceCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search for, so a break from any step carries the
    // right id to the error path.
    missingId: {
      id = R.id.boarding_pass_recycler_entrance;
      // The search starts at rootView's children, so an id placed on the root itself would not
      // match.
      RecyclerView boardingPassRecyclerEntrance = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassRecyclerEntrance == null) {
        break missingId;
      }

      id = R.id.cl_train_checkin_wrapper;
      ConstraintLayout clTrainCheckinWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clTrainCheckinWrapper == null) {
        break missingId;
      }

      // The details ticket wrapper is required only for bind to succeed, and no field holds it.
      id = R.id.details_ticket_wrapper;
      ConstraintLayout detailsTicketWrapper = ViewBindings.findChildViewById(rootView, id);
      if (detailsTicketWrapper == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      AppCompatTextView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.success_animation_train_entrance;
      LottieAnimationView successAnimationTrainEntrance = ViewBindings.findChildViewById(rootView, id);
      if (successAnimationTrainEntrance == null) {
        break missingId;
      }

      id = R.id.success_animation_train_entrance_card;
      MaterialCardView successAnimationTrainEntranceCard = ViewBindings.findChildViewById(rootView, id);
      if (successAnimationTrainEntranceCard == null) {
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

      // The close label is checked last. It must exist, yet it is not passed to the constructor,
      // so callers cannot reach it through this binding.
      id = R.id.train_entrance_close;
      AppCompatTextView trainEntranceClose = ViewBindings.findChildViewById(rootView, id);
      if (trainEntranceClose == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The cast to FrameLayout happens only after all
      // ten lookups pass.
      return new TrainEntranceCardBinding((FrameLayout) rootView, boardingPassRecyclerEntrance,
          clTrainCheckinWrapper, recyclerTitle, successAnimationTrainEntrance,
          successAnimationTrainEntranceCard, tooltipAnimation, trainEntrance, trainEntranceCardTitle);
    }
    // Reached only through a break. If just train_entrance_close were missing, the message would
    // end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
