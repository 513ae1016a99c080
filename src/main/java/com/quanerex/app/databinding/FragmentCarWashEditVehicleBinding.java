/*
 * Keeps typed references to the twenty required views of the fragment_car_wash_edit_vehicle
 * layout, which has a ScrollView root. The inflate methods build the tree and hand it to bind;
 * bind can also take a tree inflated elsewhere. bind finds each view by ID and wraps the single
 * included layout, premium, in a ViewCarWashPremiumTariffsBinding. Only after every lookup
 * succeeds does it call the private constructor, so callers either get a complete, unchangeable
 * set of references or an exception naming the first absent ID.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentCarWashEditVehicleBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a ScrollView, which matches the cast applied in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView carText;

  @NonNull
  public final ConstraintLayout carsContainer;

  @NonNull
  public final LinearLayout carsContainerTop;

  @NonNull
  public final LinearLayout commercialContainer;

  @NonNull
  public final AppCompatImageView commercialImage;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Typed as AppCompatTextView, not as a button class. Only TextView APIs are available on it
   * without a cast.
   */
  @NonNull
  public final AppCompatTextView disconnectButton;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView notSelectedText;

  @NonNull
  public final AppCompatTextView pendingDeletionText;

  /**
   * Wraps the layout included under R.id.premium. Its inner views are reached through this nested
   * binding, not through fields of this class.
   */
  @NonNull
  public final ViewCarWashPremiumTariffsBinding premium;

  @NonNull
  public final LinearLayout privateContainer;

  @NonNull
  public final AppCompatImageView privateImage;

  @NonNull
  public final AppCompatTextView specialMessage;

  @NonNull
  public final LinearLayout successContainer;

  @NonNull
  public final AppCompatTextView successMessage;

  @NonNull
  public final AppCompatTextView successTitle;

  @NonNull
  public final LinearLayout suvContainer;

  @NonNull
  public final AppCompatImageView suvImage;

  /**
   * Private, so instances come only from bind. Twenty view arguments arrive already null-checked,
   * and each is stored once in a final field.
   */
  private FragmentCarWashEditVehicleBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView carText,
      @NonNull ConstraintLayout carsContainer, @NonNull LinearLayout carsContainerTop,
      @NonNull LinearLayout commercialContainer, @NonNull AppCompatImageView commercialImage,
      @NonNull LinearLayout contentContainer, @NonNull AppCompatTextView disconnectButton,
      @NonNull AppCompatImageView logo, @NonNull AppCompatTextView notSelectedText,
      @NonNull AppCompatTextView pendingDeletionText,
      @NonNull ViewCarWashPremiumTariffsBinding premium,
      @NonNull LinearLayout privateContainer, @NonNull AppCompatImageView privateImage,
      @NonNull AppCompatTextView specialMessage, @NonNull LinearLayout successContainer,
      @NonNull AppCompatTextView successMessage, @NonNull AppCompatTextView successTitle,
      @NonNull LinearLayout suvContainer, @NonNull AppCompatImageView suvImage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.carText = carText;
    this.carsContainer = carsContainer;
    this.carsContainerTop = carsContainerTop;
    this.commercialContainer = commercialContainer;
    this.commercialImage = commercialImage;
    this.contentContainer = contentContainer;
    this.disconnectButton = disconnectButton;
    this.logo = logo;
    this.notSelectedText = notSelectedText;
    this.pendingDeletionText = pendingDeletionText;
    this.premium = premium;
    this.privateContainer = privateContainer;
    this.privateImage = privateImage;
    this.specialMessage = specialMessage;
    this.successContainer = successContainer;
    this.successMessage = successMessage;
    this.successTitle = successTitle;
    this.suvContainer = suvContainer;
    this.suvImage = suvImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received. When the one-argument inflate was used, it
    // has no parent yet.
    return rootView;
  }

  @NonNull
  public static FragmentCarWashEditVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes produce no LayoutParams until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, then adds the root by hand when asked, and binds
   * last. If binding then fails, the view is already inside parent. A true attachToParent requires
   * a non-null parent.
   */
  @NonNull
  public static FragmentCarWashEditVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_wash_edit_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ScrollView. Failing that, the final cast throws
   * ClassCastException, but only after all twenty lookups have passed. For example, if both
   * carText and suvImage are absent, id holds R.id.carText at the break, because carText is
   * checked earlier, so only carText is named.
   */
  @NonNull
  public static FragmentCarWashEditVehicleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every break leaves this block with id set to the ID just searched. The constructor call is
    // skipped and control falls to the message-building code below.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this ID
      // of another class fails here with ClassCastException, not with the missing-view message.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.carText;
      AppCompatTextView carText = ViewBindings.findChildViewById(rootView, id);
      if (carText == null) {
        break missingId;
      }

      id = R.id.carsContainer;
      ConstraintLayout carsContainer = ViewBindings.findChildViewById(rootView, id);
      if (carsContainer == null) {
        break missingId;
      }

      id = R.id.carsContainerTop;
      LinearLayout carsContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (carsContainerTop == null) {
        break missingId;
      }

      id = R.id.commercialContainer;
      LinearLayout commercialContainer = ViewBindings.findChildViewById(rootView, id);
      if (commercialContainer == null) {
        break missingId;
      }

      id = R.id.commercialImage;
      AppCompatImageView commercialImage = ViewBindings.findChildViewById(rootView, id);
      if (commercialImage == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.disconnectButton;
      AppCompatTextView disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.notSelectedText;
      AppCompatTextView notSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (notSelectedText == null) {
        break missingId;
      }

      id = R.id.pendingDeletionText;
      AppCompatTextView pendingDeletionText = ViewBindings.findChildViewById(rootView, id);
      if (pendingDeletionText == null) {
        break missingId;
      }

      id = R.id.premium;
      // Fetched as a plain View because only its subtree is needed. The typed access comes from
      // the nested binding created next.
      View premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }
      // Created right after its root is found and before the remaining lookups.
      // ViewCarWashPremiumTariffsBinding.bind resolves the views inside the premium subtree only.
      ViewCarWashPremiumTariffsBinding binding_premium = ViewCarWashPremiumTariffsBinding.bind(premium);

      id = R.id.privateContainer;
      LinearLayout privateContainer = ViewBindings.findChildViewById(rootView, id);
      if (privateContainer == null) {
        break missingId;
      }

      id = R.id.privateImage;
      AppCompatImageView privateImage = ViewBindings.findChildViewById(rootView, id);
      if (privateImage == null) {
        break missingId;
      }

      id = R.id.specialMessage;
      AppCompatTextView specialMessage = ViewBindings.findChildViewById(rootView, id);
      if (specialMessage == null) {
        break missingId;
      }

      id = R.id.successContainer;
      LinearLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      id = R.id.successMessage;
      AppCompatTextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.successTitle;
      AppCompatTextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.suvContainer;
      LinearLayout suvContainer = ViewBindings.findChildViewById(rootView, id);
      if (suvContainer == null) {
        break missingId;
      }

      id = R.id.suvImage;
      AppCompatImageView suvImage = ViewBindings.findChildViewById(rootView, id);
      if (suvImage == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The order must match the constructor:
      // several neighbouring parameters share a type, such as commercialContainer and
      // contentContainer around commercialImage, so a swap would compile without complaint.
      return new FragmentCarWashEditVehicleBinding((ScrollView) rootView, actionButton, carText,
          carsContainer, carsContainerTop, commercialContainer, commercialImage, contentContainer,
          disconnectButton, logo, notSelectedText, pendingDeletionText, binding_premium,
          privateContainer, privateImage, specialMessage, successContainer, successMessage,
          successTitle, suvContainer, suvImage);
    }
    // getResourceName turns the failing integer ID into its full package:type/entry name. For
    // example, a missing suvImage gives a message ending in id/suvImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
