/*
 * Gives typed, direct access to the views of the subscription purchase summary layout, so callers
 * never search the tree by id themselves. An instance comes either from inflate, which builds the
 * tree from the layout resource and hands its root to bind, or from bind on a tree that already
 * exists. bind resolves sixteen children by id, wraps one of them in a nested binding, and only
 * then calls the private constructor. As a result, every view field holds a lookup that was
 * checked against null, and a layout missing any of them fails before an object exists.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentParkingLotSubscriptionPurchaseSummaryBinding implements ViewBinding {
  /**
   * The view passed to bind, not the result of a lookup. It stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView autoRenew;

  @NonNull
  public final LinearLayout autoRenewContainer;

  @NonNull
  public final AppCompatTextView carNumber;

  @NonNull
  public final AppCompatTextView commission;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatTextView parkingLotAddress;

  @NonNull
  public final ConstraintLayout parkingLotDetailsContainer;

  @NonNull
  public final AppCompatTextView parkingLotTitle;

  @NonNull
  public final LinearLayout purchaseSummaryContainer;

  @NonNull
  public final AppCompatTextView serviceOffersTitle;

  @NonNull
  public final AppCompatTextView subscriptionPrice;

  @NonNull
  public final AppCompatTextView subscriptionTitle;

  @NonNull
  public final ConstraintLayout summaryMarketingContainer;

  /**
   * Holds a nested binding object rather than a view, so the included layout's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final ViewParkingLotSubscriptionServiceIconsBinding summaryMarketingIcons;

  @NonNull
  public final AppCompatTextView totalCost;

  /**
   * Stores references without checking them. It relies on bind, its only caller, having rejected
   * each null lookup first.
   */
  private FragmentParkingLotSubscriptionPurchaseSummaryBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView autoRenew,
      @NonNull LinearLayout autoRenewContainer, @NonNull AppCompatTextView carNumber,
      @NonNull AppCompatTextView commission, @NonNull AppCompatButton continueButton,
      @NonNull AppCompatImageView infoIcon, @NonNull AppCompatTextView parkingLotAddress,
      @NonNull ConstraintLayout parkingLotDetailsContainer,
      @NonNull AppCompatTextView parkingLotTitle,
      @NonNull LinearLayout purchaseSummaryContainer,
      @NonNull AppCompatTextView serviceOffersTitle, @NonNull AppCompatTextView subscriptionPrice,
      @NonNull AppCompatTextView subscriptionTitle,
      @NonNull ConstraintLayout summaryMarketingContainer,
      @NonNull ViewParkingLotSubscriptionServiceIconsBinding summaryMarketingIcons,
      @NonNull AppCompatTextView totalCost) {
    this.rootView = rootView;
    this.autoRenew = autoRenew;
    this.autoRenewContainer = autoRenewContainer;
    this.carNumber = carNumber;
    this.commission = commission;
    this.continueButton = continueButton;
    this.infoIcon = infoIcon;
    this.parkingLotAddress = parkingLotAddress;
    this.parkingLotDetailsContainer = parkingLotDetailsContainer;
    this.parkingLotTitle = parkingLotTitle;
    this.purchaseSummaryContainer = purchaseSummaryContainer;
    this.serviceOffersTitle = serviceOffersTitle;
    this.subscriptionPrice = subscriptionPrice;
    this.subscriptionTitle = subscriptionTitle;
    this.summaryMarketingContainer = summaryMarketingContainer;
    this.summaryMarketingIcons = summaryMarketingIcons;
    this.totalCost = totalCost;
  }

  /**
   * Narrows the ViewBinding return type, so callers get ConstraintLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore left detached, and no container supplies
   * its layout params.
   */
  @NonNull
  public static FragmentParkingLotSubscriptionPurchaseSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLotSubscriptionPurchaseSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. When asked to attach,
    // LayoutInflater returns the parent instead of the new view, so this keeps root pointing at
    // the layout's own top view, which bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_parking_lot_subscription_purchase_summary, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so if a view is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere. ViewBindings.findChildViewById searches the children of
   * rootView, so an id carried by rootView itself is not matched. Each generic result is cast to
   * the declared type on assignment, so a view of the wrong class throws ClassCastException
   * instead of being reported as missing.
   */
  @NonNull
  public static FragmentParkingLotSubscriptionPurchaseSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labelled block is how a failed check skips the return and lands on the throw below.
    // Assigning id before each lookup is what lets that throw name the failing view.
    missingId: {
      id = R.id.autoRenew;
      AppCompatTextView autoRenew = ViewBindings.findChildViewById(rootView, id);
      if (autoRenew == null) {
        break missingId;
      }

      id = R.id.autoRenewContainer;
      LinearLayout autoRenewContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewContainer == null) {
        break missingId;
      }

      id = R.id.carNumber;
      AppCompatTextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.commission;
      AppCompatTextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.parkingLotAddress;
      AppCompatTextView parkingLotAddress = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotAddress == null) {
        break missingId;
      }

      id = R.id.parkingLotDetailsContainer;
      ConstraintLayout parkingLotDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotDetailsContainer == null) {
        break missingId;
      }

      id = R.id.parkingLotTitle;
      AppCompatTextView parkingLotTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotTitle == null) {
        break missingId;
      }

      id = R.id.purchaseSummaryContainer;
      LinearLayout purchaseSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSummaryContainer == null) {
        break missingId;
      }

      id = R.id.serviceOffersTitle;
      AppCompatTextView serviceOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceOffersTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionPrice;
      AppCompatTextView subscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPrice == null) {
        break missingId;
      }

      id = R.id.subscriptionTitle;
      AppCompatTextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = R.id.summaryMarketingContainer;
      ConstraintLayout summaryMarketingContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryMarketingContainer == null) {
        break missingId;
      }

      id = R.id.summaryMarketingIcons;
      // Taken as a plain View because the nested binding, not this class, checks its type and
      // children.
      View summaryMarketingIcons = ViewBindings.findChildViewById(rootView, id);
      if (summaryMarketingIcons == null) {
        break missingId;
      }
      // Runs before totalCost is looked up, and whatever this nested bind throws is not caught
      // here. A broken included layout is therefore reported before a missing totalCost would be.
      ViewParkingLotSubscriptionServiceIconsBinding binding_summaryMarketingIcons = ViewParkingLotSubscriptionServiceIconsBinding.bind(summaryMarketingIcons);

      id = R.id.totalCost;
      AppCompatTextView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout; otherwise ClassCastException is thrown
      // even though every child lookup succeeded.
      return new FragmentParkingLotSubscriptionPurchaseSummaryBinding((ConstraintLayout) rootView,
          autoRenew, autoRenewContainer, carNumber, commission, continueButton, infoIcon,
          parkingLotAddress, parkingLotDetailsContainer, parkingLotTitle, purchaseSummaryContainer,
          serviceOffersTitle, subscriptionPrice, subscriptionTitle, summaryMarketingContainer,
          binding_summaryMarketingIcons, totalCost);
    }
    // Reached only through a break, so id still holds the lookup that failed. The resource name,
    // for example "com.quanerex.app:id/totalCost", makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly bound object is ever returned: the caller gets either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
