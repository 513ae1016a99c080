/*
 * Gives typed access to nine child views of the fragment_transaction_history_list layout and its
 * FrameLayout root. inflate produces the view tree and passes the root to bind. bind looks up each
 * required id in order and builds the binding only when every one exists; otherwise it throws with
 * the missing id's name. bind can also wrap a tree inflated elsewhere.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;
import com.quanerex.app.common.widget.EmptyStateView;

public final class FragmentTransactionHistoryListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout. The cast in bind means a layout with a different
   * root fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's own CPProgressBar and EmptyStateView widgets, so the layout must declare
   * those classes for these ids, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CPProgressBar cpProgress;

  @NonNull
  public final EmptyStateView emptyStateView;

  /**
   * Four LinearLayout fields follow, so the constructor call in bind must keep them in matching
   * order; a swap among them compiles but binds the wrong containers.
   */
  @NonNull
  public final LinearLayout historySendContainer;

  @NonNull
  public final LinearLayout historyViewContainer;

  @NonNull
  public final LinearLayout recyclerContainer;

  @NonNull
  public final LinearLayout transactionHistoryFilterDiscoveryContainer;

  @NonNull
  public final RecyclerView transactionHistoryRecyclerView;

  @NonNull
  public final AppCompatTextView transactionHistorySumText;

  @NonNull
  public final AppCompatImageButton whatsNewButton;

  /**
   * Only bind calls this, after confirming each view is non-null, so every field refers to a real
   * view.
   */
  private FragmentTransactionHistoryListBinding(@NonNull FrameLayout rootView,
      @NonNull CPProgressBar cpProgress, @NonNull EmptyStateView emptyStateView,
      @NonNull LinearLayout historySendContainer, @NonNull LinearLayout historyViewContainer,
      @NonNull LinearLayout recyclerContainer,
      @NonNull LinearLayout transactionHistoryFilterDiscoveryContainer,
      @NonNull RecyclerView transactionHistoryRecyclerView,
      @NonNull AppCompatTextView transactionHistorySumText,
      @NonNull AppCompatImageButton whatsNewButton) {
    this.rootView = rootView;
    this.cpProgress = cpProgress;
    this.emptyStateView = emptyStateView;
    this.historySendContainer = historySendContainer;
    this.historyViewContainer = historyViewContainer;
    this.recyclerContainer = recyclerContainer;
    this.transactionHistoryFilterDiscoveryContainer = transactionHistoryFilterDiscoveryContainer;
    this.transactionHistoryRecyclerView = transactionHistoryRecyclerView;
    this.transactionHistorySumText = transactionHistorySumText;
    this.whatsNewButton = whatsNewButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot() and to supply layout params
    // through that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, which would otherwise return
    // the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_transaction_history_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null result breaks out of this block to the throw below, so falling through to the
    // return proves all nine views exist.
    missingId: {
      // id is updated before each lookup, so it names the view that broke out. For example, if
      // historyViewContainer is missing, cpProgress, emptyStateView and historySendContainer are
      // found first, then the break leaves id as R.id.historyViewContainer.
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

      id = R.id.historySendContainer;
      LinearLayout historySendContainer = ViewBindings.findChildViewById(rootView, id);
      if (historySendContainer == null) {
        break missingId;
      }

      id = R.id.historyViewContainer;
      LinearLayout historyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyViewContainer == null) {
        break missingId;
      }

      id = R.id.recyclerContainer;
      LinearLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.transactionHistoryFilterDiscoveryContainer;
      LinearLayout transactionHistoryFilterDiscoveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryFilterDiscoveryContainer == null) {
        break missingId;
      }

      id = R.id.transactionHistoryRecyclerView;
      RecyclerView transactionHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.transactionHistorySumText;
      AppCompatTextView transactionHistorySumText = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistorySumText == null) {
        break missingId;
      }

      id = R.id.whatsNewButton;
      AppCompatImageButton whatsNewButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewButton == null) {
        break missingId;
      }

      return new FragmentTransactionHistoryListBinding((FrameLayout) rootView, cpProgress,
          emptyStateView, historySendContainer, historyViewContainer, recyclerContainer,
          transactionHistoryFilterDiscoveryContainer, transactionHistoryRecyclerView,
          transactionHistorySumText, whatsNewButton);
    }
    // Reports only the first missing id in lookup order, by its resource name rather than the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
