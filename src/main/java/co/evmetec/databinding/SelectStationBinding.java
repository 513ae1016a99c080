/*
 * Wraps an already inflated select-station view. It keeps the ConstraintLayout root, a nested
 * ChangeDirectionBinding and six descendants, including the station list, its progress bar and the
 * title. bind first finds and binds the change-direction container, then checks the remaining ids
 * in order. The continue text, the map fragment container and the title container are checked but
 * not stored. The first id not found is thrown by resource name; otherwise everything goes to the
 * constructor.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class SelectStationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Created by ChangeDirectionBinding.bind from the container view before any other view here is
   * checked.
   */
  @NonNull
  public final ChangeDirectionBinding changeDirectionContainer;

  @NonNull
  public final ConstraintLayout continueWrapper;

  /**
   * A ConstraintLayout Guideline positions the views constrained to it and draws nothing. Exposing
   * it lets callers move that line at run time, for example with setGuidelinePercent or
   * setGuidelineBegin.
   */
  @NonNull
  public final Guideline selectStationGuideline;

  @NonNull
  public final ConstraintLayout selectStationListWrapper;

  @NonNull
  public final RecyclerView selectStationsRecycler;

  @NonNull
  public final ProgressBar selectStopStationProgress;

  @NonNull
  public final TextView selectStopTitle;

  public SelectStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeDirectionBinding changeDirectionContainer,
      @NonNull ConstraintLayout continueWrapper, @NonNull Guideline selectStationGuideline,
      @NonNull ConstraintLayout selectStationListWrapper,
      @NonNull RecyclerView selectStationsRecycler,
      @NonNull ProgressBar selectStopStationProgress, @NonNull TextView selectStopTitle) {
    this.rootView = rootView;
    this.changeDirectionContainer = changeDirectionContainer;
    this.continueWrapper = continueWrapper;
    this.selectStationGuideline = selectStationGuideline;
    this.selectStationListWrapper = selectStationListWrapper;
    this.selectStationsRecycler = selectStationsRecycler;
    this.selectStopStationProgress = selectStopStationProgress;
    this.selectStopTitle = selectStopTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectStationBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id.
    int id;
    missingId: {
      id = R.id.change_direction_container;
      View changeDirectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeDirectionContainer == null) {
        break missingId;
      }
      // The nested bind runs here, so it has already completed even when a later id in this method
      // is missing and the whole bind throws.
      ChangeDirectionBinding binding_changeDirectionContainer = ChangeDirectionBinding.bind(changeDirectionContainer);

      // Checked only; no field keeps the continue text, while the wrapper looked up next is kept.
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

      // The map's FragmentContainerView is only confirmed present; this binding gives no access to
      // it or to the fragment it hosts.
      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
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

      id = R.id.select_stop_station_progress;
      ProgressBar selectStopStationProgress = ViewBindings.findChildViewById(rootView, id);
      if (selectStopStationProgress == null) {
        break missingId;
      }

      id = R.id.select_stop_title;
      TextView selectStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectStopTitle == null) {
        break missingId;
      }

      // The title container is checked after the title, so when both are missing the title is the
      // one reported.
      id = R.id.select_stop_title_container;
      FrameLayout selectStopTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectStopTitleContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SelectStationBinding((ConstraintLayout) rootView, binding_changeDirectionContainer,
          continueWrapper, selectStationGuideline, selectStationListWrapper, selectStationsRecycler,
          selectStopStationProgress, selectStopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
