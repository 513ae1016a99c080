/*
 * Binds the fragment_tariff_selection layout, whose ConstraintLayout root holds a progress bar and
 * a RecyclerView. inflate creates the tree and hands it to bind, which looks up both children by
 * ID and throws NullPointerException naming the first missing one. The resulting object only holds
 * the views for the caller.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;

public final class FragmentTariffSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CPProgressBar tariffsProgressBar;

  @NonNull
  public final RecyclerView tariffsRecycler;

  private FragmentTariffSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CPProgressBar tariffsProgressBar, @NonNull RecyclerView tariffsRecycler) {
    this.rootView = rootView;
    this.tariffsProgressBar = tariffsProgressBar;
    this.tariffsRecycler = tariffsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here. addView below attaches when requested, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tariff_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The progress bar is checked first, so if both children are absent the message names
    // tariffsProgressBar. id holds whichever lookup broke out.
    missingId: {
      id = R.id.tariffsProgressBar;
      CPProgressBar tariffsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tariffsProgressBar == null) {
        break missingId;
      }

      id = R.id.tariffsRecycler;
      RecyclerView tariffsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tariffsRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTariffSelectionBinding((ConstraintLayout) rootView, tariffsProgressBar,
          tariffsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
