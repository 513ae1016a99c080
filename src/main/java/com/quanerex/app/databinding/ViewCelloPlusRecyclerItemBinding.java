/*
 * Binds a cello plus list card: its content container, image, item text, action text and
 * separator, with a CardView root. Both inflate overloads go through bind, which requires the five
 * ids in a fixed order. On the first missing one it throws a NullPointerException naming it, so a
 * partial instance is never built. getRoot returns the card, typed as CardView by the cast in
 * bind.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewCelloPlusRecyclerItemBinding implements ViewBinding {
  /**
   * Typed as CardView, so callers get card methods from getRoot without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout celloPlusContentContainer;

  @NonNull
  public final AppCompatTextView celloPlusRecyclerItemActionText;

  @NonNull
  public final AppCompatImageView celloPlusRecyclerItemImage;

  @NonNull
  public final AppCompatTextView celloPlusRecyclerItemText;

  /**
   * Typed as plain View since only its presence is checked; any view class with this id satisfies
   * bind.
   */
  @NonNull
  public final View separator;

  private ViewCelloPlusRecyclerItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout celloPlusContentContainer,
      @NonNull AppCompatTextView celloPlusRecyclerItemActionText,
      @NonNull AppCompatImageView celloPlusRecyclerItemImage,
      @NonNull AppCompatTextView celloPlusRecyclerItemText, @NonNull View separator) {
    this.rootView = rootView;
    this.celloPlusContentContainer = celloPlusContentContainer;
    this.celloPlusRecyclerItemActionText = celloPlusRecyclerItemActionText;
    this.celloPlusRecyclerItemImage = celloPlusRecyclerItemImage;
    this.celloPlusRecyclerItemText = celloPlusRecyclerItemText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent: the card is left unattached and its layout attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static ViewCelloPlusRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so the returned view is the card itself, which bind casts. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ViewCelloPlusRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cello_plus_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in this order: container, action text, image, item text, separator. If both the
   * image and the separator are missing, only the image is reported, because the block breaks at
   * its first null.
   */
  @NonNull
  public static ViewCelloPlusRecyclerItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.celloPlusContentContainer;
      ConstraintLayout celloPlusContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (celloPlusContentContainer == null) {
        break missingId;
      }

      id = R.id.celloPlusRecyclerItemActionText;
      AppCompatTextView celloPlusRecyclerItemActionText = ViewBindings.findChildViewById(rootView, id);
      if (celloPlusRecyclerItemActionText == null) {
        break missingId;
      }

      id = R.id.celloPlusRecyclerItemImage;
      AppCompatImageView celloPlusRecyclerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (celloPlusRecyclerItemImage == null) {
        break missingId;
      }

      id = R.id.celloPlusRecyclerItemText;
      AppCompatTextView celloPlusRecyclerItemText = ViewBindings.findChildViewById(rootView, id);
      if (celloPlusRecyclerItemText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ViewCelloPlusRecyclerItemBinding((CardView) rootView, celloPlusContentContainer,
          celloPlusRecyclerItemActionText, celloPlusRecyclerItemImage, celloPlusRecyclerItemText,
          separator);
    }
    // getResourceName gives the full package:id/name form of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
