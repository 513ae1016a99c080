/*
 * Binds the fragment_main_destinations layout to typed fields. inflate creates the views from the
 * layout resource and passes the root to bind. bind resolves each of nine required children by id
 * and builds an instance through the private constructor, or throws if any child is missing. The
 * top-level view, a FrameLayout, comes back from getRoot. The public rootView field holds a
 * separate descendant with the id rootView.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentMainDestinationsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout. It is returned by getRoot and is distinct from
   * the public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppCompatButton changeCityButton;

  @NonNull
  public final AppCompatTextView cityTitle;

  @NonNull
  public final RecyclerView destinationsRecyclerView;

  @NonNull
  public final AppCompatTextView emptySearchResultsText;

  @NonNull
  public final FrameLayout favouriteContainer;

  @NonNull
  public final AppCompatImageView mainDestinationsBack;

  @NonNull
  public final AppCompatImageView mainDestinationsIcon;

  @NonNull
  public final AppCompatEditText mainDestinationsSearch;

  /**
   * A child found by the id rootView, not the inflated top-level view.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Called only from bind once every lookup has produced a view, so every field is non-null.
   */
  private FragmentMainDestinationsBinding(@NonNull FrameLayout rootView_,
      @NonNull AppCompatButton changeCityButton, @NonNull AppCompatTextView cityTitle,
      @NonNull RecyclerView destinationsRecyclerView,
      @NonNull AppCompatTextView emptySearchResultsText,
      @NonNull FrameLayout favouriteContainer, @NonNull AppCompatImageView mainDestinationsBack,
      @NonNull AppCompatImageView mainDestinationsIcon,
      @NonNull AppCompatEditText mainDestinationsSearch, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.changeCityButton = changeCityButton;
    this.cityTitle = cityTitle;
    this.destinationsRecyclerView = destinationsRecyclerView;
    this.emptySearchResultsText = emptySearchResultsText;
    this.favouriteContainer = favouriteContainer;
    this.mainDestinationsBack = mainDestinationsBack;
    this.mainDestinationsIcon = mainDestinationsIcon;
    this.mainDestinationsSearch = mainDestinationsSearch;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentMainDestinationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDestinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that container
    // while still returning the root itself. The caller must supply a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_destinations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDestinationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves the block with id set to the lookup that failed. For example, if
    // changeCityButton and cityTitle resolve but destinationsRecyclerView does not, the error path
    // reports R.id.destinationsRecyclerView.
    missingId: {
      id = R.id.changeCityButton;
      AppCompatButton changeCityButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCityButton == null) {
        break missingId;
      }

      id = R.id.cityTitle;
      AppCompatTextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.destinationsRecyclerView;
      RecyclerView destinationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (destinationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptySearchResultsText;
      AppCompatTextView emptySearchResultsText = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchResultsText == null) {
        break missingId;
      }

      id = R.id.favouriteContainer;
      FrameLayout favouriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favouriteContainer == null) {
        break missingId;
      }

      id = R.id.mainDestinationsBack;
      AppCompatImageView mainDestinationsBack = ViewBindings.findChildViewById(rootView, id);
      if (mainDestinationsBack == null) {
        break missingId;
      }

      id = R.id.mainDestinationsIcon;
      AppCompatImageView mainDestinationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainDestinationsIcon == null) {
        break missingId;
      }

      id = R.id.mainDestinationsSearch;
      AppCompatEditText mainDestinationsSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainDestinationsSearch == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView_ only to avoid the parameter name. The view found here is stored in the
      // public rootView field.
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // Runs only after all nine views were found. It throws ClassCastException if the bound root
      // is not a FrameLayout.
      return new FragmentMainDestinationsBinding((FrameLayout) rootView, changeCityButton,
          cityTitle, destinationsRecyclerView, emptySearchResultsText, favouriteContainer,
          mainDestinationsBack, mainDestinationsIcon, mainDestinationsSearch, rootView_);
    }
    // Converts the id to its resource name so the exception text identifies which view the layout
    // lacks. Later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
