/*
 * Inflates the details-field list item layout and wraps its root together with a text input and
 * the input layout around it. inflate creates the view tree and then checks both children. It
 * throws NullPointerException with the resource name of the first one absent. The new root is
 * never attached to parent, so the caller must add it.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DetailsFieldItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText detailsFieldInput;

  @NonNull
  public final TextInputLayout detailsFieldInputLayout;

  public DetailsFieldItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText detailsFieldInput,
      @NonNull TextInputLayout detailsFieldInputLayout) {
    this.rootView = rootView;
    this.detailsFieldInput = detailsFieldInput;
    this.detailsFieldInputLayout = detailsFieldInputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Because attachToRoot is false, parent may be null. When it is given, it only supplies layout
    // parameters for the inflated root.
    View rootView = inflater.inflate(R.layout.ipsdk_details_field_list_item, parent, false);
    int id;
    // id always holds the lookup in progress. If the input exists but its layout does not, the
    // break leaves id at details_field_input_layout, and that name appears in the message.
    missingId: {
      id = R.id.details_field_input;
      TextInputEditText detailsFieldInput = ViewBindings.findChildViewById(rootView, id);
      if (detailsFieldInput == null) {
        break missingId;
      }

      id = R.id.details_field_input_layout;
      TextInputLayout detailsFieldInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsFieldInputLayout == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayoutCompat. Any other root type raises
      // ClassCastException after both children have been found.
      return new DetailsFieldItemBinding((LinearLayoutCompat) rootView, detailsFieldInput,
          detailsFieldInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as getRoot, but typed as LinearLayoutCompat, so callers need no cast.
   */
  @NonNull
  public final LinearLayoutCompat getRootLayout() {
    return rootView;
  }
}
