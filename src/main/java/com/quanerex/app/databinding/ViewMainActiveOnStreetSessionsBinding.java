/*
 * Gives typed access to a ConstraintLayout whose single bound child is
 * activeParkingSessionsMainText, the same child id the off-street sessions binding uses. Inflating
 * view_main_active_on_street_sessions always ends in bind, which throws NullPointerException
 * naming the id when that text view is absent.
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

public final class ViewMainActiveOnStreetSessionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activeParkingSessionsMainText;

  private ViewMainActiveOnStreetSessionsBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewMainActiveOnStreetSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; with no parent, the root's layout params are not built from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainActiveOnStreetSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape layout params without attaching; addView below
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_main_active_on_street_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainActiveOnStreetSessionsBinding bind(@NonNull View rootView) {
    // There is one required view, so the lookup is checked directly and the exception is thrown on
    // the spot.
    int id = R.id.activeParkingSessionsMainText;
    AppCompatTextView activeParkingSessionsMainText = ViewBindings.findChildViewById(rootView, id);
    if (activeParkingSessionsMainText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewMainActiveOnStreetSessionsBinding((ConstraintLayout) rootView,
        activeParkingSessionsMainText);
  }
}
