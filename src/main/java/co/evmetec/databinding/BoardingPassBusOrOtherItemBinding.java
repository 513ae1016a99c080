/*
 * Holds typed references to the views of one boarding-pass history list item for bus or other
 * transport, whose root is a CardView. The static inflate method builds the layout without
 * attaching it, then looks up four required children in a fixed order. If all are present it
 * passes three of them to the constructor. Otherwise it stops at the first missing child and
 * throws a NullPointerException that names that child's resource ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class BoardingPassBusOrOtherItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View boardingAgencyColorBusAndOther;

  @NonNull
  public final ImageView boardingPassBusAndOther;

  @NonNull
  public final TextView cardTitle;

  public BoardingPassBusOrOtherItemBinding(@NonNull CardView rootView,
      @NonNull View boardingAgencyColorBusAndOther,
      @NonNull ImageView boardingPassBusAndOther, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.boardingAgencyColorBusAndOther = boardingAgencyColorBusAndOther;
    this.boardingPassBusAndOther = boardingPassBusAndOther;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingPassBusOrOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false leaves the new view unattached. The parent only supplies layout params, so the
    // caller must add the root to a container itself, as a list adapter does when it returns the
    // view.
    View root = inflater.inflate(R.layout.ipsdk_history_boarding_pass_list_item_bus_or_other, parent, false);
    // Each lookup writes its ID here before the search. After a break, id still names the child
    // that was not found, and the message below uses it.
    int id;
    missingId: {
      id = R.id.boarding_agency_color_bus_and_other;
      View boardingAgencyColorBusAndOther = ViewBindings.findChildViewById(root, id);
      if (boardingAgencyColorBusAndOther == null) {
        break missingId;
      }

      id = R.id.boarding_pass_bus_and_other;
      ImageView boardingPassBusAndOther = ViewBindings.findChildViewById(root, id);
      if (boardingPassBusAndOther == null) {
        break missingId;
      }

      // The subtitle must exist for inflation to succeed, but no field keeps it.
      id = R.id.history_bus_and_other_card_subtitle;
      TextView historyBusAndOtherCardSubtitle = ViewBindings.findChildViewById(root, id);
      if (historyBusAndOtherCardSubtitle == null) {
        break missingId;
      }

      // This child becomes the cardTitle field.
      id = R.id.history_bus_and_other_card_title;
      TextView historyBusAndOtherCardTitle = ViewBindings.findChildViewById(root, id);
      if (historyBusAndOtherCardTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView. Any other root type throws
      // ClassCastException here.
      return new BoardingPassBusOrOtherItemBinding((CardView) root,
          boardingAgencyColorBusAndOther, boardingPassBusAndOther, historyBusAndOtherCardTitle);
    }
    // This line runs only after a break. getResourceName turns the numeric ID into its readable
    // package:type/name form for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final CardView getRootView() {
    return rootView;
  }
}
