/*
 * Inflates one train boarding pass list item, whose root is a CardView, and binds it. inflate
 * creates the item under an optional parent without attaching it, then checks ten ids in order. It
 * throws a NullPointerException naming the first one missing. Five of those views are kept in
 * fields along with the root, while both ticket wrappers, both subtitles and the QR number text
 * are only required to exist.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

@SuppressWarnings("unused")
public final class TrainBoardingPassItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Typed as plain View, so any element class with this id satisfies the lookup.
   */
  @NonNull
  public final View boardingAgencyColorTrain;

  @NonNull
  public final ImageView boardingPassTrainEntrance;

  @NonNull
  public final ImageView boardingPassTrainExit;

  @NonNull
  public final TextView historyTrainCardTitleEntrance;

  @NonNull
  public final TextView historyTrainCardTitleExit;

  /**
   * Stores the views unchecked; inflate supplies views found in one newly inflated item.
   */
  public TrainBoardingPassItemBinding(@NonNull CardView rootView,
      @NonNull View boardingAgencyColorTrain, @NonNull ImageView boardingPassTrainEntrance,
      @NonNull ImageView boardingPassTrainExit,
      @NonNull TextView historyTrainCardTitleEntrance,
      @NonNull TextView historyTrainCardTitleExit) {
    this.rootView = rootView;
    this.boardingAgencyColorTrain = boardingAgencyColorTrain;
    this.boardingPassTrainEntrance = boardingPassTrainEntrance;
    this.boardingPassTrainExit = boardingPassTrainExit;
    this.historyTrainCardTitleEntrance = historyTrainCardTitleEntrance;
    this.historyTrainCardTitleExit = historyTrainCardTitleExit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as CardView so callers can reach card-specific
   * methods without a cast.
   */
  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  /**
   * parent may be null; it only affects how the root's layout params are built, never whether the
   * item is attached.
   */
  @NonNull
  public static TrainBoardingPassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With a non-null parent, the root's layout_ attributes become layout params for that parent
    // type, and attachToRoot false still leaves adding the item to the caller. With null, no such
    // params are generated.
    View rootView = inflater.inflate(R.layout.ipsdk_history_boarding_pass_list_item_train, parent, false);
    // Each id is recorded before its lookup so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id on the failing id; success returns from inside, so only a
    // missing view reaches the lines after the block.
    missingId: {
      id = R.id.boarding_agency_color_train;
      View boardingAgencyColorTrain = ViewBindings.findChildViewById(rootView, id);
      if (boardingAgencyColorTrain == null) {
        break missingId;
      }

      id = R.id.boarding_pass_train_entrance;
      ImageView boardingPassTrainEntrance = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassTrainEntrance == null) {
        break missingId;
      }

      id = R.id.boarding_pass_train_exit;
      ImageView boardingPassTrainExit = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassTrainExit == null) {
        break missingId;
      }

      // Required but not stored, like the exit wrapper, both subtitles and the QR number text that
      // follow; any of them missing fails the inflate.
      id = R.id.history_ticket_wrapper_entrance;
      ConstraintLayout historyTicketWrapperEntrance = ViewBindings.findChildViewById(rootView, id);
      if (historyTicketWrapperEntrance == null) {
        break missingId;
      }

      id = R.id.history_ticket_wrapper_exit;
      ConstraintLayout historyTicketWrapperExit = ViewBindings.findChildViewById(rootView, id);
      if (historyTicketWrapperExit == null) {
        break missingId;
      }

      id = R.id.history_train_card_subtitle_entrance;
      TextView historyTrainCardSubtitleEntrance = ViewBindings.findChildViewById(rootView, id);
      if (historyTrainCardSubtitleEntrance == null) {
        break missingId;
      }

      id = R.id.history_train_card_subtitle_exit;
      TextView historyTrainCardSubtitleExit = ViewBindings.findChildViewById(rootView, id);
      if (historyTrainCardSubtitleExit == null) {
        break missingId;
      }

      id = R.id.history_train_card_title_entrance;
      TextView historyTrainCardTitleEntrance = ViewBindings.findChildViewById(rootView, id);
      if (historyTrainCardTitleEntrance == null) {
        break missingId;
      }

      id = R.id.history_train_card_title_exit;
      TextView historyTrainCardTitleExit = ViewBindings.findChildViewById(rootView, id);
      if (historyTrainCardTitleExit == null) {
        break missingId;
      }

      id = R.id.train_entrance_card_qr_number;
      TextView trainEntranceCardQrNumber = ViewBindings.findChildViewById(rootView, id);
      if (trainEntranceCardQrNumber == null) {
        break missingId;
      }

      // The cast follows all ten lookups, so a root that is not a CardView throws
      // ClassCastException only when every view was found.
      return new TrainBoardingPassItemBinding((CardView) rootView, boardingAgencyColorTrain,
          boardingPassTrainEntrance, boardingPassTrainExit,
          historyTrainCardTitleEntrance, historyTrainCardTitleExit);
    }
    // Resolves the failing id to its package:id/entry name, for example one ending in
    // id/history_train_card_title_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
