/*
 * Turns an inflated fragment_car_wash_welcome view tree, rooted at a ScrollView, into one
 * immutable object holding its seven required children. The inflate overloads build the tree and
 * hand its root to bind. bind checks each id in turn, binds the premium include through its own
 * binding class, and throws with the resource name of the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentCarWashWelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout carsContainer;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatButton hearMoreButton;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Binding for the included premium layout; its inner views are reached through this object, not
   * as fields here.
   */
  @NonNull
  public final ViewCarWashPremiumTariffsBinding premium;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView terms;

  private FragmentCarWashWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout carsContainer, @NonNull AppCompatTextView description,
      @NonNull AppCompatButton hearMoreButton, @NonNull AppCompatImageView logo,
      @NonNull ViewCarWashPremiumTariffsBinding premium, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView terms) {
    this.rootView = rootView;
    this.carsContainer = carsContainer;
    this.description = description;
    this.hearMoreButton = hearMoreButton;
    this.logo = logo;
    this.premium = premium;
    this.subTitle = subTitle;
    this.terms = terms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarWashWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarWashWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects, and parent only
    // supplies layout params. The addView below attaches the view when asked and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.fragment_car_wash_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarWashWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carsContainer;
      LinearLayout carsContainer = ViewBindings.findChildViewById(rootView, id);
      if (carsContainer == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hearMoreButton;
      AppCompatButton hearMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (hearMoreButton == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.premium;
      View premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before subTitle and terms are checked, so an
      // exception from the nested bind surfaces before any missing-id error for those two.
      ViewCarWashPremiumTariffsBinding binding_premium = ViewCarWashPremiumTariffsBinding.bind(premium);

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.terms;
      AppCompatTextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ScrollView; any other type throws
      // ClassCastException after all lookups succeed.
      return new FragmentCarWashWelcomeBinding((ScrollView) rootView, carsContainer, description,
          hearMoreButton, logo, binding_premium, subTitle, terms);
    }
    // Runs only after a break, so id still holds the lookup that returned null; for example, a
    // missing logo reports the resource name of R.id.logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
