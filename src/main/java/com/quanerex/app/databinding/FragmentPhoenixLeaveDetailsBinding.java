/*
 * Binds the fragment_phoenix_leave_details layout, a ScrollView holding one button and three text
 * inputs. inflate builds the view tree and passes its root to bind. bind looks up each of the four
 * views by id in order and either builds the holder or throws with the resource name of the first
 * missing id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentPhoenixLeaveDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton phoenixLeaveDetailsButton;

  /**
   * Typed as AppCompatEditText, so its entered text is read through the EditText API; the
   * last-name and phone-number fields are typed the same way.
   */
  @NonNull
  public final AppCompatEditText phoenixLeaveDetailsFirstNameEditText;

  @NonNull
  public final AppCompatEditText phoenixLeaveDetailsLastNameEditText;

  @NonNull
  public final AppCompatEditText phoenixLeaveDetailsPhoneNumberEditText;

  /**
   * Private, so only bind creates instances, and only after all four views are found.
   */
  private FragmentPhoenixLeaveDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton phoenixLeaveDetailsButton,
      @NonNull AppCompatEditText phoenixLeaveDetailsFirstNameEditText,
      @NonNull AppCompatEditText phoenixLeaveDetailsLastNameEditText,
      @NonNull AppCompatEditText phoenixLeaveDetailsPhoneNumberEditText) {
    this.rootView = rootView;
    this.phoenixLeaveDetailsButton = phoenixLeaveDetailsButton;
    this.phoenixLeaveDetailsFirstNameEditText = phoenixLeaveDetailsFirstNameEditText;
    this.phoenixLeaveDetailsLastNameEditText = phoenixLeaveDetailsLastNameEditText;
    this.phoenixLeaveDetailsPhoneNumberEditText = phoenixLeaveDetailsPhoneNumberEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching; the caller places getRoot into a
   * container itself.
   */
  @NonNull
  public static FragmentPhoenixLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoenixLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params the inflater builds; attaching stays false here
    // and is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_phoenix_leave_details, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoenixLeaveDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, a
    // missing last-name field leaves id at R.id.phoenixLeaveDetailsLastNameEditText, and the
    // phone-number lookup never runs.
    missingId: {
      id = R.id.phoenixLeaveDetailsButton;
      AppCompatButton phoenixLeaveDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (phoenixLeaveDetailsButton == null) {
        break missingId;
      }

      id = R.id.phoenixLeaveDetailsFirstNameEditText;
      AppCompatEditText phoenixLeaveDetailsFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoenixLeaveDetailsFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.phoenixLeaveDetailsLastNameEditText;
      AppCompatEditText phoenixLeaveDetailsLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoenixLeaveDetailsLastNameEditText == null) {
        break missingId;
      }

      id = R.id.phoenixLeaveDetailsPhoneNumberEditText;
      AppCompatEditText phoenixLeaveDetailsPhoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoenixLeaveDetailsPhoneNumberEditText == null) {
        break missingId;
      }

      // Reached only once all four views are found; the ScrollView cast comes last, so a root of
      // another type fails with ClassCastException.
      return new FragmentPhoenixLeaveDetailsBinding((ScrollView) rootView,
          phoenixLeaveDetailsButton, phoenixLeaveDetailsFirstNameEditText,
          phoenixLeaveDetailsLastNameEditText, phoenixLeaveDetailsPhoneNumberEditText);
    }
    // Only the first missing id appears in the message, written in its full package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
