/*
 * Binds the permissions step layout of the smart park wizard, which holds a battery group and a
 * permission group. Each group has a ConstraintLayout container, an action button, a title, a
 * description and an image view, and the battery group adds an explanation. A shared icon, a title
 * and nextTime text sit alongside the groups. inflate loads the layout and hands its root to bind,
 * which resolves fourteen ids in a fixed order and either returns a binding with every field set
 * or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentSmartParkWizardPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton batteryActionButton;

  @NonNull
  public final ConstraintLayout batteryContainer;

  @NonNull
  public final AppCompatTextView batteryDesc;

  @NonNull
  public final AppCompatTextView batteryExplanation;

  @NonNull
  public final AppCompatTextView batteryTitle;

  @NonNull
  public final AppCompatImageView batteryV;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView nextTime;

  @NonNull
  public final AppCompatButton permissionActionButton;

  @NonNull
  public final ConstraintLayout permissionContainer;

  @NonNull
  public final AppCompatTextView permissionDesc;

  @NonNull
  public final AppCompatTextView permissionTitle;

  @NonNull
  public final AppCompatImageView permissionV;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes fourteen children after the root, in the same order bind finds them. Swapping two
   * arguments of the same type, such as batteryDesc and batteryTitle, would compile and bind the
   * wrong views.
   */
  private FragmentSmartParkWizardPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton batteryActionButton,
      @NonNull ConstraintLayout batteryContainer, @NonNull AppCompatTextView batteryDesc,
      @NonNull AppCompatTextView batteryExplanation, @NonNull AppCompatTextView batteryTitle,
      @NonNull AppCompatImageView batteryV, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView nextTime, @NonNull AppCompatButton permissionActionButton,
      @NonNull ConstraintLayout permissionContainer, @NonNull AppCompatTextView permissionDesc,
      @NonNull AppCompatTextView permissionTitle, @NonNull AppCompatImageView permissionV,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.batteryActionButton = batteryActionButton;
    this.batteryContainer = batteryContainer;
    this.batteryDesc = batteryDesc;
    this.batteryExplanation = batteryExplanation;
    this.batteryTitle = batteryTitle;
    this.batteryV = batteryV;
    this.icon = icon;
    this.nextTime = nextTime;
    this.permissionActionButton = permissionActionButton;
    this.permissionContainer = permissionContainer;
    this.permissionDesc = permissionDesc;
    this.permissionTitle = permissionTitle;
    this.permissionV = permissionV;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartParkWizardPermissionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartParkWizardPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides attachment here rather than in the inflater call, and addView needs a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.fragment_smart_park_wizard_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartParkWizardPermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.batteryActionButton;
      AppCompatButton batteryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (batteryActionButton == null) {
        break missingId;
      }

      id = R.id.batteryContainer;
      // The containers are fetched as ConstraintLayout; if the layout uses another ViewGroup type
      // under this id, the assignment throws ClassCastException instead of breaking out.
      ConstraintLayout batteryContainer = ViewBindings.findChildViewById(rootView, id);
      if (batteryContainer == null) {
        break missingId;
      }

      id = R.id.batteryDesc;
      AppCompatTextView batteryDesc = ViewBindings.findChildViewById(rootView, id);
      if (batteryDesc == null) {
        break missingId;
      }

      id = R.id.batteryExplanation;
      AppCompatTextView batteryExplanation = ViewBindings.findChildViewById(rootView, id);
      if (batteryExplanation == null) {
        break missingId;
      }

      id = R.id.batteryTitle;
      AppCompatTextView batteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryTitle == null) {
        break missingId;
      }

      id = R.id.batteryV;
      AppCompatImageView batteryV = ViewBindings.findChildViewById(rootView, id);
      if (batteryV == null) {
        break missingId;
      }

      // icon and title are checked after the battery group although they are not part of it, so a
      // missing battery view is reported before a missing icon or title.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nextTime;
      AppCompatTextView nextTime = ViewBindings.findChildViewById(rootView, id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.permissionActionButton;
      // Lookups stop at the first failure. With both batteryV and permissionV absent, bind ends at
      // batteryV after six lookups and permissionV is never checked.
      AppCompatButton permissionActionButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionActionButton == null) {
        break missingId;
      }

      id = R.id.permissionContainer;
      ConstraintLayout permissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionContainer == null) {
        break missingId;
      }

      id = R.id.permissionDesc;
      AppCompatTextView permissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionDesc == null) {
        break missingId;
      }

      id = R.id.permissionTitle;
      AppCompatTextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.permissionV;
      AppCompatImageView permissionV = ViewBindings.findChildViewById(rootView, id);
      if (permissionV == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast is the last check, so a root that is not a ConstraintLayout is only detected
      // after all fourteen lookups pass.
      return new FragmentSmartParkWizardPermissionsBinding((ConstraintLayout) rootView,
          batteryActionButton, batteryContainer, batteryDesc, batteryExplanation, batteryTitle,
          batteryV, icon, nextTime, permissionActionButton, permissionContainer, permissionDesc,
          permissionTitle, permissionV, title);
    }
    // id holds the failed lookup, for example R.id.permissionTitle when that is the first missing
    // id, and getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
