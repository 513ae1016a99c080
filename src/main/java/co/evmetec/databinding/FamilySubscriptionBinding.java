/*
 * Gives typed access to a scrollable family-subscription screen, with a recycler and a material
 * card used as an action under a NestedScrollView root. bind verifies three ids in order and
 * throws on the first missing one. The card's image must be present but is not stored.
 */
package co.evmetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.card.MaterialCardView;

public final class FamilySubscriptionBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView familySubscriptionRecycler;

  @NonNull
  public final MaterialCardView newFamilyPassSubscriptionAction;

  public FamilySubscriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView familySubscriptionRecycler,
      @NonNull MaterialCardView newFamilyPassSubscriptionAction) {
    this.rootView = rootView;
    this.familySubscriptionRecycler = familySubscriptionRecycler;
    this.newFamilyPassSubscriptionAction = newFamilyPassSubscriptionAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order, so when several ids are absent only the first one in that order
   * is reported. Example: with both the recycler and the action image missing, the message names
   * family_subscription_recycler.
   */
  @NonNull
  public static FamilySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.family_subscription_recycler;
      RecyclerView familySubscriptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (familySubscriptionRecycler == null) {
        break missingId;
      }

      id = R.id.new_family_pass_subscription_action;
      MaterialCardView newFamilyPassSubscriptionAction = ViewBindings.findChildViewById(rootView, id);
      if (newFamilyPassSubscriptionAction == null) {
        break missingId;
      }

      id = R.id.new_family_pass_subscription_action_image;
      AppCompatImageView newFamilyPassSubscriptionActionImage = ViewBindings.findChildViewById(rootView, id);
      if (newFamilyPassSubscriptionActionImage == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new FamilySubscriptionBinding((NestedScrollView) rootView, familySubscriptionRecycler,
          newFamilyPassSubscriptionAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
