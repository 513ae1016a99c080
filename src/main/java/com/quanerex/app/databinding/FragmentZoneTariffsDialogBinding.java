/*
 * Binds the fragment_zone_tariffs_dialog layout, whose root is a CardView holding a close button
 * and a FrameLayout. inflate hands the inflated root to bind. bind requires both children by id
 * and throws naming the first absent one; otherwise it returns a binding whose fields are all set.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentZoneTariffsDialogBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView, matching the cast in bind, so the layout root must be a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton tariffCloseButton;

  @NonNull
  public final FrameLayout tariffsFragmentContainer;

  private FragmentZoneTariffsDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton tariffCloseButton,
      @NonNull FrameLayout tariffsFragmentContainer) {
    this.rootView = rootView;
    this.tariffCloseButton = tariffCloseButton;
    this.tariffsFragmentContainer = tariffsFragmentContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoneTariffsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoneTariffsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params. Passing true
    // for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_zone_tariffs_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoneTariffsDialogBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // tariffCloseButton is checked first, so when both children are missing the exception names
    // tariffCloseButton.
    missingId: {
      id = R.id.tariffCloseButton;
      AppCompatButton tariffCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tariffCloseButton == null) {
        break missingId;
      }

      id = R.id.tariffsFragmentContainer;
      FrameLayout tariffsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tariffsFragmentContainer == null) {
        break missingId;
      }

      return new FragmentZoneTariffsDialogBinding((CardView) rootView, tariffCloseButton,
          tariffsFragmentContainer);
    }
    // The name is resolved through the root's resources, so id must be a defined resource or
    // getResourceName throws its own NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
