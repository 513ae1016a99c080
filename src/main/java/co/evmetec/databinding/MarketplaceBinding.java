/*
 * Binds a marketplace layout, exposing its banner image and RecyclerView list over a
 * ConstraintLayout root. bind also requires a title TextView but does not keep it. It reports the
 * first missing id through a NullPointerException that names it.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class MarketplaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView marketplaceBannerPlacement;

  @NonNull
  public final RecyclerView marketplaceList;

  public MarketplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView marketplaceBannerPlacement,
      @NonNull RecyclerView marketplaceList) {
    this.rootView = rootView;
    this.marketplaceBannerPlacement = marketplaceBannerPlacement;
    this.marketplaceList = marketplaceList;
  }

  /**
   * Declared to return View rather than ConstraintLayout, so callers who need layout-specific
   * methods use the rootView field or cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.marketplace_banner_placement;
      AppCompatImageView marketplaceBannerPlacement = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceBannerPlacement == null) {
        break missingId;
      }

      // The list must be a RecyclerView or a subclass. The generic lookup result is cast on
      // assignment, so another class at this id throws ClassCastException.
      id = R.id.marketplace_list;
      RecyclerView marketplaceList = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceList == null) {
        break missingId;
      }

      // This is a presence check only: a layout without marketplace_title fails to bind even
      // though no field stores it.
      id = R.id.marketplace_title;
      TextView marketplaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceTitle == null) {
        break missingId;
      }

      // Because lookups run banner, list, title, a layout missing both list and title reports
      // marketplace_list.
      return new MarketplaceBinding((ConstraintLayout) rootView, marketplaceBannerPlacement,
          marketplaceList);
    }
    // Resolves the id left over from the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
