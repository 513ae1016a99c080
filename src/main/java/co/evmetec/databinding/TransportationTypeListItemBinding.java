/*
 * Holds the views of a transportation-type list item, a MaterialCardView containing an icon and a
 * name. The static inflate method builds the layout without attaching it. It then looks up the
 * icon followed by the name, and either stores both with the root or throws a NullPointerException
 * naming the first ID not found.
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

public final class TransportationTypeListItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView transportationTypeIcon;

  @NonNull
  public final AppCompatTextView transportationTypeName;

  public TransportationTypeListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView transportationTypeIcon,
      @NonNull AppCompatTextView transportationTypeName) {
    this.rootView = rootView;
    this.transportationTypeIcon = transportationTypeIcon;
    this.transportationTypeName = transportationTypeName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportationTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The item is inflated unattached, so parent only affects layout params and the caller still
    // adds the root.
    View root = inflater.inflate(R.layout.ipsdk_transportation_type_list_item, parent, false);
    // id holds the most recent lookup's ID, so after a break it names the missing child.
    int id;
    missingId: {
      // The icon is checked first. If both children are missing, the message names the icon.
      id = R.id.transportation_type_icon;
      AppCompatImageView transportationTypeIcon = ViewBindings.findChildViewById(root, id);
      if (transportationTypeIcon == null) {
        break missingId;
      }

      id = R.id.transportation_type_name;
      // The name must be an AppCompatTextView. A view of another class with this ID throws
      // ClassCastException.
      AppCompatTextView transportationTypeName = ViewBindings.findChildViewById(root, id);
      if (transportationTypeName == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root. A plain CardView root would fail here.
      return new TransportationTypeListItemBinding((MaterialCardView) root,
          transportationTypeIcon, transportationTypeName);
    }
    // The message joins the fixed prefix with the missing child's resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final MaterialCardView getRootView() {
    return rootView;
  }
}
