/*
 * Wraps a single-view layout whose root is itself an AppCompatTextView, for a family-pass
 * relative-type row. The root is the only reference the binding holds.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import co.evmetec.R;

public final class FamilyPassRelativeTypeRowBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public FamilyPassRelativeTypeRowBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyPassRelativeTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The row is inflated unattached, so the caller adds it to parent when needed.
    View root = inflater.inflate(R.layout.ipsdk_family_pass_relative_type_row, parent, false);
    // The inflated root is checked for null, which ends in a NullPointerException with the message
    // rootView.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be an AppCompatTextView. Any other type
    // throws ClassCastException here.
    return new FamilyPassRelativeTypeRowBinding((AppCompatTextView) root);
  }

  @NonNull
  public final AppCompatTextView getRootView() {
    return rootView;
  }
}
