/*
 * Gives typed access to the views of the view_transaction_history_recycler_item layout: one image
 * view and six text views. Callers create it through either inflate overload, which builds the
 * tree and passes its root to bind, or call bind directly on a root they already hold. bind
 * resolves the seven children by ID in a fixed order and throws at the first absent one, so the
 * private constructor is reached only with every view found.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewTransactionHistoryRecyclerItemBinding implements ViewBinding {
  /**
   * The layout's root, held privately and handed out by getRoot; the constructor receives it
   * already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView transactionHistoryCarText;

  @NonNull
  public final AppCompatTextView transactionHistoryCityText;

  @NonNull
  public final AppCompatTextView transactionHistoryComment;

  @NonNull
  public final AppCompatTextView transactionHistoryDateText;

  @NonNull
  public final AppCompatTextView transactionHistoryPriceText;

  @NonNull
  public final AppCompatTextView transactionHistoryTimeText;

  private ViewTransactionHistoryRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView transactionHistoryCarText,
      @NonNull AppCompatTextView transactionHistoryCityText,
      @NonNull AppCompatTextView transactionHistoryComment,
      @NonNull AppCompatTextView transactionHistoryDateText,
      @NonNull AppCompatTextView transactionHistoryPriceText,
      @NonNull AppCompatTextView transactionHistoryTimeText) {
    this.rootView = rootView;
    this.icon = icon;
    this.transactionHistoryCarText = transactionHistoryCarText;
    this.transactionHistoryCityText = transactionHistoryCityText;
    this.transactionHistoryComment = transactionHistoryComment;
    this.transactionHistoryDateText = transactionHistoryDateText;
    this.transactionHistoryPriceText = transactionHistoryPriceText;
    this.transactionHistoryTimeText = transactionHistoryTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionHistoryRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: the root is neither attached nor given layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionHistoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached regardless of the flag, so attaching, when asked for, goes through the
    // single addView call below; passing parent still lets the root's layout params be built for
    // that parent type.
    View root = inflater.inflate(R.layout.view_transaction_history_recycler_item, parent, false);
    // Calling with attachToParent true and a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionHistoryRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump: a break skips the return and lands on the throw
    // with id set to the failing lookup.
    missingId: {
      id = R.id.icon;
      // icon is looked up first, so a layout missing it reports icon even when other views are
      // absent too.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.transactionHistoryCarText;
      AppCompatTextView transactionHistoryCarText = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryCarText == null) {
        break missingId;
      }

      id = R.id.transactionHistoryCityText;
      AppCompatTextView transactionHistoryCityText = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryCityText == null) {
        break missingId;
      }

      id = R.id.transactionHistoryComment;
      AppCompatTextView transactionHistoryComment = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryComment == null) {
        break missingId;
      }

      id = R.id.transactionHistoryDateText;
      AppCompatTextView transactionHistoryDateText = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryDateText == null) {
        break missingId;
      }

      id = R.id.transactionHistoryPriceText;
      AppCompatTextView transactionHistoryPriceText = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryPriceText == null) {
        break missingId;
      }

      id = R.id.transactionHistoryTimeText;
      AppCompatTextView transactionHistoryTimeText = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryTimeText == null) {
        break missingId;
      }

      // The root cast is unchecked; a root of another class ends bind with ClassCastException
      // rather than the missing-view error.
      return new ViewTransactionHistoryRecyclerItemBinding((ConstraintLayout) rootView, icon,
          transactionHistoryCarText, transactionHistoryCityText, transactionHistoryComment,
          transactionHistoryDateText, transactionHistoryPriceText, transactionHistoryTimeText);
    }
    // Example: with icon and car text present but city text absent, id equals
    // R.id.transactionHistoryCityText here. getResourceName turns it into a name of the form
    // package:id/transactionHistoryCityText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
