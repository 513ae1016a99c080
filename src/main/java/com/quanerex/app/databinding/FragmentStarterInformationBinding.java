/*
 * Exposes the single text view of the fragment_starter_information layout, which has a
 * ConstraintLayout root, through a binding built by inflate or bind. bind throws a
 * NullPointerException naming the ID when that text view is absent, and otherwise hands the root
 * and the text view to the constructor.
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

import com.quanerex.app.R;

public final class FragmentStarterInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView starterInformationText;

  private FragmentStarterInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView starterInformationText) {
    this.rootView = rootView;
    this.starterInformationText = starterInformationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarterInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached and without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarterInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_starter_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarterInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // With one lookup, the block either builds the binding or breaks with id equal to
    // R.id.starterInformationText, the only name the message can contain.
    missingId: {
      id = R.id.starterInformationText;
      AppCompatTextView starterInformationText = ViewBindings.findChildViewById(rootView, id);
      if (starterInformationText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentStarterInformationBinding((ConstraintLayout) rootView,
          starterInformationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
