/*
 * Binds the payment-list fragment layout: three views of its own plus three containers, each
 * wrapped in its own binding class by calling that class's bind on the container view. inflate
 * hands the root to bind, which resolves ids in alphabetical order of name. bind returns only when
 * every lookup succeeds, including the lookups inside the containers. Each nested binding searches
 * only its own container. Ids repeated across containers, such as titleText and icon, therefore
 * resolve to the copy inside each one. A missing view ends in a NullPointerException naming its
 * id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;

public final class FragmentParkingLotPaymentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout locatingContainer;

  @NonNull
  public final CPProgressBar locatingProgress;

  @NonNull
  public final AppCompatTextView locatingTitle;

  /**
   * Holds the container's binding object rather than a view; the container view itself is
   * nearbyMultipleContainer.getRoot().
   */
  @NonNull
  public final FragmentParkingLotPaymentListNearbyMultipleBinding nearbyMultipleContainer;

  @NonNull
  public final FragmentParkingLotPaymentListNearbySingleBinding nearbySingleContainer;

  @NonNull
  public final FragmentParkingLotPaymentListSelectBinding selectContainer;

  private FragmentParkingLotPaymentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout locatingContainer, @NonNull CPProgressBar locatingProgress,
      @NonNull AppCompatTextView locatingTitle,
      @NonNull FragmentParkingLotPaymentListNearbyMultipleBinding nearbyMultipleContainer,
      @NonNull FragmentParkingLotPaymentListNearbySingleBinding nearbySingleContainer,
      @NonNull FragmentParkingLotPaymentListSelectBinding selectContainer) {
    this.rootView = rootView;
    this.locatingContainer = locatingContainer;
    this.locatingProgress = locatingProgress;
    this.locatingTitle = locatingTitle;
    this.nearbyMultipleContainer = nearbyMultipleContainer;
    this.nearbySingleContainer = nearbySingleContainer;
    this.selectContainer = selectContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingLotPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLotPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned rather than the parent, and the parent is added to only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parking_lot_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLotPaymentListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.locatingContainer;
      ConstraintLayout locatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (locatingContainer == null) {
        break missingId;
      }

      id = R.id.locatingProgress;
      CPProgressBar locatingProgress = ViewBindings.findChildViewById(rootView, id);
      if (locatingProgress == null) {
        break missingId;
      }

      id = R.id.locatingTitle;
      AppCompatTextView locatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (locatingTitle == null) {
        break missingId;
      }

      id = R.id.nearbyMultipleContainer;
      // Taken as a plain View because its typed children are resolved by the nested bind on the
      // next step.
      View nearbyMultipleContainer = ViewBindings.findChildViewById(rootView, id);
      if (nearbyMultipleContainer == null) {
        break missingId;
      }
      // The nested bind runs before the outer lookups go on. A view missing inside this container,
      // for example recyclerView, throws with that inner id, and nearbySingleContainer and
      // selectContainer are never checked. The nested bind also casts this container to
      // ConstraintLayout.
      FragmentParkingLotPaymentListNearbyMultipleBinding binding_nearbyMultipleContainer = FragmentParkingLotPaymentListNearbyMultipleBinding.bind(nearbyMultipleContainer);

      id = R.id.nearbySingleContainer;
      View nearbySingleContainer = ViewBindings.findChildViewById(rootView, id);
      if (nearbySingleContainer == null) {
        break missingId;
      }
      FragmentParkingLotPaymentListNearbySingleBinding binding_nearbySingleContainer = FragmentParkingLotPaymentListNearbySingleBinding.bind(nearbySingleContainer);

      id = R.id.selectContainer;
      View selectContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectContainer == null) {
        break missingId;
      }
      FragmentParkingLotPaymentListSelectBinding binding_selectContainer = FragmentParkingLotPaymentListSelectBinding.bind(selectContainer);

      // The fields receive the nested binding objects, not the raw container views found above.
      return new FragmentParkingLotPaymentListBinding((ConstraintLayout) rootView, locatingContainer,
          locatingProgress, locatingTitle, binding_nearbyMultipleContainer,
          binding_nearbySingleContainer, binding_selectContainer);
    }
    // id here is one of the six outer ids; an id missing inside a container has already been
    // thrown by that container's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
