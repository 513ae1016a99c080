/*
 * Inflates and binds a suggested-ride list item whose root is a CardView. It exposes the station
 * texts, the two station images, the number text and the wrapper layout. Its single factory,
 * inflate, builds the view from R.layout.ipsdk_suggested_ride_list_item and then searches seven
 * child ids. It throws a NullPointerException naming the first missing one. The inflated view is
 * not attached to the parent, so the caller adds getRoot() where it belongs.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class SuggestedRideListItemBinding implements ViewBinding {
  /**
   * The root is a CardView, and getRoot returns it with that same type.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView endStation;

  @NonNull
  public final ImageView imgSuggestedEndStation;

  @NonNull
  public final ImageView imgSuggestedStartStation;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView startStation;

  @NonNull
  public final ConstraintLayout suggestedRideWrapper;

  /**
   * Parameter order follows the id names of the views rather than their roles, and the inflate
   * call below relies on it.
   */
  public SuggestedRideListItemBinding(@NonNull CardView rootView,
      @NonNull TextView endStation, @NonNull ImageView imgSuggestedEndStation,
      @NonNull ImageView imgSuggestedStartStation, @NonNull TextView number,
      @NonNull TextView startStation, @NonNull ConstraintLayout suggestedRideWrapper) {
    this.rootView = rootView;
    this.endStation = endStation;
    this.imgSuggestedEndStation = imgSuggestedEndStation;
    this.imgSuggestedStartStation = imgSuggestedStartStation;
    this.number = number;
    this.startStation = startStation;
    this.suggestedRideWrapper = suggestedRideWrapper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout parameters for the inflated root. With attachToRoot false the item
   * comes back detached, as adapters that add views themselves expect. A null parent is accepted,
   * and the root then gets no parent-derived LayoutParams.
   */
  @NonNull
  public static SuggestedRideListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflation finishes before any check, so a missing child is reported only after the whole
    // layout has been built.
    View rootView = inflater.inflate(R.layout.ipsdk_suggested_ride_list_item, parent, false);
    int id;
    missingId: {
      id = R.id.end_station;
      TextView endStation = ViewBindings.findChildViewById(rootView, id);
      if (endStation == null) {
        break missingId;
      }

      id = R.id.img_suggested_end_station;
      ImageView imgSuggestedEndStation = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggestedEndStation == null) {
        break missingId;
      }

      id = R.id.img_suggested_start_station;
      ImageView imgSuggestedStartStation = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggestedStartStation == null) {
        break missingId;
      }

      // The field is named number but holds a TextView; any value shown in it is text set by the
      // caller.
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // sign_wrapper must exist but is not stored in the binding.
      id = R.id.sign_wrapper;
      LinearLayout signWrapper = ViewBindings.findChildViewById(rootView, id);
      if (signWrapper == null) {
        break missingId;
      }

      id = R.id.start_station;
      TextView startStation = ViewBindings.findChildViewById(rootView, id);
      if (startStation == null) {
        break missingId;
      }

      id = R.id.suggested_ride_wrapper;
      ConstraintLayout suggestedRideWrapper = ViewBindings.findChildViewById(rootView, id);
      if (suggestedRideWrapper == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout's root element is another
      // class.
      return new SuggestedRideListItemBinding((CardView) rootView, endStation,
          imgSuggestedEndStation, imgSuggestedStartStation, number, startStation,
          suggestedRideWrapper);
    }
    // Resources come from the freshly inflated view, so the name is resolved in the inflater's
    // context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
