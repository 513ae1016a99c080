/*
 * Binds a multi-selection row: its icon and text view under a LinearLayout root. inflate passes
 * the inflated row to bind. bind needs multiSelectionRowIcon and then multiSelectionRowText, and
 * throws a NullPointerException naming the first absent id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewCommonMultiSelectionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView multiSelectionRowIcon;

  @NonNull
  public final AppCompatTextView multiSelectionRowText;

  private ViewCommonMultiSelectionRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView multiSelectionRowIcon,
      @NonNull AppCompatTextView multiSelectionRowText) {
    this.rootView = rootView;
    this.multiSelectionRowIcon = multiSelectionRowIcon;
    this.multiSelectionRowText = multiSelectionRowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the row stays detached and gets no container LayoutParams until it is
   * added.
   */
  @NonNull
  public static ViewCommonMultiSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; attachToParent true leads to an explicit addView, which needs
   * parent to be non-null. Reusing one parent for several rows with attachToParent true appends
   * each row after the earlier ones.
   */
  @NonNull
  public static ViewCommonMultiSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_common_multi_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast at construction; other root types throw
   * ClassCastException after both lookups succeed.
   */
  @NonNull
  public static ViewCommonMultiSelectionRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.multiSelectionRowIcon;
      AppCompatImageView multiSelectionRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectionRowIcon == null) {
        break missingId;
      }

      id = R.id.multiSelectionRowText;
      AppCompatTextView multiSelectionRowText = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectionRowText == null) {
        break missingId;
      }

      return new ViewCommonMultiSelectionRowBinding((LinearLayout) rootView, multiSelectionRowIcon,
          multiSelectionRowText);
    }
    // Example: a row layout with the icon but no text view stops with id at
    // R.id.multiSelectionRowText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
