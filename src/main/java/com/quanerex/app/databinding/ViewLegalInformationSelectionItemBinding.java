/*
 * Gives typed access to the legal information selection row, a LinearLayout holding one text view.
 * The inflate overloads inflate the layout and pass its root to bind, which finds the text view or
 * throws NullPointerException naming its id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewLegalInformationSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView legalInfoSelectionText;

  private ViewLegalInformationSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView legalInfoSelectionText) {
    this.rootView = rootView;
    this.legalInfoSelectionText = legalInfoSelectionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLegalInformationSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLegalInformationSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the row is added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_legal_information_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLegalInformationSelectionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.legalInfoSelectionText;
      AppCompatTextView legalInfoSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (legalInfoSelectionText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a LinearLayout.
      return new ViewLegalInformationSelectionItemBinding((LinearLayout) rootView,
          legalInfoSelectionText);
    }
    // Only reached when legalInfoSelectionText was not found, so id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
