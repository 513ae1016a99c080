/*
 * Binds the fragment_flat_tire_stations layout to typed views. These include a map container, a
 * list area and search controls, plus a nested binding for the included stationInfo layout.
 * inflate creates the tree and calls bind, which checks each child id in turn and throws a
 * NullPointerException naming the first one that is absent. The root view is stored twice: once
 * privately as rootView_ for getRoot, and once publicly as rootView, so both fields point to the
 * same ConstraintLayout. stationInfo is found as a plain View and then wrapped by
 * ViewMainFlatTireLayerInfoBinding.bind before the outer binding is built.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentFlatTireStationsBinding implements ViewBinding {
  /**
   * Backing field for getRoot. The trailing underscore keeps it apart from the public rootView
   * field, although bind passes the same object to both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageButton centerButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView exitSearchButton;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final LinearLayout recyclerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same ConstraintLayout as rootView_, exposed publicly. bind fills it from the root cast
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final FrameLayout searchContainer;

  /**
   * A nested binding rather than a raw view, so callers reach the included layout's children
   * through it.
   */
  @NonNull
  public final ViewMainFlatTireLayerInfoBinding stationInfo;

  /**
   * Parameters follow the field order; bind passes the root in both the rootView_ and rootView
   * slots.
   */
  private FragmentFlatTireStationsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageButton centerButton, @NonNull AppCompatEditText editText,
      @NonNull AppCompatImageView exitSearchButton, @NonNull FragmentContainerView mapContainer,
      @NonNull LinearLayout recyclerContainer, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton searchButton,
      @NonNull FrameLayout searchContainer,
      @NonNull ViewMainFlatTireLayerInfoBinding stationInfo) {
    this.rootView_ = rootView_;
    this.centerButton = centerButton;
    this.editText = editText;
    this.exitSearchButton = exitSearchButton;
    this.mapContainer = mapContainer;
    this.recyclerContainer = recyclerContainer;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.searchContainer = searchContainer;
    this.stationInfo = stationInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentFlatTireStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view; when attachToParent is true the view is added through
   * parent.addView, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentFlatTireStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flat_tire_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups only search below rootView, so the root needs no search and is handled by a cast
   * between the recyclerView and searchButton checks.
   */
  @NonNull
  public static FragmentFlatTireStationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.centerButton;
      AppCompatImageButton centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.exitSearchButton;
      AppCompatImageView exitSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (exitSearchButton == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.recyclerContainer;
      LinearLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs before searchButton is looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException before later missing ids could be reported.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.searchButton;
      AppCompatButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.stationInfo;
      // Kept as a plain View because the included layout is bound separately just below.
      View stationInfo = ViewBindings.findChildViewById(rootView, id);
      if (stationInfo == null) {
        break missingId;
      }
      // This only runs after stationInfo is confirmed non-null; binding the included tree happens
      // before the outer binding exists.
      ViewMainFlatTireLayerInfoBinding binding_stationInfo = ViewMainFlatTireLayerInfoBinding.bind(stationInfo);

      // The root is cast again here for rootView_, while rootView_ the local is passed as the
      // public rootView, so both fields end up holding one object.
      return new FragmentFlatTireStationsBinding((ConstraintLayout) rootView, centerButton, editText,
          exitSearchButton, mapContainer, recyclerContainer, recyclerView, rootView_, searchButton,
          searchContainer, binding_stationInfo);
    }
    // Reached only by a break, so id holds the first missing lookup; an id missing inside the
    // included layout is not checked here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
