/*
 * Binds the fragment_bluetooth_devices layout, whose LinearLayout root holds a button, a message
 * text and a RecyclerView. The inflate overloads funnel into bind, which finds the three children
 * in the order button, message, recycler. The first one missing stops the search and raises an
 * exception naming it. A successful bind returns fields that all refer to views inside that one
 * inflated tree.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentBluetoothDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton devicesButton;

  @NonNull
  public final AppCompatTextView devicesMessage;

  @NonNull
  public final RecyclerView devicesRecycler;

  private FragmentBluetoothDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton devicesButton,
      @NonNull AppCompatTextView devicesMessage,
      @NonNull RecyclerView devicesRecycler) {
    this.rootView = rootView;
    this.devicesButton = devicesButton;
    this.devicesMessage = devicesMessage;
    this.devicesRecycler = devicesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflater creates views here. addView below is the sole attaching step; it runs when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bluetooth_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBluetoothDevicesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still pointing at the missing view. For example, if devicesMessage is absent,
    // devicesRecycler is never looked up.
    missingId: {
      id = R.id.devicesButton;
      AppCompatButton devicesButton = ViewBindings.findChildViewById(rootView, id);
      if (devicesButton == null) {
        break missingId;
      }

      id = R.id.devicesMessage;
      AppCompatTextView devicesMessage = ViewBindings.findChildViewById(rootView, id);
      if (devicesMessage == null) {
        break missingId;
      }

      id = R.id.devicesRecycler;
      RecyclerView devicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecycler == null) {
        break missingId;
      }

      return new FragmentBluetoothDevicesBinding((LinearLayout) rootView, devicesButton, devicesMessage, devicesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

