/*
 * Binds an existing station-selection screen: a list area with a recycler, a title, a guideline, a
 * continue area and a progress bar, alongside a map fragment container. bind checks ten ids in a
 * fixed order, keeps six of the views as fields, and throws a NullPointerException naming the
 * first id that is absent. The map container, the divider, the continue text and the title
 * container must exist but are not kept. No fragment is attached or read here; only the
 * container's presence is checked.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class SelectStationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout continueWrapper;

  /**
   * A ConstraintLayout guideline, kept so callers can change the split it defines.
   */
  @NonNull
  public final Guideline selectStationGuideline;

  @NonNull
  public final ConstraintLayout selectStationListWrapper;

  @NonNull
  public final RecyclerView selectStationsRecycler;

  @NonNull
  public final AppCompatTextView selectStopTitle;

  /**
   * Found under id progress; the field name differs from the id.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressBar is the third parameter here but the last field, so positional callers must follow
   * this signature.
   */
  public SelectStationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout continueWrapper, @NonNull ProgressBar progressBar,
      @NonNull Guideline selectStationGuideline,
      @NonNull ConstraintLayout selectStationListWrapper,
      @NonNull RecyclerView selectStationsRecycler, @NonNull AppCompatTextView selectStopTitle) {
    this.rootView = rootView;
    this.continueWrapper = continueWrapper;
    this.selectStationGuideline = selectStationGuideline;
    this.selectStationListWrapper = selectStationListWrapper;
    this.selectStationsRecycler = selectStationsRecycler;
    this.selectStopTitle = selectStopTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectStationsBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Each id is assigned before its search, so on a break id names exactly the view that was
    // missing; with several missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.continue_text;
      AppCompatTextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.continue_wrapper;
      ConstraintLayout continueWrapper = ViewBindings.findChildViewById(rootView, id);
      if (continueWrapper == null) {
        break missingId;
      }

      // Only its presence is checked; the fragment it hosts is neither created nor looked up here.
      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      // The divider is required but not kept as a field.
      id = R.id.move_divider;
      FrameLayout moveDivider = ViewBindings.findChildViewById(rootView, id);
      if (moveDivider == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_station_guideline;
      Guideline selectStationGuideline = ViewBindings.findChildViewById(rootView, id);
      if (selectStationGuideline == null) {
        break missingId;
      }

      id = R.id.select_station_list_wrapper;
      ConstraintLayout selectStationListWrapper = ViewBindings.findChildViewById(rootView, id);
      if (selectStationListWrapper == null) {
        break missingId;
      }

      id = R.id.select_stations_recycler;
      RecyclerView selectStationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectStationsRecycler == null) {
        break missingId;
      }

      id = R.id.select_stop_title;
      AppCompatTextView selectStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectStopTitle == null) {
        break missingId;
      }

      id = R.id.select_stop_title_container;
      FrameLayout selectStopTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectStopTitleContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even once all ten
      // children were found.
      return new SelectStationsBinding((ConstraintLayout) rootView, continueWrapper, progressBar,
          selectStationGuideline, selectStationListWrapper, selectStationsRecycler,
          selectStopTitle);
    }
    // Example: if move_divider is absent, id still holds R.id.move_divider, so the exception
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
