/*
 * Binds the parking-lot selection section: a search field with a close icon, a list of lots, tip
 * and title texts, and a manual-payment container with its own title and trigger. bind resolves
 * nine views by id beneath the given root, in alphabetical order of id name. It builds the binding
 * only when every lookup succeeds. The payment-list binding calls bind on its select container, so
 * titleText here is this section's own copy rather than one of the nearby sections' views. A
 * missing view ends in a NullPointerException naming its id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentParkingLotPaymentListSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view under this id must be a text view or subclass,
   * whatever its name suggests; a view of another class throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView manualPaymentButton;

  /**
   * A framework LinearLayout from android.widget, not an AndroidX class, so the layout must use
   * that class or a subclass here.
   */
  @NonNull
  public final LinearLayout manualPaymentContainer;

  @NonNull
  public final AppCompatTextView manualPaymentTitle;

  /**
   * Handed over as found; bind sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView parkingLotsRecyclerView;

  @NonNull
  public final AppCompatImageView searchCloseIcon;

  /**
   * searchEditText and searchCloseIcon are looked up separately, beneath rootView, so bind does
   * not check whether they sit inside this container.
   */
  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView titleText;

  private FragmentParkingLotPaymentListSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView manualPaymentButton,
      @NonNull LinearLayout manualPaymentContainer, @NonNull AppCompatTextView manualPaymentTitle,
      @NonNull RecyclerView parkingLotsRecyclerView, @NonNull AppCompatImageView searchCloseIcon,
      @NonNull ConstraintLayout searchContainer, @NonNull AppCompatEditText searchEditText,
      @NonNull AppCompatTextView tipText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.manualPaymentButton = manualPaymentButton;
    this.manualPaymentContainer = manualPaymentContainer;
    this.manualPaymentTitle = manualPaymentTitle;
    this.parkingLotsRecyclerView = parkingLotsRecyclerView;
    this.searchCloseIcon = searchCloseIcon;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingLotPaymentListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLotPaymentListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_parking_lot_payment_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLotPaymentListSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.manualPaymentButton;
      // The manual-payment ids sort first. If manualPaymentButton and searchEditText are both
      // missing, only manualPaymentButton is reported.
      AppCompatTextView manualPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (manualPaymentButton == null) {
        break missingId;
      }

      id = R.id.manualPaymentContainer;
      LinearLayout manualPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (manualPaymentContainer == null) {
        break missingId;
      }

      id = R.id.manualPaymentTitle;
      AppCompatTextView manualPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (manualPaymentTitle == null) {
        break missingId;
      }

      id = R.id.parkingLotsRecyclerView;
      RecyclerView parkingLotsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchCloseIcon;
      AppCompatImageView searchCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseIcon == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tipText;
      AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view of the declared class.
      return new FragmentParkingLotPaymentListSelectBinding((ConstraintLayout) rootView,
          manualPaymentButton, manualPaymentContainer, manualPaymentTitle, parkingLotsRecyclerView,
          searchCloseIcon, searchContainer, searchEditText, tipText, titleText);
    }
    // With the first eight views present and titleText missing, id still holds R.id.titleText, the
    // last id set, and that is the name put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
