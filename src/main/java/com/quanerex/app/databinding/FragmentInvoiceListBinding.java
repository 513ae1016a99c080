/*
 * Binds the fragment_invoice_list layout, exposing a progress bar, an empty-state view, the
 * invoices RecyclerView and an arrow image under a ConstraintLayout root. Either inflate overload
 * passes the tree to bind, which looks up the four children in turn. It stops at the first missing
 * one and throws naming it, or returns a binding whose fields are all non-null.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;
import com.quanerex.app.common.widget.EmptyStateView;

public final class FragmentInvoiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CPProgressBar cpProgress;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final RecyclerView invoicesRecyclerView;

  @NonNull
  public final AppCompatImageView selectYearArrowHint;

  private FragmentInvoiceListBinding(@NonNull ConstraintLayout rootView, @NonNull CPProgressBar cpProgress, @NonNull EmptyStateView emptyStateView, @NonNull RecyclerView invoicesRecyclerView, @NonNull AppCompatImageView selectYearArrowHint) {
    this.rootView = rootView;
    this.cpProgress = cpProgress;
    this.emptyStateView = emptyStateView;
    this.invoicesRecyclerView = invoicesRecyclerView;
    this.selectYearArrowHint = selectYearArrowHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, when given, is used only for layout parameters; attachment waits
    // for the check below.
    View root = inflater.inflate(R.layout.fragment_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so whichever lookup breaks leaves its own id behind.
    // If only selectYearArrowHint is absent, the first three lookups succeed and the message names
    // selectYearArrowHint.
    missingId: {
      id = R.id.cpProgress;
      CPProgressBar cpProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpProgress == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.invoicesRecyclerView;
      RecyclerView invoicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectYearArrowHint;
      AppCompatImageView selectYearArrowHint = ViewBindings.findChildViewById(rootView, id);
      if (selectYearArrowHint == null) {
        break missingId;
      }

      // Every lookup returned a view. The ConstraintLayout cast throws ClassCastException when the
      // root element is of another type.
      return new FragmentInvoiceListBinding((ConstraintLayout) rootView, cpProgress, emptyStateView, invoicesRecyclerView, selectYearArrowHint);
    }
    // Only reached through a break, so id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
