/*
 * Binds the cello plus section: a title text view and a RecyclerView under a LinearLayout root.
 * inflate hands the inflated tree to bind. bind needs celloPlusViewRecycler and then
 * celloPlusViewTitle, and throws a NullPointerException naming the first one absent.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewCelloPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView celloPlusViewRecycler;

  @NonNull
  public final AppCompatTextView celloPlusViewTitle;

  private ViewCelloPlusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView celloPlusViewRecycler, @NonNull AppCompatTextView celloPlusViewTitle) {
    this.rootView = rootView;
    this.celloPlusViewRecycler = celloPlusViewRecycler;
    this.celloPlusViewTitle = celloPlusViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the LinearLayout root detached and without parent LayoutParams.
   */
  @NonNull
  public static ViewCelloPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; attachToParent true makes this method call addView itself, so parent
   * must then be non-null.
   */
  @NonNull
  public static ViewCelloPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cello_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at construction needs a LinearLayout root; any other root type throws
   * ClassCastException once both lookups succeed. The RecyclerView is only located here, with no
   * adapter or layout manager set.
   */
  @NonNull
  public static ViewCelloPlusBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.celloPlusViewRecycler;
      RecyclerView celloPlusViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (celloPlusViewRecycler == null) {
        break missingId;
      }

      id = R.id.celloPlusViewTitle;
      AppCompatTextView celloPlusViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (celloPlusViewTitle == null) {
        break missingId;
      }

      return new ViewCelloPlusBinding((LinearLayout) rootView, celloPlusViewRecycler,
          celloPlusViewTitle);
    }
    // Example: with the recycler present but the title missing, id is R.id.celloPlusViewTitle
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
