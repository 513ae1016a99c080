/*
 * Binds the nearby-routes screen over a ConstraintLayout root. It exposes several TextViews, a
 * no-bus icon, a progress bar, the routes RecyclerView and a title row, plus two nested bindings
 * built over child views. bind walks twelve ids in a fixed order and passes the two nested roots
 * to RoutesSearchBinding.bind and SearchBarBinding.bind as soon as each is found. The first
 * missing id ends binding with a NullPointerException naming it. Only after every lookup succeeds
 * is the root cast and the binding constructed.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class NearByBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nearByBigTitle;

  @NonNull
  public final ImageView nearByNoBusIcon;

  @NonNull
  public final ProgressBar nearByProgress;

  @NonNull
  public final TextView nearByRoutesResultsTitle;

  @NonNull
  public final TextView nearBySearchBigTitleNoFound;

  @NonNull
  public final TextView nearBySmallTitle;

  @NonNull
  public final RecyclerView routesRecycler;

  /**
   * This field is a binding wrapped around the routes_search_wrapper child, not a view. Its inner
   * views are reached through it.
   */
  @NonNull
  public final RoutesSearchBinding routesSearchWrapper;

  @NonNull
  public final TextView routesTitle;

  /**
   * This field likewise wraps the search_route child in its own binding, so the search bar's views
   * are reached through searchRoute.
   */
  @NonNull
  public final SearchBarBinding searchRoute;

  @NonNull
  public final LinearLayout titleRouteWrapper;

  /**
   * Argument positions nine and eleven carry the nested bindings, not raw views.
   */
  public NearByBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nearByBigTitle,
      @NonNull ImageView nearByNoBusIcon, @NonNull ProgressBar nearByProgress,
      @NonNull TextView nearByRoutesResultsTitle, @NonNull TextView nearBySearchBigTitleNoFound,
      @NonNull TextView nearBySmallTitle, @NonNull RecyclerView routesRecycler,
      @NonNull RoutesSearchBinding routesSearchWrapper, @NonNull TextView routesTitle,
      @NonNull SearchBarBinding searchRoute, @NonNull LinearLayout titleRouteWrapper) {
    this.rootView = rootView;
    this.nearByBigTitle = nearByBigTitle;
    this.nearByNoBusIcon = nearByNoBusIcon;
    this.nearByProgress = nearByProgress;
    this.nearByRoutesResultsTitle = nearByRoutesResultsTitle;
    this.nearBySearchBigTitleNoFound = nearBySearchBigTitleNoFound;
    this.nearBySmallTitle = nearBySmallTitle;
    this.routesRecycler = routesRecycler;
    this.routesSearchWrapper = routesSearchWrapper;
    this.routesTitle = routesTitle;
    this.searchRoute = searchRoute;
    this.titleRouteWrapper = titleRouteWrapper;
  }

  /**
   * Returns the root typed as View; the rootView field keeps the ConstraintLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NearByBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null result skip to the error path with id still set to the
    // identifier that failed.
    missingId: {
      id = R.id.near_by_big_title;
      TextView nearByBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (nearByBigTitle == null) {
        break missingId;
      }

      id = R.id.near_by_no_bus_icon;
      ImageView nearByNoBusIcon = ViewBindings.findChildViewById(rootView, id);
      if (nearByNoBusIcon == null) {
        break missingId;
      }

      id = R.id.near_by_progress;
      ProgressBar nearByProgress = ViewBindings.findChildViewById(rootView, id);
      if (nearByProgress == null) {
        break missingId;
      }

      id = R.id.near_by_routes_results_title;
      TextView nearByRoutesResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (nearByRoutesResultsTitle == null) {
        break missingId;
      }

      id = R.id.near_by_search_big_title_no_found;
      TextView nearBySearchBigTitleNoFound = ViewBindings.findChildViewById(rootView, id);
      if (nearBySearchBigTitleNoFound == null) {
        break missingId;
      }

      id = R.id.near_by_small_title;
      TextView nearBySmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (nearBySmallTitle == null) {
        break missingId;
      }

      id = R.id.routes_recycler;
      RecyclerView routesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (routesRecycler == null) {
        break missingId;
      }

      id = R.id.routes_search_wrapper;
      // Found as a plain View because only the nested binding uses it. A null result breaks out
      // before RoutesSearchBinding.bind, so the nested bind is never given null.
      View routesSearchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (routesSearchWrapper == null) {
        break missingId;
      }
      // This runs before the remaining lookups. Any exception raised inside it therefore surfaces
      // ahead of a later missing id such as routes_title.
      RoutesSearchBinding binding_routesSearchWrapper = RoutesSearchBinding.bind(routesSearchWrapper);

      id = R.id.routes_title;
      TextView routesTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesTitle == null) {
        break missingId;
      }

      id = R.id.routes_title_container;
      // This is a presence check only: the container must exist but is not passed to the
      // constructor.
      FrameLayout routesTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (routesTitleContainer == null) {
        break missingId;
      }

      id = R.id.search_route;
      View searchRoute = ViewBindings.findChildViewById(rootView, id);
      if (searchRoute == null) {
        break missingId;
      }
      // The nested binding is built immediately after its root is found, as with the routes search
      // wrapper.
      SearchBarBinding binding_searchRoute = SearchBarBinding.bind(searchRoute);

      id = R.id.title_route_wrapper;
      LinearLayout titleRouteWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleRouteWrapper == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, because several
      // neighbouring parameters share the TextView type and a swap would still compile.
      return new NearByBinding((ConstraintLayout) rootView, nearByBigTitle, nearByNoBusIcon,
          nearByProgress, nearByRoutesResultsTitle, nearBySearchBigTitleNoFound, nearBySmallTitle,
          routesRecycler, binding_routesSearchWrapper, routesTitle, binding_searchRoute,
          titleRouteWrapper);
    }
    // Names whichever id was being searched when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
