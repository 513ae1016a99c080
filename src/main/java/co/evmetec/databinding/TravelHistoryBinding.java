/*
 * Binds the travel history screen under a ConstraintLayout root, exposing an expandable list, an
 * empty-history wrapper and a progress bar. bind checks four children in order and keeps three.
 * The empty-history image only has to be present. If any child is missing, bind throws
 * NullPointerException with its resource name. Otherwise it casts the root and returns the
 * binding.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class TravelHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found through el_travel_history and typed as ExpandableListView. A view of another type there
   * would raise ClassCastException at bind.
   */
  @NonNull
  public final ExpandableListView elTravelHistory;

  /**
   * Found through ll_no_history_wrapper.
   */
  @NonNull
  public final LinearLayoutCompat llNoHistoryWrapper;

  @NonNull
  public final ProgressBar travelHistoryProgress;

  public TravelHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView elTravelHistory, @NonNull LinearLayoutCompat llNoHistoryWrapper,
      @NonNull ProgressBar travelHistoryProgress) {
    this.rootView = rootView;
    this.elTravelHistory = elTravelHistory;
    this.llNoHistoryWrapper = llNoHistoryWrapper;
    this.travelHistoryProgress = travelHistoryProgress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break always leaves the id of the absent view.
    missingId: {
      id = R.id.el_travel_history;
      ExpandableListView elTravelHistory = ViewBindings.findChildViewById(rootView, id);
      if (elTravelHistory == null) {
        break missingId;
      }

      // The image inside the empty-history area is required for bind to succeed, but no field
      // keeps it.
      id = R.id.img_no_history;
      AppCompatImageView imgNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgNoHistory == null) {
        break missingId;
      }

      id = R.id.ll_no_history_wrapper;
      LinearLayoutCompat llNoHistoryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llNoHistoryWrapper == null) {
        break missingId;
      }

      // The progress bar is the last check. If it is missing, the three earlier lookups have
      // already succeeded.
      id = R.id.travel_history_progress;
      ProgressBar travelHistoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (travelHistoryProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed.
      return new TravelHistoryBinding((ConstraintLayout) rootView, elTravelHistory,
          llNoHistoryWrapper, travelHistoryProgress);
    }
    // getResourceName turns the failing id into its resource name, which the message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
