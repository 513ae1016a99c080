/*
 * Binds the business registration details layout, whose root is a ScrollView with four
 * CPInputField fields, a CardView, a CPMainButton and three text views among its descendants.
 * inflate loads the layout and hands the root to bind, which resolves the children by id and casts
 * the root. bind then either returns a binding with every field set or throws naming the first
 * missing id. The root is stored twice: in the private rootScroll returned by getRoot and in the
 * public rootView field, both pointing at the same ScrollView.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPInputField;
import com.quanerex.app.common.widget.CPMainButton;

public final class FragmentSmbRegistrationDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootScroll;

  @NonNull
  public final CPInputField anotherEmailField;

  @NonNull
  public final CPInputField businessNameField;

  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final CPInputField emailField;

  @NonNull
  public final CPInputField idField;

  @NonNull
  public final AppCompatTextView later;

  @NonNull
  public final CPMainButton nextButton;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters follow the order bind passes them. Two CPInputField neighbours such as
   * businessNameField and emailField could be swapped without a compile error, which would bind
   * the wrong views.
   */
  private FragmentSmbRegistrationDetailsBinding(@NonNull ScrollView rootScroll,
      @NonNull CPInputField anotherEmailField, @NonNull CPInputField businessNameField,
      @NonNull CardView detailsCard, @NonNull CPInputField emailField, @NonNull CPInputField idField,
      @NonNull AppCompatTextView later, @NonNull CPMainButton nextButton,
      @NonNull ScrollView rootView, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootScroll = rootScroll;
    this.anotherEmailField = anotherEmailField;
    this.businessNameField = businessNameField;
    this.detailsCard = detailsCard;
    this.emailField = emailField;
    this.idField = idField;
    this.later = later;
    this.nextButton = nextButton;
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static FragmentSmbRegistrationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmbRegistrationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_smb_registration_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmbRegistrationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.anotherEmailField;
      // CPInputField is resolved through the generic lookup, so a view under this id of a
      // different class throws ClassCastException rather than counting as missing.
      CPInputField anotherEmailField = ViewBindings.findChildViewById(rootView, id);
      if (anotherEmailField == null) {
        break missingId;
      }

      id = R.id.businessNameField;
      CPInputField businessNameField = ViewBindings.findChildViewById(rootView, id);
      if (businessNameField == null) {
        break missingId;
      }

      id = R.id.detailsCard;
      CardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.emailField;
      CPInputField emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.idField;
      CPInputField idField = ViewBindings.findChildViewById(rootView, id);
      if (idField == null) {
        break missingId;
      }

      id = R.id.later;
      AppCompatTextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.nextButton;
      CPMainButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast sits between the nextButton and subTitle lookups. A root that is not a ScrollView
      // throws ClassCastException only after the first seven children are found, and in that case
      // a missing subTitle or title is never reached.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSmbRegistrationDetailsBinding(scrollView, anotherEmailField,
          businessNameField, detailsCard, emailField, idField, later, nextButton, scrollView,
          subTitle, title);
    }
    // id holds the failed lookup. A layout missing only detailsCard stops on the third lookup, so
    // the message names detailsCard and the remaining ids stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
