/*
 * Gives typed access to the invoice row layout: three text views for date, number and sum, and two
 * CPActionButton actions for email and PDF. Both inflate overloads end in bind, which can also be
 * called on a row inflated elsewhere. bind looks the children up in a fixed order. It either
 * builds the binding, whose fields then never change, or throws NullPointerException naming the
 * first id it could not find.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPActionButton;

public final class ViewInvoiceRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView invoiceDateText;

  @NonNull
  public final AppCompatTextView invoiceNumberText;

  @NonNull
  public final AppCompatTextView invoiceSumText;

  @NonNull
  public final CPActionButton sendToEmailButton;

  @NonNull
  public final CPActionButton viewPdfButton;

  private ViewInvoiceRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView invoiceDateText, @NonNull AppCompatTextView invoiceNumberText,
      @NonNull AppCompatTextView invoiceSumText, @NonNull CPActionButton sendToEmailButton,
      @NonNull CPActionButton viewPdfButton) {
    this.rootView = rootView;
    this.invoiceDateText = invoiceDateText;
    this.invoiceNumberText = invoiceNumberText;
    this.invoiceSumText = invoiceSumText;
    this.sendToEmailButton = sendToEmailButton;
    this.viewPdfButton = viewPdfButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoiceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build layout params here. Attaching is done below, and then
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_invoice_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceRecyclerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the view that failed; if only
      // invoiceSumText is missing, the first two lookups pass and the message names
      // invoiceSumText.
      id = R.id.invoiceDateText;
      AppCompatTextView invoiceDateText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateText == null) {
        break missingId;
      }

      id = R.id.invoiceNumberText;
      AppCompatTextView invoiceNumberText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberText == null) {
        break missingId;
      }

      id = R.id.invoiceSumText;
      AppCompatTextView invoiceSumText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSumText == null) {
        break missingId;
      }

      id = R.id.sendToEmailButton;
      CPActionButton sendToEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToEmailButton == null) {
        break missingId;
      }

      id = R.id.viewPdfButton;
      CPActionButton viewPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPdfButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all five children
      // were found.
      return new ViewInvoiceRecyclerItemBinding((LinearLayout) rootView, invoiceDateText,
          invoiceNumberText, invoiceSumText, sendToEmailButton, viewPdfButton);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
