/*
 * Ties the views of the fragment_main_smart_park layout to typed, final fields so callers can
 * reach each child without doing their own lookups. Callers get an instance from one of the
 * inflate methods, which build the view tree and hand its root to bind, or by calling bind
 * directly on a tree that is already inflated. bind resolves all thirty-five child ids in a fixed
 * order. It either returns a binding whose fields are all non-null or throws, naming the first id
 * it could not find. The instance holds only view references and never searches the tree again
 * after it is constructed.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Implementing ViewBinding lets generic code ask any binding for its root through getRoot. Every
 * field is final and set once, so a view swapped into the hierarchy later is not reflected here.
 */
public final class FragmentMainSmartParkBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, a FrameLayout. The trailing underscore keeps it
   * apart from the public rootView field, which is a ConstraintLayout child found by id, not the
   * root.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Each public field below holds the descendant whose id matches the field name, with the type
   * declared here; bind guarantees that none of them is null.
   */
  @NonNull
  public final AppCompatTextView btDeviceText;

  @NonNull
  public final AppCompatButton missingPermissionButton;

  @NonNull
  public final ScrollView missingPermissionScrollView;

  @NonNull
  public final AppCompatTextView missingPermissionsSubtitle;

  @NonNull
  public final AppCompatTextView missingPermissionsTitle;

  @NonNull
  public final LinearLayout noBtPermissionsContainer;

  @NonNull
  public final LinearLayout permissionsActivityContainer;

  @NonNull
  public final AppCompatTextView permissionsActivityText;

  @NonNull
  public final LinearLayout permissionsBatteryContainer;

  @NonNull
  public final AppCompatTextView permissionsBatteryText;

  @NonNull
  public final FrameLayout permissionsBtContainer;

  @NonNull
  public final AppCompatTextView permissionsBtText;

  @NonNull
  public final AppCompatTextView permissionsExplanation;

  @NonNull
  public final AppCompatTextView permissionsExplanationTitle;

  @NonNull
  public final LinearLayout permissionsLocationContainer;

  @NonNull
  public final AppCompatTextView permissionsLocationText;

  @NonNull
  public final FrameLayout permissionsOrTag;

  /**
   * Despite its name, this is the descendant with id rootView, looked up like any other child;
   * getRoot returns rootView_ instead.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout setBtButton;

  @NonNull
  public final AppCompatImageView setBtButtonIcon;

  @NonNull
  public final AppCompatTextView setBtButtonText;

  @NonNull
  public final AppCompatTextView setBtExplanation;

  @NonNull
  public final ConstraintLayout setBtLayout;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final AppCompatImageView shieldIcon;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * statusSeparator, titleSeparator and viewMoveIndicator.
   */
  @NonNull
  public final View statusCenter;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final AppCompatTextView statusExplanation;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final View statusSeparator;

  @NonNull
  public final AppCompatTextView statusTitle;

  @NonNull
  public final AppCompatTextView tempCarExplanation;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final View viewMoveIndicator;

  /**
   * Private, so instances come only from bind, which passes each argument after checking it is
   * non-null; the constructor stores them without checks. The argument order must match the
   * parameter list exactly: many arguments share a type, so a swap would still compile and
   * silently bind the wrong views.
   */
  private FragmentMainSmartParkBinding(@NonNull FrameLayout rootView_,
      @NonNull AppCompatTextView btDeviceText, @NonNull AppCompatButton missingPermissionButton,
      @NonNull ScrollView missingPermissionScrollView,
      @NonNull AppCompatTextView missingPermissionsSubtitle,
      @NonNull AppCompatTextView missingPermissionsTitle,
      @NonNull LinearLayout noBtPermissionsContainer,
      @NonNull LinearLayout permissionsActivityContainer,
      @NonNull AppCompatTextView permissionsActivityText,
      @NonNull LinearLayout permissionsBatteryContainer,
      @NonNull AppCompatTextView permissionsBatteryText,
      @NonNull FrameLayout permissionsBtContainer, @NonNull AppCompatTextView permissionsBtText,
      @NonNull AppCompatTextView permissionsExplanation,
      @NonNull AppCompatTextView permissionsExplanationTitle,
      @NonNull LinearLayout permissionsLocationContainer,
      @NonNull AppCompatTextView permissionsLocationText, @NonNull FrameLayout permissionsOrTag,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout setBtButton,
      @NonNull AppCompatImageView setBtButtonIcon, @NonNull AppCompatTextView setBtButtonText,
      @NonNull AppCompatTextView setBtExplanation, @NonNull ConstraintLayout setBtLayout,
      @NonNull AppCompatImageView settingsIcon, @NonNull AppCompatImageView shieldIcon,
      @NonNull View statusCenter, @NonNull ConstraintLayout statusContainer,
      @NonNull AppCompatTextView statusExplanation, @NonNull AppCompatImageView statusIcon,
      @NonNull View statusSeparator, @NonNull AppCompatTextView statusTitle,
      @NonNull AppCompatTextView tempCarExplanation, @NonNull FrameLayout titleContainer,
      @NonNull View titleSeparator, @NonNull View viewMoveIndicator) {
    this.rootView_ = rootView_;
    this.btDeviceText = btDeviceText;
    this.missingPermissionButton = missingPermissionButton;
    this.missingPermissionScrollView = missingPermissionScrollView;
    this.missingPermissionsSubtitle = missingPermissionsSubtitle;
    this.missingPermissionsTitle = missingPermissionsTitle;
    this.noBtPermissionsContainer = noBtPermissionsContainer;
    this.permissionsActivityContainer = permissionsActivityContainer;
    this.permissionsActivityText = permissionsActivityText;
    this.permissionsBatteryContainer = permissionsBatteryContainer;
    this.permissionsBatteryText = permissionsBatteryText;
    this.permissionsBtContainer = permissionsBtContainer;
    this.permissionsBtText = permissionsBtText;
    this.permissionsExplanation = permissionsExplanation;
    this.permissionsExplanationTitle = permissionsExplanationTitle;
    this.permissionsLocationContainer = permissionsLocationContainer;
    this.permissionsLocationText = permissionsLocationText;
    this.permissionsOrTag = permissionsOrTag;
    this.rootView = rootView;
    this.setBtButton = setBtButton;
    this.setBtButtonIcon = setBtButtonIcon;
    this.setBtButtonText = setBtButtonText;
    this.setBtExplanation = setBtExplanation;
    this.setBtLayout = setBtLayout;
    this.settingsIcon = settingsIcon;
    this.shieldIcon = shieldIcon;
    this.statusCenter = statusCenter;
    this.statusContainer = statusContainer;
    this.statusExplanation = statusExplanation;
    this.statusIcon = statusIcon;
    this.statusSeparator = statusSeparator;
    this.statusTitle = statusTitle;
    this.tempCarExplanation = tempCarExplanation;
    this.titleContainer = titleContainer;
    this.titleSeparator = titleSeparator;
    this.viewMoveIndicator = viewMoveIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters are not
   * resolved against any container, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentMainSmartParkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is the only combination in which a null parent is allowed.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentMainSmartParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; a non-null parent still lets the inflater build matching layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.fragment_main_smart_park, parent, false);
    // Adding the view by hand keeps the returned value as the layout root, so bind receives the
    // FrameLayout it expects whether or not attachment was requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be this layout's FrameLayout root. The cast at the end throws
   * ClassCastException for any other type, but only after every child lookup has succeeded.
   */
  @NonNull
  public static FragmentMainSmartParkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    // id is assigned before each lookup rather than after, which keeps it accurate at a break; no
    // lookups after a miss are run.
    missingId: {
      id = R.id.btDeviceText;
      // findChildViewById searches beneath rootView and returns null when nothing matches. Its
      // generic result is cast to the declared type, so a view of a different class carrying this
      // id fails here with ClassCastException instead of being reported as missing.
      AppCompatTextView btDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (btDeviceText == null) {
        break missingId;
      }

      id = R.id.missingPermissionButton;
      AppCompatButton missingPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (missingPermissionButton == null) {
        break missingId;
      }

      id = R.id.missingPermissionScrollView;
      ScrollView missingPermissionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (missingPermissionScrollView == null) {
        break missingId;
      }

      id = R.id.missingPermissionsSubtitle;
      AppCompatTextView missingPermissionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (missingPermissionsSubtitle == null) {
        break missingId;
      }

      id = R.id.missingPermissionsTitle;
      AppCompatTextView missingPermissionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (missingPermissionsTitle == null) {
        break missingId;
      }

      id = R.id.noBtPermissionsContainer;
      LinearLayout noBtPermissionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noBtPermissionsContainer == null) {
        break missingId;
      }

      id = R.id.permissionsActivityContainer;
      LinearLayout permissionsActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionsActivityContainer == null) {
        break missingId;
      }

      id = R.id.permissionsActivityText;
      AppCompatTextView permissionsActivityText = ViewBindings.findChildViewById(rootView, id);
      if (permissionsActivityText == null) {
        break missingId;
      }

      id = R.id.permissionsBatteryContainer;
      LinearLayout permissionsBatteryContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionsBatteryContainer == null) {
        break missingId;
      }

      id = R.id.permissionsBatteryText;
      AppCompatTextView permissionsBatteryText = ViewBindings.findChildViewById(rootView, id);
      if (permissionsBatteryText == null) {
        break missingId;
      }

      id = R.id.permissionsBtContainer;
      FrameLayout permissionsBtContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionsBtContainer == null) {
        break missingId;
      }

      id = R.id.permissionsBtText;
      AppCompatTextView permissionsBtText = ViewBindings.findChildViewById(rootView, id);
      if (permissionsBtText == null) {
        break missingId;
      }

      id = R.id.permissionsExplanation;
      AppCompatTextView permissionsExplanation = ViewBindings.findChildViewById(rootView, id);
      if (permissionsExplanation == null) {
        break missingId;
      }

      id = R.id.permissionsExplanationTitle;
      AppCompatTextView permissionsExplanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionsExplanationTitle == null) {
        break missingId;
      }

      id = R.id.permissionsLocationContainer;
      LinearLayout permissionsLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLocationContainer == null) {
        break missingId;
      }

      id = R.id.permissionsLocationText;
      AppCompatTextView permissionsLocationText = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLocationText == null) {
        break missingId;
      }

      id = R.id.permissionsOrTag;
      FrameLayout permissionsOrTag = ViewBindings.findChildViewById(rootView, id);
      if (permissionsOrTag == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView1 because the parameter already uses rootView; this is the ConstraintLayout
      // child that ends up in the rootView field.
      ConstraintLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.setBtButton;
      ConstraintLayout setBtButton = ViewBindings.findChildViewById(rootView, id);
      if (setBtButton == null) {
        break missingId;
      }

      id = R.id.setBtButtonIcon;
      AppCompatImageView setBtButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (setBtButtonIcon == null) {
        break missingId;
      }

      id = R.id.setBtButtonText;
      AppCompatTextView setBtButtonText = ViewBindings.findChildViewById(rootView, id);
      if (setBtButtonText == null) {
        break missingId;
      }

      id = R.id.setBtExplanation;
      AppCompatTextView setBtExplanation = ViewBindings.findChildViewById(rootView, id);
      if (setBtExplanation == null) {
        break missingId;
      }

      id = R.id.setBtLayout;
      ConstraintLayout setBtLayout = ViewBindings.findChildViewById(rootView, id);
      if (setBtLayout == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      AppCompatImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.shieldIcon;
      AppCompatImageView shieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (shieldIcon == null) {
        break missingId;
      }

      id = R.id.statusCenter;
      View statusCenter = ViewBindings.findChildViewById(rootView, id);
      if (statusCenter == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusExplanation;
      AppCompatTextView statusExplanation = ViewBindings.findChildViewById(rootView, id);
      if (statusExplanation == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusSeparator;
      View statusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (statusSeparator == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      AppCompatTextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.tempCarExplanation;
      AppCompatTextView tempCarExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tempCarExplanation == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleSeparator;
      View titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      id = R.id.viewMoveIndicator;
      View viewMoveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewMoveIndicator == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so all constructor arguments are non-null.
      // rootView is cast to FrameLayout for the root slot, and rootView1 fills the rootView slot.
      return new FragmentMainSmartParkBinding((FrameLayout) rootView, btDeviceText,
          missingPermissionButton, missingPermissionScrollView, missingPermissionsSubtitle,
          missingPermissionsTitle, noBtPermissionsContainer, permissionsActivityContainer,
          permissionsActivityText, permissionsBatteryContainer, permissionsBatteryText,
          permissionsBtContainer, permissionsBtText, permissionsExplanation,
          permissionsExplanationTitle, permissionsLocationContainer, permissionsLocationText,
          permissionsOrTag, rootView1, setBtButton, setBtButtonIcon, setBtButtonText,
          setBtExplanation, setBtLayout, settingsIcon, shieldIcon, statusCenter, statusContainer,
          statusExplanation, statusIcon, statusSeparator, statusTitle, tempCarExplanation,
          titleContainer, titleSeparator, viewMoveIndicator);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry.
    // For example, the name ends in id/statusTitle if that view was the first one absent. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time instead of surfacing later when a field is used. Only the
    // first missing view is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
