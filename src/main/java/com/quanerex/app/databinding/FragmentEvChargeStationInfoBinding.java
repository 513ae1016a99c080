/*
 * Binds the fragment_ev_charge_station_info layout to typed view references. inflate turns the
 * layout resource into a view tree, and bind looks up each required child by id and hands all of
 * them to the private constructor, so a caller gets either a fully populated binding or an
 * exception. The root ConstraintLayout is held privately and reached through getRoot, while the
 * twelve children are public final fields that are set once and never reassigned. Lookups run in a
 * fixed order and stop at the first id that cannot be found, and that id's resource name goes into
 * the thrown NullPointerException.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentEvChargeStationInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the incoming view to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final ConstraintLayout connectorContainer;

  @NonNull
  public final RecyclerView connectorsRecycler;

  @NonNull
  public final AppCompatTextView connectorsTitle;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatButton navigateButton;

  @NonNull
  public final AppCompatImageView providerImage;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final ConstraintLayout tariffContainer;

  @NonNull
  public final AppCompatTextView tariffsText;

  @NonNull
  public final AppCompatTextView tariffsTitle;

  @NonNull
  public final AppCompatTextView title;

  private FragmentEvChargeStationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull ConstraintLayout connectorContainer,
      @NonNull RecyclerView connectorsRecycler, @NonNull AppCompatTextView connectorsTitle,
      @NonNull AppCompatTextView distance, @NonNull AppCompatButton navigateButton,
      @NonNull AppCompatImageView providerImage, @NonNull AppCompatTextView status,
      @NonNull ConstraintLayout tariffContainer, @NonNull AppCompatTextView tariffsText,
      @NonNull AppCompatTextView tariffsTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.connectorContainer = connectorContainer;
    this.connectorsRecycler = connectorsRecycler;
    this.connectorsTitle = connectorsTitle;
    this.distance = distance;
    this.navigateButton = navigateButton;
    this.providerImage = providerImage;
    this.status = status;
    this.tariffContainer = tariffContainer;
    this.tariffsText = tariffsText;
    this.tariffsTitle = tariffsTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the XML root are not applied and nothing
   * is attached; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static FragmentEvChargeStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater always gets false here, so parent only supplies layout params for the root, and
   * the view is added by hand when attachToParent is true. That path calls parent.addView
   * directly, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentEvChargeStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ev_charge_station_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere from this layout. The root itself is never matched by
   * these lookups; only views below it are searched, in the same order as the fields.
   */
  @NonNull
  public static FragmentEvChargeStationInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if address and connectorContainer are found but connectorsRecycler is not, id
    // still equals R.id.connectorsRecycler when the break leaves the block, so the exception names
    // that view and the remaining lookups never run.
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.connectorContainer;
      ConstraintLayout connectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectorContainer == null) {
        break missingId;
      }

      id = R.id.connectorsRecycler;
      RecyclerView connectorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (connectorsRecycler == null) {
        break missingId;
      }

      id = R.id.connectorsTitle;
      AppCompatTextView connectorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectorsTitle == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.navigateButton;
      AppCompatButton navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.providerImage;
      AppCompatImageView providerImage = ViewBindings.findChildViewById(rootView, id);
      if (providerImage == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tariffContainer;
      ConstraintLayout tariffContainer = ViewBindings.findChildViewById(rootView, id);
      if (tariffContainer == null) {
        break missingId;
      }

      id = R.id.tariffsText;
      AppCompatTextView tariffsText = ViewBindings.findChildViewById(rootView, id);
      if (tariffsText == null) {
        break missingId;
      }

      id = R.id.tariffsTitle;
      AppCompatTextView tariffsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tariffsTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeed; the root cast happens here, after
      // the searches.
      return new FragmentEvChargeStationInfoBinding((ConstraintLayout) rootView, address,
          connectorContainer, connectorsRecycler, connectorsTitle, distance, navigateButton,
          providerImage, status, tariffContainer, tariffsText, tariffsTitle, title);
    }
    // This point is reached only through a break, so id holds the failed lookup; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
