/*
 * Binds the views of R.layout.fragment_rav_pass_credentials to public final fields: two
 * TextInputEditText fields with their TextInputLayout containers, an image, three text views and a
 * start button. inflate builds the tree and passes its root to bind. bind resolves each child by
 * id in a fixed order and constructs the binding only when every lookup has succeeded. The root
 * ScrollView is held twice, privately as rootView for getRoot and publicly as
 * ravPassCredentialsRootView, and both refer to one object.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRavPassCredentialsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView cvvImage;

  @NonNull
  public final TextInputEditText ravPassCredentialsCVVEditText;

  @NonNull
  public final TextInputLayout ravPassCredentialsCVVEditTextContainer;

  @NonNull
  public final AppCompatTextView ravPassCredentialsCreditCardText;

  @NonNull
  public final AppCompatTextView ravPassCredentialsExplanationText;

  @NonNull
  public final TextInputEditText ravPassCredentialsPassPortEditText;

  @NonNull
  public final TextInputLayout ravPassCredentialsPassPortEditTextContainer;

  /**
   * The same ScrollView object as rootView. bind takes it from the root itself rather than from an
   * id lookup, so no child id exists for it.
   */
  @NonNull
  public final ScrollView ravPassCredentialsRootView;

  @NonNull
  public final AppCompatButton ravPassCredentialsStartButton;

  @NonNull
  public final AppCompatTextView ravPassCredentialsTitleText;

  /**
   * Private, so instances come only from bind. The first and ninth arguments are always the same
   * ScrollView.
   */
  private FragmentRavPassCredentialsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView cvvImage,
      @NonNull TextInputEditText ravPassCredentialsCVVEditText,
      @NonNull TextInputLayout ravPassCredentialsCVVEditTextContainer,
      @NonNull AppCompatTextView ravPassCredentialsCreditCardText,
      @NonNull AppCompatTextView ravPassCredentialsExplanationText,
      @NonNull TextInputEditText ravPassCredentialsPassPortEditText,
      @NonNull TextInputLayout ravPassCredentialsPassPortEditTextContainer,
      @NonNull ScrollView ravPassCredentialsRootView,
      @NonNull AppCompatButton ravPassCredentialsStartButton,
      @NonNull AppCompatTextView ravPassCredentialsTitleText) {
    this.rootView = rootView;
    this.cvvImage = cvvImage;
    this.ravPassCredentialsCVVEditText = ravPassCredentialsCVVEditText;
    this.ravPassCredentialsCVVEditTextContainer = ravPassCredentialsCVVEditTextContainer;
    this.ravPassCredentialsCreditCardText = ravPassCredentialsCreditCardText;
    this.ravPassCredentialsExplanationText = ravPassCredentialsExplanationText;
    this.ravPassCredentialsPassPortEditText = ravPassCredentialsPassPortEditText;
    this.ravPassCredentialsPassPortEditTextContainer = ravPassCredentialsPassPortEditTextContainer;
    this.ravPassCredentialsRootView = ravPassCredentialsRootView;
    this.ravPassCredentialsStartButton = ravPassCredentialsStartButton;
    this.ravPassCredentialsTitleText = ravPassCredentialsTitleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRavPassCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRavPassCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout parameters, with attach set to false. Attaching is done
    // by the addView below when requested, and a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rav_pass_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRavPassCredentialsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    // id always holds the last id tried, so after a break it is exactly the one whose lookup
    // returned null.
    missingId: {
      id = R.id.cvvImage;
      AppCompatImageView cvvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvvImage == null) {
        break missingId;
      }

      id = R.id.ravPassCredentialsCVVEditText;
      TextInputEditText ravPassCredentialsCVVEditText = ViewBindings.findChildViewById(rootView, id);
      if (ravPassCredentialsCVVEditText == null) {
        break missingId;
      }

      id = R.id.ravPassCredentialsCVVEditTextContainer;
      TextInputLayout ravPassCredentialsCVVEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (ravPassCredentialsCVVEditTextContainer == null) {
        break missingId;
      }

      id = R.id.ravPassCredentialsCreditCardText;
      AppCompatTextView ravPassCredentialsCreditCardText = ViewBindings.findChildViewById(rootView, id);
      if (ravPassCredentialsCreditCardText == null) {
        break missingId;
      }

      id = R.id.ravPassCredentialsExplanationText;
      AppCompatTextView ravPassCredentialsExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (ravPassCredentialsExplanationText == null) {
        break missingId;
      }

      id = R.id.ravPassCredentialsPassPortEditText;
      TextInputEditText ravPassCredentialsPassPortEditText = ViewBindings.findChildViewById(rootView, id);
      if (ravPassCredentialsPassPortEditText == null) {
        break missingId;
      }

      id = R.id.ravPassCredentialsPassPortEditTextContainer;
      TextInputLayout ravPassCredentialsPassPortEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (ravPassCredentialsPassPortEditTextContainer == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root view itself. The cast throws
      // ClassCastException if the layout root is not a ScrollView, and that happens before the
      // start button and title are looked up, so a wrong root type is reported even if those views
      // are also missing.
      ScrollView ravPassCredentialsRootView = (ScrollView) rootView;

      id = R.id.ravPassCredentialsStartButton;
      AppCompatButton ravPassCredentialsStartButton = ViewBindings.findChildViewById(rootView, id);
      if (ravPassCredentialsStartButton == null) {
        break missingId;
      }

      id = R.id.ravPassCredentialsTitleText;
      AppCompatTextView ravPassCredentialsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (ravPassCredentialsTitleText == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so the first argument and
      // ravPassCredentialsRootView are identical references.
      return new FragmentRavPassCredentialsBinding((ScrollView) rootView, cvvImage,
          ravPassCredentialsCVVEditText, ravPassCredentialsCVVEditTextContainer,
          ravPassCredentialsCreditCardText, ravPassCredentialsExplanationText,
          ravPassCredentialsPassPortEditText, ravPassCredentialsPassPortEditTextContainer,
          ravPassCredentialsRootView, ravPassCredentialsStartButton, ravPassCredentialsTitleText);
    }
    // Reports the first missing id by full name, for example
    // "com.quanerex.app:id/ravPassCredentialsTitleText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
