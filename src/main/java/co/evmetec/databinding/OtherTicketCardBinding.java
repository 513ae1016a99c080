/*
 * Binds the ticket card layout's fourteen child views, from the passenger count buttons and texts
 * to the refresh card and progress bar, into final fields behind one object. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves every child by ID in the
 * order of the fields and throws on the first one it cannot find. getRoot and getRootCard return
 * the same CardView, so callers may use either.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

/**
 * The view binding for the {@code R.layout.ipsdk_other_ticket_card} resource file.
 */
public final class OtherTicketCardBinding implements ViewBinding {
  /**
   * The card itself; the cast in bind requires the bound root to be a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayoutCompat additionWrapper;

  @NonNull
  public final AppCompatTextView boardingStationNameText;

  @NonNull
  public final AppCompatTextView buttonSubtitleText;

  @NonNull
  public final AppCompatTextView buttonTitleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final LinearLayoutCompat extraPassengersWrapper;

  @NonNull
  public final AppCompatTextView lightRailPricesText;

  @NonNull
  public final AppCompatImageView minusPassengersButton;

  @NonNull
  public final AppCompatTextView passengersAmountTitleText;

  @NonNull
  public final AppCompatImageView plusPassengersButton;

  /**
   * A nested CardView inside the root card, found by its own ID and distinct from rootView.
   */
  @NonNull
  public final CardView refreshStationCard;

  /**
   * Uses the same scan_progress ID name as the barcode scan layout; each binding resolves it only
   * within its own root, so the two lookups do not clash.
   */
  @NonNull
  public final ProgressBar scanProgress;

  @NonNull
  public final AppCompatTextView sumPassengersText;

  @NonNull
  public final LinearLayoutCompat ticketWrapper;

  /**
   * Stores the views as given with no null checks, so instances built directly rather than through
   * bind rely on the caller to pass non-null views.
   */
  public OtherTicketCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat additionWrapper,
      @NonNull AppCompatTextView boardingStationNameText,
      @NonNull AppCompatTextView buttonSubtitleText,
      @NonNull AppCompatTextView buttonTitleText,
      @NonNull AppCompatTextView descriptionText,
      @NonNull LinearLayoutCompat extraPassengersWrapper,
      @NonNull AppCompatTextView lightRailPricesText,
      @NonNull AppCompatImageView minusPassengersButton,
      @NonNull AppCompatTextView passengersAmountTitleText,
      @NonNull AppCompatImageView plusPassengersButton,
      @NonNull CardView refreshStationCard,
      @NonNull ProgressBar scanProgress,
      @NonNull AppCompatTextView sumPassengersText,
      @NonNull LinearLayoutCompat ticketWrapper) {
    this.rootView = rootView;
    this.additionWrapper = additionWrapper;
    this.boardingStationNameText = boardingStationNameText;
    this.buttonSubtitleText = buttonSubtitleText;
    this.buttonTitleText = buttonTitleText;
    this.descriptionText = descriptionText;
    this.extraPassengersWrapper = extraPassengersWrapper;
    this.lightRailPricesText = lightRailPricesText;
    this.minusPassengersButton = minusPassengersButton;
    this.passengersAmountTitleText = passengersAmountTitleText;
    this.plusPassengersButton = plusPassengersButton;
    this.refreshStationCard = refreshStationCard;
    this.scanProgress = scanProgress;
    this.sumPassengersText = sumPassengersText;
    this.ticketWrapper = ticketWrapper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Returns the same root as getRoot under a second name.
   */
  @NonNull
  public CardView getRootCard() {
    return rootView;
  }

  @NonNull
  public static OtherTicketCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherTicketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if asked for, happens in the next
    // step.
    View root = inflater.inflate(R.layout.ipsdk_other_ticket_card, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static OtherTicketCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it holds the ID that was not found.
    int id;
    // Breaking out of this block jumps past the return straight to the error path, so no partly
    // filled binding is ever built.
    missingId: {
      id = R.id.addition_wrapper;
      // Looks only below the root, never at the root itself, and yields null when no descendant
      // carries the ID.
      LinearLayoutCompat additionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (additionWrapper == null) {
        break missingId;
      }

      id = R.id.boarding_station_name_text;
      AppCompatTextView boardingStationNameText = ViewBindings.findChildViewById(rootView, id);
      if (boardingStationNameText == null) {
        break missingId;
      }

      id = R.id.button_subtitle_text;
      AppCompatTextView buttonSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtitleText == null) {
        break missingId;
      }

      id = R.id.button_title_text;
      AppCompatTextView buttonTitleText = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.extra_passengers_wrapper;
      LinearLayoutCompat extraPassengersWrapper = ViewBindings.findChildViewById(rootView, id);
      if (extraPassengersWrapper == null) {
        break missingId;
      }

      id = R.id.light_rail_prices_text;
      AppCompatTextView lightRailPricesText = ViewBindings.findChildViewById(rootView, id);
      if (lightRailPricesText == null) {
        break missingId;
      }

      id = R.id.minus_passengers_button;
      AppCompatImageView minusPassengersButton = ViewBindings.findChildViewById(rootView, id);
      if (minusPassengersButton == null) {
        break missingId;
      }

      id = R.id.passengers_amount_title_text;
      AppCompatTextView passengersAmountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (passengersAmountTitleText == null) {
        break missingId;
      }

      id = R.id.plus_passengers_button;
      AppCompatImageView plusPassengersButton = ViewBindings.findChildViewById(rootView, id);
      if (plusPassengersButton == null) {
        break missingId;
      }

      id = R.id.refresh_station_card;
      // The generic lookup result is cast to CardView on assignment, so a view of another type
      // with this ID would fail with ClassCastException.
      CardView refreshStationCard = ViewBindings.findChildViewById(rootView, id);
      if (refreshStationCard == null) {
        break missingId;
      }

      id = R.id.scan_progress;
      ProgressBar scanProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanProgress == null) {
        break missingId;
      }

      id = R.id.sum_passengers_text;
      AppCompatTextView sumPassengersText = ViewBindings.findChildViewById(rootView, id);
      if (sumPassengersText == null) {
        break missingId;
      }

      id = R.id.ticket_wrapper;
      LinearLayoutCompat ticketWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketWrapper == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups returned non-null views.
      return new OtherTicketCardBinding((CardView) rootView, additionWrapper, boardingStationNameText, buttonSubtitleText, buttonTitleText, descriptionText, extraPassengersWrapper, lightRailPricesText, minusPassengersButton, passengersAmountTitleText, plusPassengersButton, refreshStationCard, scanProgress, sumPassengersText, ticketWrapper);
    }
    // getResourceName gives the package-qualified name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
