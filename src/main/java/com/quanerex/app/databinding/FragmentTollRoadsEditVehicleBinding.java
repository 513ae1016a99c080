/*
 * Binds the views of the fragment_toll_roads_edit_vehicle layout, whose root is a ScrollView, to
 * thirteen typed public fields. Both inflate overloads funnel into bind, which can also be called
 * directly on a view inflated elsewhere. bind resolves each id in turn, stops at the first one not
 * found and throws with its resource name. It constructs the binding only when every lookup has
 * returned a view, so a live instance never holds a null reference. Callers read the fields
 * directly and show the layout by adding getRoot to a container.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

/**
 * All fields are final and assigned once, so a binding stays tied to the view tree it was built
 * from. Binding a new tree needs a new instance.
 */
public final class FragmentTollRoadsEditVehicleBinding implements ViewBinding {
  /**
   * The ScrollView root stays private and is returned by getRoot to satisfy the ViewBinding
   * interface.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, as are tollRoadsEditVehicleFastLaneBackground and
   * tollRoadsNorth6Background. Code using these fields gets only View methods and must cast for
   * anything more specific.
   */
  @NonNull
  public final View centerAnchor;

  @NonNull
  public final AppCompatTextView tollRoadsEditVehicleCarText;

  @NonNull
  public final AppCompatTextView tollRoadsEditVehicleDisconnectText;

  @NonNull
  public final View tollRoadsEditVehicleFastLaneBackground;

  @NonNull
  public final AppCompatButton tollRoadsEditVehicleJoinButton;

  @NonNull
  public final AppCompatImageView tollRoadsEditVehicleLogo;

  @NonNull
  public final AppCompatTextView tollRoadsEditVehicleOperationMessage;

  @NonNull
  public final AppCompatTextView tollRoadsEditVehicleOperationTitle;

  @NonNull
  public final LinearLayout tollRoadsEditVehicleSuccessContainer;

  /**
   * Barrier is a ConstraintLayout helper that positions itself from the views it references. It is
   * bound like the visible children, so its absence also makes bind fail.
   */
  @NonNull
  public final Barrier tollRoadsEditVehicleTextBarrier;

  @NonNull
  public final AppCompatTextView tollRoadsFastLaneText;

  @NonNull
  public final View tollRoadsNorth6Background;

  @NonNull
  public final AppCompatTextView tollRoadsRoad6Text;

  /**
   * Reached only from bind after every lookup succeeds. Arguments are positional and many share
   * the AppCompatTextView type, so swapping two of them in the call below would still compile but
   * wire fields to the wrong views.
   */
  private FragmentTollRoadsEditVehicleBinding(@NonNull ScrollView rootView,
      @NonNull View centerAnchor, @NonNull AppCompatTextView tollRoadsEditVehicleCarText,
      @NonNull AppCompatTextView tollRoadsEditVehicleDisconnectText,
      @NonNull View tollRoadsEditVehicleFastLaneBackground,
      @NonNull AppCompatButton tollRoadsEditVehicleJoinButton,
      @NonNull AppCompatImageView tollRoadsEditVehicleLogo,
      @NonNull AppCompatTextView tollRoadsEditVehicleOperationMessage,
      @NonNull AppCompatTextView tollRoadsEditVehicleOperationTitle,
      @NonNull LinearLayout tollRoadsEditVehicleSuccessContainer,
      @NonNull Barrier tollRoadsEditVehicleTextBarrier,
      @NonNull AppCompatTextView tollRoadsFastLaneText, @NonNull View tollRoadsNorth6Background,
      @NonNull AppCompatTextView tollRoadsRoad6Text) {
    this.rootView = rootView;
    this.centerAnchor = centerAnchor;
    this.tollRoadsEditVehicleCarText = tollRoadsEditVehicleCarText;
    this.tollRoadsEditVehicleDisconnectText = tollRoadsEditVehicleDisconnectText;
    this.tollRoadsEditVehicleFastLaneBackground = tollRoadsEditVehicleFastLaneBackground;
    this.tollRoadsEditVehicleJoinButton = tollRoadsEditVehicleJoinButton;
    this.tollRoadsEditVehicleLogo = tollRoadsEditVehicleLogo;
    this.tollRoadsEditVehicleOperationMessage = tollRoadsEditVehicleOperationMessage;
    this.tollRoadsEditVehicleOperationTitle = tollRoadsEditVehicleOperationTitle;
    this.tollRoadsEditVehicleSuccessContainer = tollRoadsEditVehicleSuccessContainer;
    this.tollRoadsEditVehicleTextBarrier = tollRoadsEditVehicleTextBarrier;
    this.tollRoadsFastLaneText = tollRoadsFastLaneText;
    this.tollRoadsNorth6Background = tollRoadsNorth6Background;
    this.tollRoadsRoad6Text = tollRoadsRoad6Text;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the ScrollView root's layout_ attributes have no parent
   * to produce layout params. The caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentTollRoadsEditVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTollRoadsEditVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment off still lets the parent generate layout params
    // from the root's attributes. Attachment, if requested, happens in the addView call below,
    // before bind runs.
    View root = inflater.inflate(R.layout.fragment_toll_roads_edit_vehicle, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ScrollView root, and each id is looked up below it. A view of
   * another type that passes every lookup still fails at the final cast with ClassCastException.
   */
  @NonNull
  public static FragmentTollRoadsEditVehicleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in a fixed order, so when several views are absent only the earliest is
    // reported. For example, missing both tollRoadsEditVehicleJoinButton and tollRoadsRoad6Text
    // yields an error naming the join button.
    missingId: {
      id = R.id.centerAnchor;
      View centerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (centerAnchor == null) {
        break missingId;
      }

      id = R.id.tollRoadsEditVehicleCarText;
      AppCompatTextView tollRoadsEditVehicleCarText = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsEditVehicleCarText == null) {
        break missingId;
      }

      id = R.id.tollRoadsEditVehicleDisconnectText;
      AppCompatTextView tollRoadsEditVehicleDisconnectText = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsEditVehicleDisconnectText == null) {
        break missingId;
      }

      id = R.id.tollRoadsEditVehicleFastLaneBackground;
      View tollRoadsEditVehicleFastLaneBackground = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsEditVehicleFastLaneBackground == null) {
        break missingId;
      }

