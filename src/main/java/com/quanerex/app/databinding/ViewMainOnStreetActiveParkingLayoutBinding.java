/*
 * Wraps the on-street active parking layout, whose root is a FrameLayout, in an object that holds
 * typed, final references to its views, so callers reach them without repeated id lookups. Both
 * inflate methods inflate the layout resource and pass the root to bind. bind can also be called
 * on its own with a view inflated elsewhere, as the outer on-street parking binding does. bind
 * resolves each required id in a fixed order. It either returns a fully populated instance or
 * throws NullPointerException naming the first id it could not find. Instances hold no state
 * beyond these view references.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;

public final class ViewMainOnStreetActiveParkingLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to FrameLayout. getRoot returns it, and it is the same
   * object as onStreetActiveParkingLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and non-null once bind returns. It refers to the view under
   * its matching R.id inside the root, so renaming an id or changing a view's class in the layout
   * affects the matching lookup in bind.
   */
  @NonNull
  public final AppCompatTextView activeParkingDaysLeftText;

  @NonNull
  public final AppCompatButton activeParkingStopParkingButton;

  @NonNull
  public final ConstraintLayout activeParkingStopParkingButtonContainer;

  @NonNull
  public final AppCompatTextView activeParkingTimeLeftText;

  @NonNull
  public final AppCompatTextView activeParkingTimeLeftTitle;

  /**
   * Declared as plain View, so bind accepts any view class under this id, and callers get only
   * View methods unless they cast. The same holds for the other View-typed wrapper and separator
   * fields.
   */
  @NonNull
  public final View carSeparator;

  @NonNull
  public final AppCompatImageView mainOnStreetActiveParkingAddSessionIcon;

  @NonNull
  public final AppCompatTextView mainOnStreetActiveParkingAddSessionText;

  @NonNull
  public final View mainOnStreetActiveParkingAddSessionWrapper;

  @NonNull
  public final AppCompatTextView mainOnStreetActiveParkingAllSessionsCountText;

  @NonNull
  public final AppCompatImageView mainOnStreetActiveParkingAllSessionsIcon;

  @NonNull
  public final ConstraintLayout mainOnStreetActiveParkingAllSessionsIconContainer;

  @NonNull
  public final AppCompatTextView mainOnStreetActiveParkingAllSessionsText;

  @NonNull
  public final View mainOnStreetActiveParkingAllSessionsWrapper;

  @NonNull
  public final AppCompatImageView mainOnStreetActiveParkingAutoExtensionIcon;

  /**
   * Typed as CPProgressBar, so the view under this id must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CPProgressBar mainOnStreetActiveParkingAutoExtensionLoader;

  @NonNull
  public final AppCompatTextView mainOnStreetActiveParkingAutoExtensionText;

  @NonNull
  public final AppCompatImageView mainOnStreetActiveParkingAutoTerminationIcon;

  @NonNull
  public final AppCompatTextView mainOnStreetActiveParkingAutoTerminationText;

  @NonNull
  public final View mainOnStreetActiveParkingAutoTerminationWrapper;

  @NonNull
  public final View mainOnStreetActiveParkingButtonsCenterSeparator;

  @NonNull
  public final ConstraintLayout mainOnStreetActiveParkingButtonsContainer;

  @NonNull
  public final View mainOnStreetActiveParkingButtonsEndSeparator;

  @NonNull
  public final View mainOnStreetActiveParkingButtonsStartSeparator;

  @NonNull
  public final ConstraintLayout mainOnStreetActiveParkingCarContainer;

  @NonNull
  public final View mainOnStreetActiveParkingExtensionWrapper;

  @NonNull
  public final ConstraintLayout mainOnStreetActiveParkingLocationContainer;

  @NonNull
  public final ConstraintLayout mainOnStreetActiveParkingTimerContainer;

  @NonNull
  public final AppCompatImageView onStreetActiveParkingCarIcon;

  @NonNull
  public final AppCompatTextView onStreetActiveParkingCarText;

  @NonNull
  public final AppCompatTextView onStreetActiveParkingCityText;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final FrameLayout onStreetActiveParkingLayout;

  @NonNull
  public final ConstraintLayout onStreetActiveParkingNavigateContainer;

  @NonNull
  public final AppCompatImageView onStreetActiveParkingNavigateIcon;

  @NonNull
  public final AppCompatTextView onStreetActiveParkingNavigateText;

  @NonNull
  public final View timerSeparator;

  @NonNull
  public final AppCompatImageView viewMoveIndicator;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded. The
   * constructor stores each argument as it is, without checks.
   */
  private ViewMainOnStreetActiveParkingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView activeParkingDaysLeftText,
      @NonNull AppCompatButton activeParkingStopParkingButton,
      @NonNull ConstraintLayout activeParkingStopParkingButtonContainer,
      @NonNull AppCompatTextView activeParkingTimeLeftText,
      @NonNull AppCompatTextView activeParkingTimeLeftTitle, @NonNull View carSeparator,
      @NonNull AppCompatImageView mainOnStreetActiveParkingAddSessionIcon,
      @NonNull AppCompatTextView mainOnStreetActiveParkingAddSessionText,
      @NonNull View mainOnStreetActiveParkingAddSessionWrapper,
      @NonNull AppCompatTextView mainOnStreetActiveParkingAllSessionsCountText,
      @NonNull AppCompatImageView mainOnStreetActiveParkingAllSessionsIcon,
      @NonNull ConstraintLayout mainOnStreetActiveParkingAllSessionsIconContainer,
      @NonNull AppCompatTextView mainOnStreetActiveParkingAllSessionsText,
      @NonNull View mainOnStreetActiveParkingAllSessionsWrapper,
      @NonNull AppCompatImageView mainOnStreetActiveParkingAutoExtensionIcon,
      @NonNull CPProgressBar mainOnStreetActiveParkingAutoExtensionLoader,
      @NonNull AppCompatTextView mainOnStreetActiveParkingAutoExtensionText,
      @NonNull AppCompatImageView mainOnStreetActiveParkingAutoTerminationIcon,
      @NonNull AppCompatTextView mainOnStreetActiveParkingAutoTerminationText,
      @NonNull View mainOnStreetActiveParkingAutoTerminationWrapper,
      @NonNull View mainOnStreetActiveParkingButtonsCenterSeparator,
      @NonNull ConstraintLayout mainOnStreetActiveParkingButtonsContainer,
      @NonNull View mainOnStreetActiveParkingButtonsEndSeparator,
      @NonNull View mainOnStreetActiveParkingButtonsStartSeparator,
      @NonNull ConstraintLayout mainOnStreetActiveParkingCarContainer,
      @NonNull View mainOnStreetActiveParkingExtensionWrapper,
      @NonNull ConstraintLayout mainOnStreetActiveParkingLocationContainer,
      @NonNull ConstraintLayout mainOnStreetActiveParkingTimerContainer,
      @NonNull AppCompatImageView onStreetActiveParkingCarIcon,
      @NonNull AppCompatTextView onStreetActiveParkingCarText,
      @NonNull AppCompatTextView onStreetActiveParkingCityText,
      @NonNull FrameLayout onStreetActiveParkingLayout,
      @NonNull ConstraintLayout onStreetActiveParkingNavigateContainer,
      @NonNull AppCompatImageView onStreetActiveParkingNavigateIcon,
      @NonNull AppCompatTextView onStreetActiveParkingNavigateText, @NonNull View timerSeparator,
      @NonNull AppCompatImageView viewMoveIndicator) {
    // The @NonNull annotations are not enforced at runtime, so the non-null guarantee on these
    // fields comes entirely from the null checks in bind.
    this.rootView = rootView;
    this.activeParkingDaysLeftText = activeParkingDaysLeftText;
    this.activeParkingStopParkingButton = activeParkingStopParkingButton;
    this.activeParkingStopParkingButtonContainer = activeParkingStopParkingButtonContainer;
    this.activeParkingTimeLeftText = activeParkingTimeLeftText;
    this.activeParkingTimeLeftTitle = activeParkingTimeLeftTitle;
    this.carSeparator = carSeparator;
    this.mainOnStreetActiveParkingAddSessionIcon = mainOnStreetActiveParkingAddSessionIcon;
    this.mainOnStreetActiveParkingAddSessionText = mainOnStreetActiveParkingAddSessionText;
    this.mainOnStreetActiveParkingAddSessionWrapper = mainOnStreetActiveParkingAddSessionWrapper;
    this.mainOnStreetActiveParkingAllSessionsCountText = mainOnStreetActiveParkingAllSessionsCountText;
    this.mainOnStreetActiveParkingAllSessionsIcon = mainOnStreetActiveParkingAllSessionsIcon;
    this.mainOnStreetActiveParkingAllSessionsIconContainer = mainOnStreetActiveParkingAllSessionsIconContainer;
    this.mainOnStreetActiveParkingAllSessionsText = mainOnStreetActiveParkingAllSessionsText;
    this.mainOnStreetActiveParkingAllSessionsWrapper = mainOnStreetActiveParkingAllSessionsWrapper;
    this.mainOnStreetActiveParkingAutoExtensionIcon = mainOnStreetActiveParkingAutoExtensionIcon;
    this.mainOnStreetActiveParkingAutoExtensionLoader = mainOnStreetActiveParkingAutoExtensionLoader;
    this.mainOnStreetActiveParkingAutoExtensionText = mainOnStreetActiveParkingAutoExtensionText;
    this.mainOnStreetActiveParkingAutoTerminationIcon = mainOnStreetActiveParkingAutoTerminationIcon;
    this.mainOnStreetActiveParkingAutoTerminationText = mainOnStreetActiveParkingAutoTerminationText;
    this.mainOnStreetActiveParkingAutoTerminationWrapper = mainOnStreetActiveParkingAutoTerminationWrapper;
    this.mainOnStreetActiveParkingButtonsCenterSeparator = mainOnStreetActiveParkingButtonsCenterSeparator;
    this.mainOnStreetActiveParkingButtonsContainer = mainOnStreetActiveParkingButtonsContainer;
    this.mainOnStreetActiveParkingButtonsEndSeparator = mainOnStreetActiveParkingButtonsEndSeparator;
    this.mainOnStreetActiveParkingButtonsStartSeparator = mainOnStreetActiveParkingButtonsStartSeparator;
    this.mainOnStreetActiveParkingCarContainer = mainOnStreetActiveParkingCarContainer;
    this.mainOnStreetActiveParkingExtensionWrapper = mainOnStreetActiveParkingExtensionWrapper;
    this.mainOnStreetActiveParkingLocationContainer = mainOnStreetActiveParkingLocationContainer;
    this.mainOnStreetActiveParkingTimerContainer = mainOnStreetActiveParkingTimerContainer;
    this.onStreetActiveParkingCarIcon = onStreetActiveParkingCarIcon;
    this.onStreetActiveParkingCarText = onStreetActiveParkingCarText;
    this.onStreetActiveParkingCityText = onStreetActiveParkingCityText;
    this.onStreetActiveParkingLayout = onStreetActiveParkingLayout;
    this.onStreetActiveParkingNavigateContainer = onStreetActiveParkingNavigateContainer;
    this.onStreetActiveParkingNavigateIcon = onStreetActiveParkingNavigateIcon;
    this.onStreetActiveParkingNavigateText = onStreetActiveParkingNavigateText;
    this.timerSeparator = timerSeparator;
    this.viewMoveIndicator = viewMoveIndicator;
  }

  /**
   * Overrides ViewBinding's View-returning getRoot with a narrower FrameLayout return type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainOnStreetActiveParkingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build layout params from the root element's
    // layout_ attributes. The caller therefore supplies layout params when it adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainOnStreetActiveParkingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. parent is passed only so LayoutInflater can create layout
    // params for the root that fit parent's type.
    View root = inflater.inflate(R.layout.view_main_on_street_active_parking_layout, parent, false);
    // Attaching after inflation keeps root as this layout's own root, because inflating with
    // attach true would return parent instead. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout, such as the one
   * ViewMainOnStreetParkingBinding.bind finds under activeParkingView. It resolves every required
   * child before it builds the binding.
   */
  @NonNull
  public static ViewMainOnStreetActiveParkingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out of it, which skips the constructor call and
    // falls through to the throw below. Each step assigns id before it searches, so after a break,
    // id holds the id of the lookup that failed.
    missingId: {
      // Lookups run in this order, and the first null stops the rest. If several views are absent,
      // the error names only the earliest in this sequence.
      id = R.id.activeParkingDaysLeftText;
      // findChildViewById returns a generic type. If the view under this id is not an
      // AppCompatTextView, this assignment throws ClassCastException instead of producing the
      // missing-view error.
      AppCompatTextView activeParkingDaysLeftText = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView has this id. break leaves the block with id
      // still equal to R.id.activeParkingDaysLeftText.
      if (activeParkingDaysLeftText == null) {
        break missingId;
      }

      // Each remaining lookup repeats the same pattern: set id, search, break on null. The
      // declared type on the left decides which class the found view must have.
      id = R.id.activeParkingStopParkingButton;
      AppCompatButton activeParkingStopParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingStopParkingButton == null) {
        break missingId;
      }

      id = R.id.activeParkingStopParkingButtonContainer;
      ConstraintLayout activeParkingStopParkingButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingStopParkingButtonContainer == null) {
        break missingId;
      }

      id = R.id.activeParkingTimeLeftText;
      AppCompatTextView activeParkingTimeLeftText = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingTimeLeftText == null) {
        break missingId;
      }

      id = R.id.activeParkingTimeLeftTitle;
      AppCompatTextView activeParkingTimeLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingTimeLeftTitle == null) {
        break missingId;
      }

      id = R.id.carSeparator;
      // Looked up as plain View, so this step checks only that the view exists, never its class.
      View carSeparator = ViewBindings.findChildViewById(rootView, id);
      if (carSeparator == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingAddSessionIcon;
      AppCompatImageView mainOnStreetActiveParkingAddSessionIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingAddSessionIcon == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingAddSessionText;
      AppCompatTextView mainOnStreetActiveParkingAddSessionText = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingAddSessionText == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingAddSessionWrapper;
      View mainOnStreetActiveParkingAddSessionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingAddSessionWrapper == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingAllSessionsCountText;
      AppCompatTextView mainOnStreetActiveParkingAllSessionsCountText = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingAllSessionsCountText == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingAllSessionsIcon;
      AppCompatImageView mainOnStreetActiveParkingAllSessionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingAllSessionsIcon == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingAllSessionsIconContainer;
      ConstraintLayout mainOnStreetActiveParkingAllSessionsIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingAllSessionsIconContainer == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingAllSessionsText;
      AppCompatTextView mainOnStreetActiveParkingAllSessionsText = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingAllSessionsText == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingAllSessionsWrapper;
      View mainOnStreetActiveParkingAllSessionsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingAllSessionsWrapper == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingAutoExtensionIcon;
      AppCompatImageView mainOnStreetActiveParkingAutoExtensionIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingAutoExtensionIcon == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingAutoExtensionLoader;
      // Same null check as the other lookups, plus a checked cast to CPProgressBar when the result
      // is assigned.
      CPProgressBar mainOnStreetActiveParkingAutoExtensionLoader = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingAutoExtensionLoader == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingAutoExtensionText;
      AppCompatTextView mainOnStreetActiveParkingAutoExtensionText = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingAutoExtensionText == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingAutoTerminationIcon;
      AppCompatImageView mainOnStreetActiveParkingAutoTerminationIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingAutoTerminationIcon == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingAutoTerminationText;
      AppCompatTextView mainOnStreetActiveParkingAutoTerminationText = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingAutoTerminationText == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingAutoTerminationWrapper;
      View mainOnStreetActiveParkingAutoTerminationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingAutoTerminationWrapper == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingButtonsCenterSeparator;
      View mainOnStreetActiveParkingButtonsCenterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingButtonsCenterSeparator == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingButtonsContainer;
      ConstraintLayout mainOnStreetActiveParkingButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingButtonsContainer == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingButtonsEndSeparator;
      View mainOnStreetActiveParkingButtonsEndSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingButtonsEndSeparator == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingButtonsStartSeparator;
      View mainOnStreetActiveParkingButtonsStartSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingButtonsStartSeparator == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingCarContainer;
      ConstraintLayout mainOnStreetActiveParkingCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingCarContainer == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingExtensionWrapper;
      View mainOnStreetActiveParkingExtensionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingExtensionWrapper == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingLocationContainer;
      ConstraintLayout mainOnStreetActiveParkingLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingLocationContainer == null) {
        break missingId;
      }

      id = R.id.mainOnStreetActiveParkingTimerContainer;
      ConstraintLayout mainOnStreetActiveParkingTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetActiveParkingTimerContainer == null) {
        break missingId;
      }

      id = R.id.onStreetActiveParkingCarIcon;
      AppCompatImageView onStreetActiveParkingCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (onStreetActiveParkingCarIcon == null) {
        break missingId;
      }

      id = R.id.onStreetActiveParkingCarText;
      AppCompatTextView onStreetActiveParkingCarText = ViewBindings.findChildViewById(rootView, id);
      if (onStreetActiveParkingCarText == null) {
        break missingId;
      }

      id = R.id.onStreetActiveParkingCityText;
      AppCompatTextView onStreetActiveParkingCityText = ViewBindings.findChildViewById(rootView, id);
      if (onStreetActiveParkingCityText == null) {
        break missingId;
      }

      // This field has no lookup; the root itself is cast instead. A root that is not a
      // FrameLayout throws ClassCastException here, after all earlier lookups have succeeded,
      // rather than the missing-view error.
      FrameLayout onStreetActiveParkingLayout = (FrameLayout) rootView;

      // Lookups resume after the root cast. A missing navigate view is reported only if every view
      // looked up above was found.
      id = R.id.onStreetActiveParkingNavigateContainer;
      ConstraintLayout onStreetActiveParkingNavigateContainer = ViewBindings.findChildViewById(rootView, id);
      if (onStreetActiveParkingNavigateContainer == null) {
        break missingId;
      }

      id = R.id.onStreetActiveParkingNavigateIcon;
      AppCompatImageView onStreetActiveParkingNavigateIcon = ViewBindings.findChildViewById(rootView, id);
      if (onStreetActiveParkingNavigateIcon == null) {
        break missingId;
      }

      id = R.id.onStreetActiveParkingNavigateText;
      AppCompatTextView onStreetActiveParkingNavigateText = ViewBindings.findChildViewById(rootView, id);
      if (onStreetActiveParkingNavigateText == null) {
        break missingId;
      }

      id = R.id.timerSeparator;
      View timerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timerSeparator == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every required view exists and the constructor can run.
      id = R.id.viewMoveIndicator;
      AppCompatImageView viewMoveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewMoveIndicator == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout a second time for the root field. This cast cannot fail
      // here, because the same cast for onStreetActiveParkingLayout has already succeeded.
      return new ViewMainOnStreetActiveParkingLayoutBinding((FrameLayout) rootView,
          activeParkingDaysLeftText, activeParkingStopParkingButton,
          activeParkingStopParkingButtonContainer, activeParkingTimeLeftText,
          activeParkingTimeLeftTitle, carSeparator, mainOnStreetActiveParkingAddSessionIcon,
          mainOnStreetActiveParkingAddSessionText, mainOnStreetActiveParkingAddSessionWrapper,
          mainOnStreetActiveParkingAllSessionsCountText, mainOnStreetActiveParkingAllSessionsIcon,
          mainOnStreetActiveParkingAllSessionsIconContainer, mainOnStreetActiveParkingAllSessionsText,
          mainOnStreetActiveParkingAllSessionsWrapper, mainOnStreetActiveParkingAutoExtensionIcon,
          mainOnStreetActiveParkingAutoExtensionLoader, mainOnStreetActiveParkingAutoExtensionText,
          mainOnStreetActiveParkingAutoTerminationIcon, mainOnStreetActiveParkingAutoTerminationText,
          mainOnStreetActiveParkingAutoTerminationWrapper,
          mainOnStreetActiveParkingButtonsCenterSeparator,
          mainOnStreetActiveParkingButtonsContainer, mainOnStreetActiveParkingButtonsEndSeparator,
          mainOnStreetActiveParkingButtonsStartSeparator, mainOnStreetActiveParkingCarContainer,
          mainOnStreetActiveParkingExtensionWrapper, mainOnStreetActiveParkingLocationContainer,
          mainOnStreetActiveParkingTimerContainer, onStreetActiveParkingCarIcon,
          onStreetActiveParkingCarText, onStreetActiveParkingCityText, onStreetActiveParkingLayout,
          onStreetActiveParkingNavigateContainer, onStreetActiveParkingNavigateIcon,
          onStreetActiveParkingNavigateText, timerSeparator, viewMoveIndicator);
    }
    // Reached only through a break. getResourceName turns the failing int id into its full
    // resource name in package:type/entry form; for example, if the carSeparator lookup failed,
    // the name ends in :id/carSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the only place the missing id appears, because the exception type is the same
    // for every missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
