/*
 * Ties the fragment_main_cars layout to typed fields. inflate builds the view tree from the layout
 * resource, can attach it to a parent, and hands it to bind. bind looks up each required child by
 * id and passes them all to the private constructor, so an instance exists only when all twelve
 * children are present. The fields are final and are set once. Two different views carry the name
 * root: getRoot returns the inflated top-level view, while the public rootView field is a
 * descendant whose id is rootView.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPMainButton;

public final class FragmentMainCarsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. getRoot returns it, and it is not the same
   * object as the public rootView field below.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CPMainButton addCarButton;

  @NonNull
  public final RecyclerView carSelectionRecyclerView;

  @NonNull
  public final AppCompatButton editCarListAddTempCar;

  @NonNull
  public final AppCompatImageView mainCarListExitSearch;

  @NonNull
  public final ConstraintLayout mainCarListHeader;

  @NonNull
  public final AppCompatImageView mainCarListSearch;

  @NonNull
  public final FrameLayout mainCarListSearchContainer;

  @NonNull
  public final AppCompatEditText mainCarListSearchText;

  @NonNull
  public final AppCompatTextView mainCarListSearchTitle;

  @NonNull
  public final View mainCarListSeparator;

  @NonNull
  public final Space mainCarListSpace;

  /**
   * A descendant found under the id rootView, not the top-level view. Callers wanting the inflated
   * root must use getRoot instead.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the fields
   * can be null.
   */
  private FragmentMainCarsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CPMainButton addCarButton, @NonNull RecyclerView carSelectionRecyclerView,
      @NonNull AppCompatButton editCarListAddTempCar,
      @NonNull AppCompatImageView mainCarListExitSearch,
      @NonNull ConstraintLayout mainCarListHeader, @NonNull AppCompatImageView mainCarListSearch,
      @NonNull FrameLayout mainCarListSearchContainer,
      @NonNull AppCompatEditText mainCarListSearchText,
      @NonNull AppCompatTextView mainCarListSearchTitle, @NonNull View mainCarListSeparator,
      @NonNull Space mainCarListSpace, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.addCarButton = addCarButton;
    this.carSelectionRecyclerView = carSelectionRecyclerView;
    this.editCarListAddTempCar = editCarListAddTempCar;
    this.mainCarListExitSearch = mainCarListExitSearch;
    this.mainCarListHeader = mainCarListHeader;
    this.mainCarListSearch = mainCarListSearch;
    this.mainCarListSearchContainer = mainCarListSearchContainer;
    this.mainCarListSearchText = mainCarListSearchText;
    this.mainCarListSearchTitle = mainCarListSearchTitle;
    this.mainCarListSeparator = mainCarListSeparator;
    this.mainCarListSpace = mainCarListSpace;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentMainCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is done separately so that inflate returns the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_main_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each required id in a fixed order and stops at the first one
   * that is absent. rootView itself must be a ConstraintLayout, because the constructor call casts
   * it.
   */
  @NonNull
  public static FragmentMainCarsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup jumps straight past the block with id still holding the failing id. For
    // example, if addCarButton is found but carSelectionRecyclerView is not, id equals
    // R.id.carSelectionRecyclerView when the error path runs.
    missingId: {
      id = R.id.addCarButton;
      CPMainButton addCarButton = ViewBindings.findChildViewById(rootView, id);
      if (addCarButton == null) {
        break missingId;
      }

      id = R.id.carSelectionRecyclerView;
      RecyclerView carSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_car_list_add_temp_car;
      AppCompatButton editCarListAddTempCar = ViewBindings.findChildViewById(rootView, id);
      if (editCarListAddTempCar == null) {
        break missingId;
      }

      id = R.id.mainCarListExitSearch;
      AppCompatImageView mainCarListExitSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainCarListExitSearch == null) {
        break missingId;
      }

      id = R.id.mainCarListHeader;
      ConstraintLayout mainCarListHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainCarListHeader == null) {
        break missingId;
      }

      id = R.id.mainCarListSearch;
      AppCompatImageView mainCarListSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainCarListSearch == null) {
        break missingId;
      }

      id = R.id.mainCarListSearchContainer;
      FrameLayout mainCarListSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainCarListSearchContainer == null) {
        break missingId;
      }

      id = R.id.mainCarListSearchText;
      AppCompatEditText mainCarListSearchText = ViewBindings.findChildViewById(rootView, id);
      if (mainCarListSearchText == null) {
        break missingId;
      }

      id = R.id.mainCarListSearchTitle;
      AppCompatTextView mainCarListSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainCarListSearchTitle == null) {
        break missingId;
      }

      id = R.id.mainCarListSeparator;
      View mainCarListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mainCarListSeparator == null) {
        break missingId;
      }

      id = R.id.mainCarListSpace;
      Space mainCarListSpace = ViewBindings.findChildViewById(rootView, id);
      if (mainCarListSpace == null) {
        break missingId;
      }

      // Looks up a child whose id is rootView. The local is named rootView_ to avoid clashing with
      // the parameter, and it ends up in the public rootView field.
      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new FragmentMainCarsBinding((ConstraintLayout) rootView, addCarButton,
          carSelectionRecyclerView, editCarListAddTempCar, mainCarListExitSearch,
          mainCarListHeader, mainCarListSearch, mainCarListSearchContainer, mainCarListSearchText,
          mainCarListSearchTitle, mainCarListSeparator, mainCarListSpace, rootView_);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view. Only the first missing view is reported, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
