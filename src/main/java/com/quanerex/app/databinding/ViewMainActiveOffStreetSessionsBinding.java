/*
 * Gives typed access to a ConstraintLayout whose only bound child is
 * activeParkingSessionsMainText. The inflate overloads inflate
 * view_main_active_off_street_sessions and pass its root to bind, which finds the text view or
 * throws NullPointerException naming its id.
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

public final class ViewMainActiveOffStreetSessionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activeParkingSessionsMainText;

  private ViewMainActiveOffStreetSessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activeParkingSessionsMainText) {
    this.rootView = rootView;
    this.activeParkingSessionsMainText = activeParkingSessionsMainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainActiveOffStreetSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainActiveOffStreetSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than in the inflater, and only when asked; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.view_main_active_off_street_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainActiveOffStreetSessionsBinding bind(@NonNull View rootView) {
    // With one required child, a failed lookup goes straight to the exception without a labeled
    // block.
    int id = R.id.activeParkingSessionsMainText;
    AppCompatTextView activeParkingSessionsMainText = ViewBindings.findChildViewById(rootView, id);
    if (activeParkingSessionsMainText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a ConstraintLayout.
    return new ViewMainActiveOffStreetSessionsBinding((ConstraintLayout) rootView,
        activeParkingSessionsMainText);
  }
}
