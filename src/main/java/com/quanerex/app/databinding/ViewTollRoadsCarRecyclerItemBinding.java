/*
 * Gives typed access to the views of the view_toll_roads_car_recycler_item layout. Both inflate
 * overloads build the tree from that layout and pass its root to bind. bind looks up six required
 * children by ID in declaration order, casts the root to ConstraintLayout and wraps everything in
 * a new instance. If any child is absent, bind throws on the first one it misses, so a returned
 * binding always has every field non-null.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewTollRoadsCarRecyclerItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tollRoadsRecyclerAddText;

  @NonNull
  public final AppCompatImageView tollRoadsRecyclerCarImage;

  @NonNull
  public final AppCompatTextView tollRoadsRecyclerCarText;

  @NonNull
  public final AppCompatTextView tollRoadsRecyclerFastLaneText;

  @NonNull
  public final AppCompatImageView tollRoadsRecyclerNextArrow;

  @NonNull
  public final AppCompatTextView tollRoadsRecyclerRoad6Text;

  private ViewTollRoadsCarRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tollRoadsRecyclerAddText,
      @NonNull AppCompatImageView tollRoadsRecyclerCarImage,
      @NonNull AppCompatTextView tollRoadsRecyclerCarText,
      @NonNull AppCompatTextView tollRoadsRecyclerFastLaneText,
      @NonNull AppCompatImageView tollRoadsRecyclerNextArrow,
      @NonNull AppCompatTextView tollRoadsRecyclerRoad6Text) {
    this.rootView = rootView;
    this.tollRoadsRecyclerAddText = tollRoadsRecyclerAddText;
    this.tollRoadsRecyclerCarImage = tollRoadsRecyclerCarImage;
    this.tollRoadsRecyclerCarText = tollRoadsRecyclerCarText;
    this.tollRoadsRecyclerFastLaneText = tollRoadsRecyclerFastLaneText;
    this.tollRoadsRecyclerNextArrow = tollRoadsRecyclerNextArrow;
    this.tollRoadsRecyclerRoad6Text = tollRoadsRecyclerRoad6Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTollRoadsCarRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false leaves the root detached, and LayoutInflater
    // then builds no layout params for it from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTollRoadsCarRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here even when attachToParent is true: the parent only supplies
    // layout params for the root, and attaching happens through addView just below.
    View root = inflater.inflate(R.layout.view_toll_roads_car_recycler_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTollRoadsCarRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every break exits this block past the return, so control falls to the throw while id still
    // holds the ID whose lookup failed.
    missingId: {
      id = R.id.tollRoadsRecyclerAddText;
      AppCompatTextView tollRoadsRecyclerAddText = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsRecyclerAddText == null) {
        break missingId;
      }

      id = R.id.tollRoadsRecyclerCarImage;
      AppCompatImageView tollRoadsRecyclerCarImage = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsRecyclerCarImage == null) {
        break missingId;
      }

      id = R.id.tollRoadsRecyclerCarText;
      AppCompatTextView tollRoadsRecyclerCarText = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsRecyclerCarText == null) {
        break missingId;
      }

      id = R.id.tollRoadsRecyclerFastLaneText;
      AppCompatTextView tollRoadsRecyclerFastLaneText = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsRecyclerFastLaneText == null) {
        break missingId;
      }

      id = R.id.tollRoadsRecyclerNextArrow;
      AppCompatImageView tollRoadsRecyclerNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsRecyclerNextArrow == null) {
        break missingId;
      }

      id = R.id.tollRoadsRecyclerRoad6Text;
      AppCompatTextView tollRoadsRecyclerRoad6Text = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsRecyclerRoad6Text == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ViewTollRoadsCarRecyclerItemBinding((ConstraintLayout) rootView,
          tollRoadsRecyclerAddText, tollRoadsRecyclerCarImage, tollRoadsRecyclerCarText,
          tollRoadsRecyclerFastLaneText, tollRoadsRecyclerNextArrow, tollRoadsRecyclerRoad6Text);
    }
    // Example: if the add text is found but the car image is not, the block stops at the second
    // lookup and id is R.id.tollRoadsRecyclerCarImage. The message ends with its full name, of the
    // form package:id/tollRoadsRecyclerCarImage, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
