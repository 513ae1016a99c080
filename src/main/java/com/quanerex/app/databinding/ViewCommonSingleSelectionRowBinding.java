/*
 * Binds a single-selection row: its confirmation icon and confirmation text under a LinearLayout
 * root. Both inflate overloads funnel into bind, which requires singleSelectionRowConfirmationIcon
 * before singleSelectionRowConfirmationText. It throws a NullPointerException naming the first id
 * it cannot find, so no instance exists with a missing field.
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

public final class ViewCommonSingleSelectionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView singleSelectionRowConfirmationIcon;

  @NonNull
  public final AppCompatTextView singleSelectionRowConfirmationText;

  private ViewCommonSingleSelectionRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView singleSelectionRowConfirmationIcon,
      @NonNull AppCompatTextView singleSelectionRowConfirmationText) {
    this.rootView = rootView;
    this.singleSelectionRowConfirmationIcon = singleSelectionRowConfirmationIcon;
    this.singleSelectionRowConfirmationText = singleSelectionRowConfirmationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the row is neither attached nor given LayoutParams from a container.
   */
  @NonNull
  public static ViewCommonSingleSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false keeps the row itself as the returned view for bind. attachToParent true
   * adds it with addView, so parent cannot be null in that case.
   */
  @NonNull
  public static ViewCommonSingleSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_common_single_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both lookups search beneath rootView. The cast to LinearLayout happens only after they pass,
   * so a wrong root type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ViewCommonSingleSelectionRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.singleSelectionRowConfirmationIcon;
      AppCompatImageView singleSelectionRowConfirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectionRowConfirmationIcon == null) {
        break missingId;
      }

      id = R.id.singleSelectionRowConfirmationText;
      AppCompatTextView singleSelectionRowConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectionRowConfirmationText == null) {
        break missingId;
      }

      return new ViewCommonSingleSelectionRowBinding((LinearLayout) rootView,
          singleSelectionRowConfirmationIcon, singleSelectionRowConfirmationText);
    }
    // If the icon is absent the text lookup never runs, and id still equals
    // R.id.singleSelectionRowConfirmationIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
