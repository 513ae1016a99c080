/*
 * Binds a marketplace card whose root is a CardView; bind only confirms that the icon and title
 * layout children exist and keeps nothing but the root.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class MarketplaceItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public MarketplaceItemBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the missing id if either child is absent, and a
   * ClassCastException if the root is not a CardView.
   */
  @NonNull
  public static MarketplaceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.marketplace_ravpass_icon;
      ImageView marketplaceRavpassIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceRavpassIcon == null) {
        break missingId;
      }

      id = R.id.other_title_layout;
      ConstraintLayout otherTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherTitleLayout == null) {
        break missingId;
      }

      return new MarketplaceItemBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same view as getRoot and rootView, typed as CardView.
   */
  @NonNull
  public CardView getCard() {
    return rootView;
  }
}
