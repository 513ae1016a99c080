/*
 * Inflates a partner list row from R.layout.ipsdk_partners_list_item and exposes its icon and
 * name; the card root is reachable through getRoot, rootView and getCard.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.card.MaterialCardView;

public final class PartnerListItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  public PartnerListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching to parent, which may be null, then requires partner_icon and
   * partner_name. The first missing one is named in a NullPointerException, and a root that is not
   * a MaterialCardView throws ClassCastException at the return.
   */
  @NonNull
  public static PartnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.ipsdk_partners_list_item, parent, false);
    int id;
    missingId: {
      id = R.id.partner_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.partner_name;
      AppCompatTextView name = ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      return new PartnerListItemBinding((MaterialCardView) root, icon, name);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns rootView typed as MaterialCardView.
   */
  @NonNull
  public MaterialCardView getCard() {
    return rootView;
  }
}
