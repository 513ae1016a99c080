/*
 * Gives typed access to eight child views of the fragment_transaction_history_filter layout and
 * its CoordinatorLayout root. Either inflate overload inflates the layout without attaching, adds
 * the root to the parent only on request, then hands the root to bind. bind resolves each id in
 * declaration order and builds the binding through the private constructor only if all are
 * present; otherwise it throws with the first missing id's resource name.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CommonMultiSelectionRow;
import com.quanerex.app.common.widget.CommonSingleSelectionRow;

public final class FragmentTransactionHistoryFilterBinding implements ViewBinding {
  /**
   * Stays private behind getRoot. bind casts it to CoordinatorLayout, so this binding cannot wrap
   * a layout with any other root type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The two spinners share a type, as do the two CommonSingleSelectionRow fields and the three
   * CommonMultiSelectionRow fields. Swapping same-typed arguments in bind's constructor call would
   * compile yet tie fields to the wrong views.
   */
  @NonNull
  public final AppCompatSpinner transactionFragmentFilterMonthSpinner;

  @NonNull
  public final AppCompatSpinner transactionFragmentFilterYearSpinner;

  @NonNull
  public final CommonSingleSelectionRow transactionHistoryFilterCalendar;

  @NonNull
  public final AppCompatButton transactionHistoryFilterConfirmationButton;

  @NonNull
  public final CommonSingleSelectionRow transactionHistoryFilterInvoice;

  @NonNull
  public final CommonMultiSelectionRow transactionHistoryFilterTransactionTypeOffStreet;

  @NonNull
  public final CommonMultiSelectionRow transactionHistoryFilterTransactionTypeOnStreet;

  @NonNull
  public final CommonMultiSelectionRow transactionHistoryFilterTransactionTypeTollRoad;

  /**
   * Reached only from bind, which passes views already checked for null, so it just stores them.
   */
  private FragmentTransactionHistoryFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatSpinner transactionFragmentFilterMonthSpinner,
      @NonNull AppCompatSpinner transactionFragmentFilterYearSpinner,
      @NonNull CommonSingleSelectionRow transactionHistoryFilterCalendar,
      @NonNull AppCompatButton transactionHistoryFilterConfirmationButton,
      @NonNull CommonSingleSelectionRow transactionHistoryFilterInvoice,
      @NonNull CommonMultiSelectionRow transactionHistoryFilterTransactionTypeOffStreet,
      @NonNull CommonMultiSelectionRow transactionHistoryFilterTransactionTypeOnStreet,
      @NonNull CommonMultiSelectionRow transactionHistoryFilterTransactionTypeTollRoad) {
    this.rootView = rootView;
    this.transactionFragmentFilterMonthSpinner = transactionFragmentFilterMonthSpinner;
    this.transactionFragmentFilterYearSpinner = transactionFragmentFilterYearSpinner;
    this.transactionHistoryFilterCalendar = transactionHistoryFilterCalendar;
    this.transactionHistoryFilterConfirmationButton = transactionHistoryFilterConfirmationButton;
    this.transactionHistoryFilterInvoice = transactionHistoryFilterInvoice;
    this.transactionHistoryFilterTransactionTypeOffStreet =
        transactionHistoryFilterTransactionTypeOffStreet;
    this.transactionHistoryFilterTransactionTypeOnStreet =
        transactionHistoryFilterTransactionTypeOnStreet;
    this.transactionHistoryFilterTransactionTypeTollRoad =
        transactionHistoryFilterTransactionTypeTollRoad;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root bind needs. The
    // parent, when given, only shapes the root's layout params before addView below.
    View root = inflater.inflate(R.layout.fragment_transaction_history_filter, parent, false);
    // Requires a non-null parent; passing true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this labeled block early, skipping the constructor and landing on
    // the throw with id still naming the missing view.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If
      // transactionHistoryFilterInvoice is absent, the four views before it are found, the break
      // happens with id set to R.id.transactionHistoryFilterInvoice, and the three multi-selection
      // rows are not looked up.
      id = R.id.transactionFragmentFilterMonthSpinner;
      AppCompatSpinner transactionFragmentFilterMonthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (transactionFragmentFilterMonthSpinner == null) {
        break missingId;
      }

      id = R.id.transactionFragmentFilterYearSpinner;
      AppCompatSpinner transactionFragmentFilterYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (transactionFragmentFilterYearSpinner == null) {
        break missingId;
      }

      id = R.id.transactionHistoryFilterCalendar;
      CommonSingleSelectionRow transactionHistoryFilterCalendar = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryFilterCalendar == null) {
        break missingId;
      }

      id = R.id.transactionHistoryFilterConfirmationButton;
      AppCompatButton transactionHistoryFilterConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryFilterConfirmationButton == null) {
        break missingId;
      }

      id = R.id.transactionHistoryFilterInvoice;
      CommonSingleSelectionRow transactionHistoryFilterInvoice = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryFilterInvoice == null) {
        break missingId;
      }

      id = R.id.transactionHistoryFilterTransactionTypeOffStreet;
      CommonMultiSelectionRow transactionHistoryFilterTransactionTypeOffStreet = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryFilterTransactionTypeOffStreet == null) {
        break missingId;
      }

      id = R.id.transactionHistoryFilterTransactionTypeOnStreet;
      CommonMultiSelectionRow transactionHistoryFilterTransactionTypeOnStreet = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryFilterTransactionTypeOnStreet == null) {
        break missingId;
      }

      id = R.id.transactionHistoryFilterTransactionTypeTollRoad;
      CommonMultiSelectionRow transactionHistoryFilterTransactionTypeTollRoad = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryFilterTransactionTypeTollRoad == null) {
        break missingId;
      }

      // Reached only with all eight views found; the CoordinatorLayout cast is the last check on
      // the root.
      return new FragmentTransactionHistoryFilterBinding((CoordinatorLayout) rootView,
          transactionFragmentFilterMonthSpinner, transactionFragmentFilterYearSpinner,
          transactionHistoryFilterCalendar, transactionHistoryFilterConfirmationButton,
          transactionHistoryFilterInvoice, transactionHistoryFilterTransactionTypeOffStreet,
          transactionHistoryFilterTransactionTypeOnStreet,
          transactionHistoryFilterTransactionTypeTollRoad);
    }
    // Converts the numeric id to its resource name, so the message names the missing view, for
    // example one ending in id/transactionHistoryFilterInvoice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
