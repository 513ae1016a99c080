/*
 * Gives typed access to the Bluetooth step layout of the smart park wizard: a ConstraintLayout
 * root plus seven children, among them a RecyclerView and a FragmentContainerView. Both inflate
 * overloads inflate the layout and pass its root to bind, and bind can also be called on its own
 * with a root that is already inflated. bind looks up the children by id in a fixed order. It
 * either builds the object or throws naming the first id it could not find, so a returned binding
 * never holds a null view.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentSmartParkWizardBluetoothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView explanation;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView noBtText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, once every view has been found.
   */
  private FragmentSmartParkWizardBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView explanation,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView noBtText, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.explanation = explanation;
    this.fragmentContainer = fragmentContainer;
    this.icon = icon;
    this.noBtText = noBtText;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartParkWizardBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartParkWizardBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout params and never attaches the root.
    // Attaching happens below, and only on request; in that case parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_smart_park_wizard_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartParkWizardBluetoothBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionButton;
      // The assignment fixes the lookup's type, so a view under this id that has another class
      // fails with ClassCastException instead of counting as missing.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.explanation;
      AppCompatTextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.noBtText;
      AppCompatTextView noBtText = ViewBindings.findChildViewById(rootView, id);
      if (noBtText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSmartParkWizardBluetoothBinding((ConstraintLayout) rootView, actionButton,
          explanation, fragmentContainer, icon, noBtText, recycler, title);
    }
    // Reached only through a break, with id left at the failed lookup. A layout lacking noBtText
    // stops after five lookups with id equal to R.id.noBtText, and the message shows its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