      id = R.id.tollRoadsEditVehicleJoinButton;
      AppCompatButton tollRoadsEditVehicleJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsEditVehicleJoinButton == null) {
        break missingId;
      }

      id = R.id.tollRoadsEditVehicleLogo;
      AppCompatImageView tollRoadsEditVehicleLogo = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsEditVehicleLogo == null) {
        break missingId;
      }

      id = R.id.tollRoadsEditVehicleOperationMessage;
      AppCompatTextView tollRoadsEditVehicleOperationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsEditVehicleOperationMessage == null) {
        break missingId;
      }

      id = R.id.tollRoadsEditVehicleOperationTitle;
      AppCompatTextView tollRoadsEditVehicleOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsEditVehicleOperationTitle == null) {
        break missingId;
      }

      id = R.id.tollRoadsEditVehicleSuccessContainer;
      LinearLayout tollRoadsEditVehicleSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsEditVehicleSuccessContainer == null) {
        break missingId;
      }

      id = R.id.tollRoadsEditVehicleTextBarrier;
      Barrier tollRoadsEditVehicleTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsEditVehicleTextBarrier == null) {
        break missingId;
      }

      id = R.id.tollRoadsFastLaneText;
      AppCompatTextView tollRoadsFastLaneText = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsFastLaneText == null) {
        break missingId;
      }

      id = R.id.tollRoadsNorth6Background;
      View tollRoadsNorth6Background = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsNorth6Background == null) {
        break missingId;
      }

      id = R.id.tollRoadsRoad6Text;
      AppCompatTextView tollRoadsRoad6Text = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsRoad6Text == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the cast is the last check on the
      // root.
      return new FragmentTollRoadsEditVehicleBinding((ScrollView) rootView, centerAnchor,
          tollRoadsEditVehicleCarText, tollRoadsEditVehicleDisconnectText,
          tollRoadsEditVehicleFastLaneBackground, tollRoadsEditVehicleJoinButton,
          tollRoadsEditVehicleLogo, tollRoadsEditVehicleOperationMessage,
          tollRoadsEditVehicleOperationTitle, tollRoadsEditVehicleSuccessContainer,
          tollRoadsEditVehicleTextBarrier, tollRoadsFastLaneText, tollRoadsNorth6Background,
          tollRoadsRoad6Text);
    }
    // Reached only by a break, with id holding the id of the failed lookup. getResourceName turns
    // it into a package:type/entry name, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
