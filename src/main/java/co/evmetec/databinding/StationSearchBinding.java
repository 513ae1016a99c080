/*
 * Binds a station search view rooted in a ConstraintLayout, keeping a progress bar and a
 * RecyclerView. bind looks up both ids below the root in order and throws with the resource name
 * of the first absent one.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class StationSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final RecyclerView stationsRecycler;

  /**
   * Stores the two views and root as given, with no checks.
   */
  public StationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar searchProgress, @NonNull RecyclerView stationsRecycler) {
    this.rootView = rootView;
    this.searchProgress = searchProgress;
    this.stationsRecycler = stationsRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Expects the inflated layout's ConstraintLayout root.
   */
  @NonNull
  public static StationSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.search_station_progress;
      ProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      // Cast after the progress bar is found, so a root of another type fails with
      // ClassCastException only when search_station_progress exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.stations_recycler;
      RecyclerView stationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stationsRecycler == null) {
        break missingId;
      }

      // Reached only when both ids are found.
      return new StationSearchBinding(rootLayout, searchProgress, stationsRecycler);
    }
    // id is search_station_progress or stations_recycler, whichever broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
