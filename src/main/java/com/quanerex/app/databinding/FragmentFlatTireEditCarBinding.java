/*
 * Binds the fragment_flat_tire_edit_car layout, whose root is a ConstraintLayout, to six typed
 * children: four text views, a button and an image view. inflate creates the tree and passes it to
 * bind. bind looks up each id in a fixed order and either returns a binding whose public final
 * fields are all non-null or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentFlatTireEditCarBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting bind's argument, which only happens after all six
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView carText;

  @NonNull
  public final AppCompatTextView disconnectText;

  @NonNull
  public final AppCompatButton joinButton;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView operationMessage;

  @NonNull
  public final AppCompatTextView specialMessage;

  /**
   * Private so that instances come only from bind, which has already rejected any null child.
   */
  private FragmentFlatTireEditCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView carText, @NonNull AppCompatTextView disconnectText,
      @NonNull AppCompatButton joinButton, @NonNull AppCompatImageView logo,
      @NonNull AppCompatTextView operationMessage, @NonNull AppCompatTextView specialMessage) {
    this.rootView = rootView;
    this.carText = carText;
    this.disconnectText = disconnectText;
    this.joinButton = joinButton;
    this.logo = logo;
    this.operationMessage = operationMessage;
    this.specialMessage = specialMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the XML root are not applied and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentFlatTireEditCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is always passed to the inflater; attaching is done afterwards through parent.addView,
   * so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentFlatTireEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flat_tire_edit_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlatTireEditCarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if carText, disconnectText and joinButton resolve but logo does not, id is left
    // at R.id.logo, and operationMessage and specialMessage are not searched.
    missingId: {
      id = R.id.carText;
      AppCompatTextView carText = ViewBindings.findChildViewById(rootView, id);
      if (carText == null) {
        break missingId;
      }

      id = R.id.disconnectText;
      AppCompatTextView disconnectText = ViewBindings.findChildViewById(rootView, id);
      if (disconnectText == null) {
        break missingId;
      }

      id = R.id.joinButton;
      AppCompatButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.operationMessage;
      AppCompatTextView operationMessage = ViewBindings.findChildViewById(rootView, id);
      if (operationMessage == null) {
        break missingId;
      }

      id = R.id.specialMessage;
      AppCompatTextView specialMessage = ViewBindings.findChildViewById(rootView, id);
      if (specialMessage == null) {
        break missingId;
      }

      return new FragmentFlatTireEditCarBinding((ConstraintLayout) rootView, carText,
          disconnectText, joinButton, logo, operationMessage, specialMessage);
    }
    // Reached only via break, with id holding the failed lookup; the resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
