/*
 * Binds a routes-in-area section with a ConstraintLayout root, exposing its wrapper, its
 * suggested-rides recycler and its title text. bind checks four ids in order and throws on the
 * first absent one. The routes_in_area text must exist but is not kept.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class RoutesInAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout routesInAreaWrapper;

  @NonNull
  public final RecyclerView suggestedRidesRecycler;

  /**
   * Filled from the view with id R.id.title, not from R.id.routes_in_area, which bind only checks
   * for.
   */
  @NonNull
  public final TextView routesInAreaTitle;

  public RoutesInAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout routesInAreaWrapper, @NonNull RecyclerView suggestedRidesRecycler,
      @NonNull TextView routesInAreaTitle) {
    this.rootView = rootView;
    this.routesInAreaWrapper = routesInAreaWrapper;
    this.suggestedRidesRecycler = suggestedRidesRecycler;
    this.routesInAreaTitle = routesInAreaTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Order matters for the error message: with both routes_in_area and title missing, only
   * routes_in_area is named, because the first null result breaks out of the block.
   */
  @NonNull
  public static RoutesInAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.routes_in_area;
      TextView routesInArea = ViewBindings.findChildViewById(rootView, id);
      if (routesInArea == null) {
        break missingId;
      }

      id = R.id.routes_in_area_wrapper;
      LinearLayout routesInAreaWrapper = ViewBindings.findChildViewById(rootView, id);
      if (routesInAreaWrapper == null) {
        break missingId;
      }

      id = R.id.suggested_rides_recycler;
      RecyclerView suggestedRidesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (suggestedRidesRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only once all four children were found, and it throws
      // ClassCastException for any other root type.
      return new RoutesInAreaBinding((ConstraintLayout) rootView, routesInAreaWrapper,
          suggestedRidesRecycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
