/*
 * Binds one row of the my-cars list: a car picture view and three text views under a
 * ConstraintLayout root. inflate always inflates with attachToParent false, so the row takes its
 * layout parameters from parent without being added, and it adds the row afterwards only on
 * request. bind checks the four children in a fixed order. Once all are found it casts the root to
 * ConstraintLayout, so a root of another type fails with a ClassCastException even though every
 * child exists.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quanerex.app.common.widget.CPCarView;

import com.quanerex.app.R;

public final class ViewMyCarsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView myCarsRecyclerBluetoothName;

  @NonNull
  public final CPCarView myCarsRecyclerImage;

  @NonNull
  public final AppCompatTextView myCarsRecyclerNickname;

  @NonNull
  public final AppCompatTextView myCarsRecyclerNumber;

  private ViewMyCarsRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView myCarsRecyclerBluetoothName,
      @NonNull CPCarView myCarsRecyclerImage,
      @NonNull AppCompatTextView myCarsRecyclerNickname,
      @NonNull AppCompatTextView myCarsRecyclerNumber) {
    this.rootView = rootView;
    this.myCarsRecyclerBluetoothName = myCarsRecyclerBluetoothName;
    this.myCarsRecyclerImage = myCarsRecyclerImage;
    this.myCarsRecyclerNickname = myCarsRecyclerNickname;
    this.myCarsRecyclerNumber = myCarsRecyclerNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyCarsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters, and the
    // row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyCarsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation the same in both cases.
    // attachToParent true therefore needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_my_cars_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyCarsRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.myCarsRecyclerBluetoothName;
      AppCompatTextView myCarsRecyclerBluetoothName = ViewBindings.findChildViewById(rootView, id);
      if (myCarsRecyclerBluetoothName == null) {
        break missingId;
      }

      id = R.id.myCarsRecyclerImage;
      CPCarView myCarsRecyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (myCarsRecyclerImage == null) {
        break missingId;
      }

      id = R.id.myCarsRecyclerNickname;
      AppCompatTextView myCarsRecyclerNickname = ViewBindings.findChildViewById(rootView, id);
      if (myCarsRecyclerNickname == null) {
        break missingId;
      }

      id = R.id.myCarsRecyclerNumber;
      AppCompatTextView myCarsRecyclerNumber = ViewBindings.findChildViewById(rootView, id);
      if (myCarsRecyclerNumber == null) {
        break missingId;
      }

      return new ViewMyCarsRecyclerItemBinding((ConstraintLayout) rootView, myCarsRecyclerBluetoothName, myCarsRecyclerImage, myCarsRecyclerNickname, myCarsRecyclerNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

