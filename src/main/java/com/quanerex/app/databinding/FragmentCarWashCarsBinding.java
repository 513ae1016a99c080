/*
 * Keeps typed references to the nine required views of the fragment_car_wash_cars layout, whose
 * root is a FrameLayout. Both inflate methods end in bind, which finds each view by ID and calls
 * the private constructor only after all are present, so a returned instance never has a null
 * field. No included layouts are wrapped here; every field is a plain view reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;
import com.quanerex.app.common.widget.EmptyStateView;

public final class FragmentCarWashCarsBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed FrameLayout type. bind casts the supplied root to this
   * class once every lookup has passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CPProgressBar dataProgressBar;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final AppCompatButton findStationsButton;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Only located by this class. Nothing here sets an adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView specialMessage;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView terms;

  @NonNull
  public final AppCompatTextView transactions;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked every
   * argument.
   */
  private FragmentCarWashCarsBinding(@NonNull FrameLayout rootView,
      @NonNull CPProgressBar dataProgressBar, @NonNull EmptyStateView emptyState,
      @NonNull AppCompatButton findStationsButton, @NonNull AppCompatImageView logo,
      @NonNull RecyclerView recycler, @NonNull AppCompatTextView specialMessage,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView terms,
      @NonNull AppCompatTextView transactions) {
    this.rootView = rootView;
    this.dataProgressBar = dataProgressBar;
    this.emptyState = emptyState;
    this.findStationsButton = findStationsButton;
    this.logo = logo;
    this.recycler = recycler;
    this.specialMessage = specialMessage;
    this.subTitle = subTitle;
    this.terms = terms;
    this.transactions = transactions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarWashCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes yield no LayoutParams and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand before binding. A true
   * attachToParent needs a non-null parent, or parent.addView fails.
   */
  @NonNull
  public static FragmentCarWashCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_wash_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which view gets named when several are absent. If both logo and terms
   * were missing, id would hold R.id.logo at the break, because logo is checked first, and terms
   * would never be reached.
   */
  @NonNull
  public static FragmentCarWashCarsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves the block with id still holding the ID that failed. The constructor call at
    // the end of the block is then skipped.
    missingId: {
      id = R.id.dataProgressBar;
      CPProgressBar dataProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dataProgressBar == null) {
        break missingId;
      }

      id = R.id.emptyState;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.findStationsButton;
      AppCompatButton findStationsButton = ViewBindings.findChildViewById(rootView, id);
      if (findStationsButton == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.specialMessage;
      AppCompatTextView specialMessage = ViewBindings.findChildViewById(rootView, id);
      if (specialMessage == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.terms;
      AppCompatTextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.transactions;
      AppCompatTextView transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order. specialMessage, subTitle, terms and
      // transactions are consecutive AppCompatTextView parameters, so swapping any two would still
      // compile.
      return new FragmentCarWashCarsBinding((FrameLayout) rootView, dataProgressBar, emptyState,
          findStationsButton, logo, recycler, specialMessage, subTitle, terms, transactions);
    }
    // getResourceName turns the failing integer ID into a readable resource name. For example, a
    // missing recycler gives a message ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
