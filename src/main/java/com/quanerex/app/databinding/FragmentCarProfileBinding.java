/*
 * Keeps direct, typed references to the views of the fragment_car_profile layout, so fragment code
 * does not have to look them up again. There are two ways in: the inflate methods build the view
 * tree and pass it on, or bind takes a tree that was inflated elsewhere. bind finds every required
 * child by ID and wraps each of the nine included rows in its own ViewCarProfileItemBinding. It
 * then calls the private constructor, so an instance exists only once every view has been found.
 * The finished object never changes; its public final fields and getRoot expose the tree.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPCarView;

public final class FragmentCarProfileBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. getRoot narrows the ViewBinding return type to
   * ScrollView, which is why bind casts the supplied root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Wraps the row included under R.id.bluetooth. That row's inner views are reached through this
   * object, not through fields of this class. Each of the nine ViewCarProfileItemBinding fields is
   * a separate instance over its own subtree.
   */
  @NonNull
  public final ViewCarProfileItemBinding bluetooth;

  @NonNull
  public final ConstraintLayout carProfileDetailsContainer;

  @NonNull
  public final AppCompatTextView carProfileNumber;

  @NonNull
  public final ViewCarProfileItemBinding carProfileSmartPark;

  /**
   * Typed as the app's CPCarView. bind therefore requires the view with this ID to be of that
   * class, not just any View.
   */
  @NonNull
  public final CPCarView carView;

  @NonNull
  public final ViewCarProfileItemBinding carWash;

  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final ViewCarProfileItemBinding flatTire;

  @NonNull
  public final AppCompatTextView nickName;

  @NonNull
  public final AppCompatImageView nickNameIcon;

  @NonNull
  public final LinearLayout parkingLotContainer;

  @NonNull
  public final ViewCarProfileItemBinding parkingLotSmsAccountRow;

  @NonNull
  public final ViewCarProfileItemBinding parkingLotSmsPhoneNumberRow;

  @NonNull
  public final ViewCarProfileItemBinding roadServices;

  @NonNull
  public final LinearLayout servicesContainer;

  @NonNull
  public final ViewCarProfileItemBinding tollRoads;

  @NonNull
  public final ViewCarProfileItemBinding towing;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Each
   * reference is stored once and never reassigned.
   */
  private FragmentCarProfileBinding(@NonNull ScrollView rootView,
      @NonNull ViewCarProfileItemBinding bluetooth,
      @NonNull ConstraintLayout carProfileDetailsContainer,
      @NonNull AppCompatTextView carProfileNumber,
      @NonNull ViewCarProfileItemBinding carProfileSmartPark, @NonNull CPCarView carView,
      @NonNull ViewCarProfileItemBinding carWash, @NonNull AppCompatTextView deleteButton,
      @NonNull ViewCarProfileItemBinding flatTire, @NonNull AppCompatTextView nickName,
      @NonNull AppCompatImageView nickNameIcon, @NonNull LinearLayout parkingLotContainer,
      @NonNull ViewCarProfileItemBinding parkingLotSmsAccountRow,
      @NonNull ViewCarProfileItemBinding parkingLotSmsPhoneNumberRow,
      @NonNull ViewCarProfileItemBinding roadServices, @NonNull LinearLayout servicesContainer,
      @NonNull ViewCarProfileItemBinding tollRoads, @NonNull ViewCarProfileItemBinding towing) {
    this.rootView = rootView;
    this.bluetooth = bluetooth;
    this.carProfileDetailsContainer = carProfileDetailsContainer;
    this.carProfileNumber = carProfileNumber;
    this.carProfileSmartPark = carProfileSmartPark;
    this.carView = carView;
    this.carWash = carWash;
    this.deleteButton = deleteButton;
    this.flatTire = flatTire;
    this.nickName = nickName;
    this.nickNameIcon = nickNameIcon;
    this.parkingLotContainer = parkingLotContainer;
    this.parkingLotSmsAccountRow = parkingLotSmsAccountRow;
    this.parkingLotSmsPhoneNumberRow = parkingLotSmsPhoneNumberRow;
    this.roadServices = roadServices;
    this.servicesContainer = servicesContainer;
    this.tollRoads = tollRoads;
    this.towing = towing;
  }

  /**
   * Returns exactly the ScrollView given to bind. After the one-argument inflate, that view has no
   * parent yet.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent. The root's layout_ attributes therefore produce no LayoutParams,
   * and the caller must attach the view itself.
   */
  @NonNull
  public static FragmentCarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout_ attributes can become matching
   * LayoutParams. attachToRoot is always false, and the view is added by hand afterwards. If
   * attachToParent is true, parent must be non-null, or parent.addView fails.
   */
  @NonNull
  public static FragmentCarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached. If a required view is missing, the root has already
    // been added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Lookups search the tree below rootView by ID. rootView itself must be a ScrollView; otherwise
   * the final cast throws ClassCastException, and only after all lookups have passed.
   */
  @NonNull
  public static FragmentCarProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is one shared failure exit. Any break skips the constructor call and
    // leaves id holding the ID of the view that was not found. The code after the block turns that
    // ID into the error message.
    missingId: {
      id = R.id.bluetooth;
      View bluetooth = ViewBindings.findChildViewById(rootView, id);
      if (bluetooth == null) {
        break missingId;
      }
      // Only the root of the included row is looked up here. ViewCarProfileItemBinding.bind then
      // resolves the row's inner views within that found view.
      ViewCarProfileItemBinding binding_bluetooth = ViewCarProfileItemBinding.bind(bluetooth);

      id = R.id.carProfileDetailsContainer;
      ConstraintLayout carProfileDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (carProfileDetailsContainer == null) {
        break missingId;
      }

      id = R.id.carProfileNumber;
      AppCompatTextView carProfileNumber = ViewBindings.findChildViewById(rootView, id);
      if (carProfileNumber == null) {
        break missingId;
      }

      id = R.id.carProfileSmartPark;
      View carProfileSmartPark = ViewBindings.findChildViewById(rootView, id);
      if (carProfileSmartPark == null) {
        break missingId;
      }
      ViewCarProfileItemBinding binding_carProfileSmartPark = ViewCarProfileItemBinding.bind(carProfileSmartPark);

      id = R.id.carView;
      // findChildViewById is generic, so the cast happens at this assignment. If a view with this
      // ID exists but is not a CPCarView, a ClassCastException is thrown here instead of the
      // missing-view message.
      CPCarView carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      id = R.id.carWash;
      View carWash = ViewBindings.findChildViewById(rootView, id);
      if (carWash == null) {
        break missingId;
      }
      ViewCarProfileItemBinding binding_carWash = ViewCarProfileItemBinding.bind(carWash);

      id = R.id.deleteButton;
      AppCompatTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.flatTire;
      View flatTire = ViewBindings.findChildViewById(rootView, id);
      if (flatTire == null) {
        break missingId;
      }
      ViewCarProfileItemBinding binding_flatTire = ViewCarProfileItemBinding.bind(flatTire);

      id = R.id.nickName;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nickNameIcon;
      AppCompatImageView nickNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nickNameIcon == null) {
        break missingId;
      }

      id = R.id.parkingLotContainer;
      LinearLayout parkingLotContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotContainer == null) {
        break missingId;
      }

      id = R.id.parkingLotSmsAccountRow;
      View parkingLotSmsAccountRow = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotSmsAccountRow == null) {
        break missingId;
      }
      ViewCarProfileItemBinding binding_parkingLotSmsAccountRow = ViewCarProfileItemBinding.bind(parkingLotSmsAccountRow);

      id = R.id.parkingLotSmsPhoneNumberRow;
      View parkingLotSmsPhoneNumberRow = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotSmsPhoneNumberRow == null) {
        break missingId;
      }
      ViewCarProfileItemBinding binding_parkingLotSmsPhoneNumberRow = ViewCarProfileItemBinding.bind(parkingLotSmsPhoneNumberRow);

      id = R.id.roadServices;
      View roadServices = ViewBindings.findChildViewById(rootView, id);
      if (roadServices == null) {
        break missingId;
      }
      ViewCarProfileItemBinding binding_roadServices = ViewCarProfileItemBinding.bind(roadServices);

      id = R.id.servicesContainer;
      LinearLayout servicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicesContainer == null) {
        break missingId;
      }

      id = R.id.tollRoads;
      View tollRoads = ViewBindings.findChildViewById(rootView, id);
      if (tollRoads == null) {
        break missingId;
      }
      ViewCarProfileItemBinding binding_tollRoads = ViewCarProfileItemBinding.bind(tollRoads);

      id = R.id.towing;
      View towing = ViewBindings.findChildViewById(rootView, id);
      if (towing == null) {
        break missingId;
      }
      ViewCarProfileItemBinding binding_towing = ViewCarProfileItemBinding.bind(towing);

      // Reached only when all seventeen lookups succeed. The argument order must match the
      // constructor's parameter list. Several neighbouring parameters share a type, such as
      // carProfileNumber and nickName, so a swap would still compile.
      return new FragmentCarProfileBinding((ScrollView) rootView, binding_bluetooth,
          carProfileDetailsContainer, carProfileNumber, binding_carProfileSmartPark, carView,
          binding_carWash, deleteButton, binding_flatTire, nickName, nickNameIcon,
          parkingLotContainer, binding_parkingLotSmsAccountRow, binding_parkingLotSmsPhoneNumberRow,
          binding_roadServices, servicesContainer, binding_tollRoads, binding_towing);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full
    // package:type/entry name. For example, a missing towing row gives a message ending in
    // id/towing.
    String missingId = rootView.getResources().getResourceName(id);
    // No half-built binding is left behind, because the nested row bindings created so far were
    // only local variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
