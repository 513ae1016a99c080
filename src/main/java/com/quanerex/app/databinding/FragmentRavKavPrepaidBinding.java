/*
 * Binds a layout whose LinearLayout root holds a cancel button and a FrameLayout container.
 * inflate builds the view tree and bind resolves the two children by id, then returns the binding
 * or throws naming the first missing one.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentRavKavPrepaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton ravKavPrepaidCancelButton;

  /**
   * Only located by bind; anything placed inside this container is added elsewhere.
   */
  @NonNull
  public final FrameLayout webContainer;

  private FragmentRavKavPrepaidBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton ravKavPrepaidCancelButton, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.ravKavPrepaidCancelButton = ravKavPrepaidCancelButton;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRavKavPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRavKavPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the LinearLayout root that bind
    // expects; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_rav_kav_prepaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRavKavPrepaidBinding bind(@NonNull View rootView) {
    int id;
    // The cancel button is looked up first, so if both children are absent the error names
    // ravKavPrepaidCancelButton.
    missingId: {
      id = R.id.ravKavPrepaidCancelButton;
      AppCompatButton ravKavPrepaidCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ravKavPrepaidCancelButton == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after both lookups succeeded.
      return new FragmentRavKavPrepaidBinding((LinearLayout) rootView, ravKavPrepaidCancelButton,
          webContainer);
    }
    // Runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
