/*
 * Binds the fragment_car_finder_create layout: a ScrollView root holding description and spot text
 * inputs, a floor spinner, two image containers, a map wrapper and a save button. Callers inflate
 * it or call bind on an existing tree. bind resolves the seven children one after another and
 * throws on the first that is missing, so a successful result has every field non-null.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentCarFinderCreateBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText carFinderCreateDescriptionEditText;

  @NonNull
  public final AppCompatSpinner carFinderCreateFloorSpinner;

  @NonNull
  public final FrameLayout carFinderCreateImage0Container;

  @NonNull
  public final FrameLayout carFinderCreateImage1Container;

  @NonNull
  public final FrameLayout carFinderCreateMapWrapper;

  @NonNull
  public final AppCompatButton carFinderCreateSaveButton;

  @NonNull
  public final AppCompatEditText carFinderCreateSpotEditText;

  /**
   * Takes views already found by bind. The constructor is private, so bind is the only way a
   * binding gets its fields.
   */
  private FragmentCarFinderCreateBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText carFinderCreateDescriptionEditText,
      @NonNull AppCompatSpinner carFinderCreateFloorSpinner,
      @NonNull FrameLayout carFinderCreateImage0Container,
      @NonNull FrameLayout carFinderCreateImage1Container,
      @NonNull FrameLayout carFinderCreateMapWrapper,
      @NonNull AppCompatButton carFinderCreateSaveButton,
      @NonNull AppCompatEditText carFinderCreateSpotEditText) {
    this.rootView = rootView;
    this.carFinderCreateDescriptionEditText = carFinderCreateDescriptionEditText;
    this.carFinderCreateFloorSpinner = carFinderCreateFloorSpinner;
    this.carFinderCreateImage0Container = carFinderCreateImage0Container;
    this.carFinderCreateImage1Container = carFinderCreateImage1Container;
    this.carFinderCreateMapWrapper = carFinderCreateMapWrapper;
    this.carFinderCreateSaveButton = carFinderCreateSaveButton;
    this.carFinderCreateSpotEditText = carFinderCreateSpotEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarFinderCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarFinderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent shapes layout
    // parameters but does not yet contain the view.
    View root = inflater.inflate(R.layout.fragment_car_finder_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarFinderCreateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. With the spinner missing, id ends as
    // R.id.carFinderCreateFloorSpinner and the five later lookups are skipped.
    missingId: {
      id = R.id.carFinderCreateDescriptionEditText;
      AppCompatEditText carFinderCreateDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (carFinderCreateDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.carFinderCreateFloorSpinner;
      AppCompatSpinner carFinderCreateFloorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (carFinderCreateFloorSpinner == null) {
        break missingId;
      }

      // The two image containers share a type and differ only by id, so swapping these ids in the
      // layout swaps which field gets which container without any error.
      id = R.id.carFinderCreateImage0Container;
      FrameLayout carFinderCreateImage0Container = ViewBindings.findChildViewById(rootView, id);
      if (carFinderCreateImage0Container == null) {
        break missingId;
      }

      id = R.id.carFinderCreateImage1Container;
      FrameLayout carFinderCreateImage1Container = ViewBindings.findChildViewById(rootView, id);
      if (carFinderCreateImage1Container == null) {
        break missingId;
      }

      id = R.id.carFinderCreateMapWrapper;
      FrameLayout carFinderCreateMapWrapper = ViewBindings.findChildViewById(rootView, id);
      if (carFinderCreateMapWrapper == null) {
        break missingId;
      }

      id = R.id.carFinderCreateSaveButton;
      AppCompatButton carFinderCreateSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (carFinderCreateSaveButton == null) {
        break missingId;
      }

      id = R.id.carFinderCreateSpotEditText;
      AppCompatEditText carFinderCreateSpotEditText = ViewBindings.findChildViewById(rootView, id);
      if (carFinderCreateSpotEditText == null) {
        break missingId;
      }

      // All seven finds succeeded here. The ScrollView cast fails with ClassCastException if the
      // layout's root element is of another type.
      return new FragmentCarFinderCreateBinding((ScrollView) rootView, carFinderCreateDescriptionEditText, carFinderCreateFloorSpinner, carFinderCreateImage0Container, carFinderCreateImage1Container, carFinderCreateMapWrapper, carFinderCreateSaveButton, carFinderCreateSpotEditText);
    }
    // Builds the message from the resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

