/*
 * Binds the parking lots panel layout to typed fields. These cover a search container with an edit
 * text and close icon, a results RecyclerView with an empty-state text, and a button area with pay
 * and search buttons, a badge and two guidelines. The inflate methods build the hierarchy and
 * delegate to bind. bind resolves twelve children by ID in order and fails on the first missing
 * one with a NullPointerException carrying its resource name. topView needs no lookup because it
 * is the root ConstraintLayout itself, so topView, rootView and getRoot() are one object.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

/**
 * A view binding for `view_main_parking_lots` XML layout.
 */
public final class ViewMainParkingLotsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as topView, since bind passes the one root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  /**
   * Guidelines are required like any other child: if one is removed from the layout, bind throws.
   */
  @NonNull
  public final Guideline buttonHorizontalGuide;

  @NonNull
  public final Guideline buttonVerticalGuide;

  @NonNull
  public final AppCompatButton mainParkingLotsPayNowButton;

  @NonNull
  public final AppCompatButton mainParkingLotsSearchButton;

  @NonNull
  public final LinearLayout mainParkingLotsSearchContainer;

  @NonNull
  public final AppCompatTextView parkingLotSearchEmptyText;

  @NonNull
  public final RecyclerView parkingLotsRecyclerView;

  /**
   * Typed as a plain View, so a view of any class under this ID binds.
   */
  @NonNull
  public final View payButtonBadge;

  @NonNull
  public final AppCompatImageView searchCloseIcon;

  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * Filled with the root view itself rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final View viewMoveIndicator;

  private ViewMainParkingLotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull Guideline buttonHorizontalGuide,
      @NonNull Guideline buttonVerticalGuide, @NonNull AppCompatButton mainParkingLotsPayNowButton,
      @NonNull AppCompatButton mainParkingLotsSearchButton,
      @NonNull LinearLayout mainParkingLotsSearchContainer,
      @NonNull AppCompatTextView parkingLotSearchEmptyText,
      @NonNull RecyclerView parkingLotsRecyclerView, @NonNull View payButtonBadge,
      @NonNull AppCompatImageView searchCloseIcon, @NonNull AppCompatEditText searchEditText,
      @NonNull ConstraintLayout topView, @NonNull View viewMoveIndicator) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonHorizontalGuide = buttonHorizontalGuide;
    this.buttonVerticalGuide = buttonVerticalGuide;
    this.mainParkingLotsPayNowButton = mainParkingLotsPayNowButton;
    this.mainParkingLotsSearchButton = mainParkingLotsSearchButton;
    this.mainParkingLotsSearchContainer = mainParkingLotsSearchContainer;
    this.parkingLotSearchEmptyText = parkingLotSearchEmptyText;
    this.parkingLotsRecyclerView = parkingLotsRecyclerView;
    this.payButtonBadge = payButtonBadge;
    this.searchCloseIcon = searchCloseIcon;
    this.searchEditText = searchEditText;
    this.topView = topView;
    this.viewMoveIndicator = viewMoveIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainParkingLotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainParkingLotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind casts to ConstraintLayout. A
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.view_main_parking_lots, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainParkingLotsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that could not be found.
    int id;
    missingId: {
      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.buttonHorizontalGuide;
      // The generic result of findChildViewById is cast on assignment, so a view of the wrong
      // class under this ID throws ClassCastException rather than taking the break.
      Guideline buttonHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (buttonHorizontalGuide == null) {
        break missingId;
      }

      id = R.id.buttonVerticalGuide;
      Guideline buttonVerticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerticalGuide == null) {
        break missingId;
      }

      id = R.id.mainParkingLotsPayNowButton;
      AppCompatButton mainParkingLotsPayNowButton = ViewBindings.findChildViewById(rootView, id);
      if (mainParkingLotsPayNowButton == null) {
        break missingId;
      }

      id = R.id.mainParkingLotsSearchButton;
      AppCompatButton mainParkingLotsSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (mainParkingLotsSearchButton == null) {
        break missingId;
      }

      id = R.id.mainParkingLotsSearchContainer;
      LinearLayout mainParkingLotsSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainParkingLotsSearchContainer == null) {
        break missingId;
      }

      id = R.id.parkingLotSearchEmptyText;
      AppCompatTextView parkingLotSearchEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotSearchEmptyText == null) {
        break missingId;
      }

      id = R.id.parkingLotsRecyclerView;
      RecyclerView parkingLotsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotsRecyclerView == null) {
        break missingId;
      }

      id = R.id.payButtonBadge;
      View payButtonBadge = ViewBindings.findChildViewById(rootView, id);
      if (payButtonBadge == null) {
        break missingId;
      }

      id = R.id.searchCloseIcon;
      AppCompatImageView searchCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseIcon == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // No id assignment here. If the lookup after this fails, id names viewMoveIndicator, not the
      // root.
      ConstraintLayout topView = (ConstraintLayout) rootView;

      id = R.id.viewMoveIndicator;
      View viewMoveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewMoveIndicator == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is passed twice, once for the
      // private root field and once as topView.
      return new ViewMainParkingLotsBinding((ConstraintLayout) rootView, buttonContainer,
          buttonHorizontalGuide, buttonVerticalGuide, mainParkingLotsPayNowButton,
          mainParkingLotsSearchButton, mainParkingLotsSearchContainer, parkingLotSearchEmptyText,
          parkingLotsRecyclerView, payButtonBadge, searchCloseIcon, searchEditText, topView,
          viewMoveIndicator);
    }
    // Reached only through a break. getResourceName gives a readable name: a missing
    // searchEditText yields a name ending in id/searchEditText. Only the first missing ID is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
