/*
 * Gives typed access to twenty-one child views of the fragment_toll_roads_welcome layout plus its
 * ScrollView root, so callers use fields instead of repeated id lookups. Either inflate overload
 * turns the layout resource into a view tree and passes its root to bind, and bind can also wrap a
 * tree inflated elsewhere. bind looks up each required id in a fixed order and calls the private
 * constructor only when all are found. On the first miss it throws with that id's resource name.
 * An instance holds only final references into the one tree it was bound from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentTollRoadsWelcomeBinding implements ViewBinding {
  /**
   * Kept private and surfaced through getRoot. bind casts the root to ScrollView, so a layout with
   * another root type fails there with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * None of the public fields can be null: the only constructor call sits at the end of bind,
   * after every lookup has been checked, so code using the binding need not test them.
   */
  @NonNull
  public final View centerAnchor;

  @NonNull
  public final LinearLayout descriptionContainer1;

  @NonNull
  public final LinearLayout descriptionContainer2;

  @NonNull
  public final LinearLayout descriptionContainer3;

  /**
   * The numbered fields 1 to 3 share one shape, an image view with two text views per number,
   * beside the three numbered LinearLayout containers. A new set in the layout needs matching
   * fields, constructor parameters and lookups in bind.
   */
  @NonNull
  public final AppCompatImageView tollRoadsExplanation1Icon;

  @NonNull
  public final AppCompatTextView tollRoadsExplanation1Text1;

  @NonNull
  public final AppCompatTextView tollRoadsExplanation1Text2;

  @NonNull
  public final AppCompatImageView tollRoadsExplanation2Icon;

  @NonNull
  public final AppCompatTextView tollRoadsExplanation2Text1;

  @NonNull
  public final AppCompatTextView tollRoadsExplanation2Text2;

  @NonNull
  public final AppCompatImageView tollRoadsExplanation3Icon;

  @NonNull
  public final AppCompatTextView tollRoadsExplanation3Text1;

  @NonNull
  public final AppCompatTextView tollRoadsExplanation3Text2;

  @NonNull
  public final View tollRoadsFastLaneBackground;

  @NonNull
  public final AppCompatTextView tollRoadsFastLaneText;

  @NonNull
  public final View tollRoadsNorth6Background;

  @NonNull
  public final AppCompatButton tollRoadsWelcomeEnterButton;

  @NonNull
  public final AppCompatImageView tollRoadsWelcomeLogo;

  @NonNull
  public final AppCompatTextView tollRoadsWelcomeSubTitleText;

  @NonNull
  public final AppCompatTextView tollRoadsWelcomeTerms;

  @NonNull
  public final AppCompatTextView tollRoadsWelcomeTitleText;

  /**
   * Private, so bind is the single path to an instance, and it checks nothing because bind has
   * already rejected nulls. Ten parameters are AppCompatTextView, so arguments passed in the wrong
   * order would still compile but tie fields to the wrong views; this order must match the call in
   * bind.
   */
  private FragmentTollRoadsWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull View centerAnchor, @NonNull LinearLayout descriptionContainer1,
      @NonNull LinearLayout descriptionContainer2, @NonNull LinearLayout descriptionContainer3,
      @NonNull AppCompatImageView tollRoadsExplanation1Icon,
      @NonNull AppCompatTextView tollRoadsExplanation1Text1,
      @NonNull AppCompatTextView tollRoadsExplanation1Text2,
      @NonNull AppCompatImageView tollRoadsExplanation2Icon,
      @NonNull AppCompatTextView tollRoadsExplanation2Text1,
      @NonNull AppCompatTextView tollRoadsExplanation2Text2,
      @NonNull AppCompatImageView tollRoadsExplanation3Icon,
      @NonNull AppCompatTextView tollRoadsExplanation3Text1,
      @NonNull AppCompatTextView tollRoadsExplanation3Text2,
      @NonNull View tollRoadsFastLaneBackground, @NonNull AppCompatTextView tollRoadsFastLaneText,
      @NonNull View tollRoadsNorth6Background, @NonNull AppCompatButton tollRoadsWelcomeEnterButton,
      @NonNull AppCompatImageView tollRoadsWelcomeLogo,
      @NonNull AppCompatTextView tollRoadsWelcomeSubTitleText,
      @NonNull AppCompatTextView tollRoadsWelcomeTerms,
      @NonNull AppCompatTextView tollRoadsWelcomeTitleText) {
    this.rootView = rootView;
    this.centerAnchor = centerAnchor;
    this.descriptionContainer1 = descriptionContainer1;
    this.descriptionContainer2 = descriptionContainer2;
    this.descriptionContainer3 = descriptionContainer3;
    this.tollRoadsExplanation1Icon = tollRoadsExplanation1Icon;
    this.tollRoadsExplanation1Text1 = tollRoadsExplanation1Text1;
    this.tollRoadsExplanation1Text2 = tollRoadsExplanation1Text2;
    this.tollRoadsExplanation2Icon = tollRoadsExplanation2Icon;
    this.tollRoadsExplanation2Text1 = tollRoadsExplanation2Text1;
    this.tollRoadsExplanation2Text2 = tollRoadsExplanation2Text2;
    this.tollRoadsExplanation3Icon = tollRoadsExplanation3Icon;
    this.tollRoadsExplanation3Text1 = tollRoadsExplanation3Text1;
    this.tollRoadsExplanation3Text2 = tollRoadsExplanation3Text2;
    this.tollRoadsFastLaneBackground = tollRoadsFastLaneBackground;
    this.tollRoadsFastLaneText = tollRoadsFastLaneText;
    this.tollRoadsNorth6Background = tollRoadsNorth6Background;
    this.tollRoadsWelcomeEnterButton = tollRoadsWelcomeEnterButton;
    this.tollRoadsWelcomeLogo = tollRoadsWelcomeLogo;
    this.tollRoadsWelcomeSubTitleText = tollRoadsWelcomeSubTitleText;
    this.tollRoadsWelcomeTerms = tollRoadsWelcomeTerms;
    this.tollRoadsWelcomeTitleText = tollRoadsWelcomeTitleText;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView type, so callers can use scrolling
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentTollRoadsWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTollRoadsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout's root, which is what bind needs. A non-null parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_toll_roads_welcome, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView throws
    // a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root rather than one of its children, because the lookups
   * search beneath it and it is cast to ScrollView.
   */
  @NonNull
  public static FragmentTollRoadsWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the single throw below, so reaching
    // the return means all twenty-one views were found.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the missing view. If
      // descriptionContainer2 is absent, the checks for centerAnchor and descriptionContainer1
      // pass, id holds R.id.descriptionContainer2 at the break, and the later views are never
      // looked up.
      id = R.id.centerAnchor;
      View centerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (centerAnchor == null) {
        break missingId;
      }

      id = R.id.descriptionContainer1;
      LinearLayout descriptionContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer1 == null) {
        break missingId;
      }

      id = R.id.descriptionContainer2;
      LinearLayout descriptionContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer2 == null) {
        break missingId;
      }

      id = R.id.descriptionContainer3;
      LinearLayout descriptionContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer3 == null) {
        break missingId;
      }

      id = R.id.tollRoadsExplanation1Icon;
      AppCompatImageView tollRoadsExplanation1Icon = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsExplanation1Icon == null) {
        break missingId;
      }

      id = R.id.tollRoadsExplanation1Text1;
      AppCompatTextView tollRoadsExplanation1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsExplanation1Text1 == null) {
        break missingId;
      }

      id = R.id.tollRoadsExplanation1Text2;
      AppCompatTextView tollRoadsExplanation1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsExplanation1Text2 == null) {
        break missingId;
      }

      id = R.id.tollRoadsExplanation2Icon;
      AppCompatImageView tollRoadsExplanation2Icon = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsExplanation2Icon == null) {
        break missingId;
      }

      id = R.id.tollRoadsExplanation2Text1;
      AppCompatTextView tollRoadsExplanation2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsExplanation2Text1 == null) {
        break missingId;
      }

      id = R.id.tollRoadsExplanation2Text2;
      AppCompatTextView tollRoadsExplanation2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsExplanation2Text2 == null) {
        break missingId;
      }

      id = R.id.tollRoadsExplanation3Icon;
      AppCompatImageView tollRoadsExplanation3Icon = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsExplanation3Icon == null) {
        break missingId;
      }

      id = R.id.tollRoadsExplanation3Text1;
      AppCompatTextView tollRoadsExplanation3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsExplanation3Text1 == null) {
        break missingId;
      }

      id = R.id.tollRoadsExplanation3Text2;
      AppCompatTextView tollRoadsExplanation3Text2 = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsExplanation3Text2 == null) {
        break missingId;
      }

      id = R.id.tollRoadsFastLaneBackground;
      View tollRoadsFastLaneBackground = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsFastLaneBackground == null) {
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

      id = R.id.tollRoadsWelcomeEnterButton;
      AppCompatButton tollRoadsWelcomeEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsWelcomeEnterButton == null) {
        break missingId;
      }

      id = R.id.tollRoadsWelcomeLogo;
      AppCompatImageView tollRoadsWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsWelcomeLogo == null) {
        break missingId;
      }

      id = R.id.tollRoadsWelcomeSubTitleText;
      AppCompatTextView tollRoadsWelcomeSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsWelcomeSubTitleText == null) {
        break missingId;
      }

      id = R.id.tollRoadsWelcomeTerms;
      AppCompatTextView tollRoadsWelcomeTerms = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsWelcomeTerms == null) {
        break missingId;
      }

      id = R.id.tollRoadsWelcomeTitleText;
      AppCompatTextView tollRoadsWelcomeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsWelcomeTitleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so a root of the wrong type fails at this cast
      // only after all children were found.
      return new FragmentTollRoadsWelcomeBinding((ScrollView) rootView, centerAnchor,
          descriptionContainer1, descriptionContainer2, descriptionContainer3,
          tollRoadsExplanation1Icon, tollRoadsExplanation1Text1, tollRoadsExplanation1Text2,
          tollRoadsExplanation2Icon, tollRoadsExplanation2Text1, tollRoadsExplanation2Text2,
          tollRoadsExplanation3Icon, tollRoadsExplanation3Text1, tollRoadsExplanation3Text2,
          tollRoadsFastLaneBackground, tollRoadsFastLaneText, tollRoadsNorth6Background,
          tollRoadsWelcomeEnterButton, tollRoadsWelcomeLogo, tollRoadsWelcomeSubTitleText,
          tollRoadsWelcomeTerms, tollRoadsWelcomeTitleText);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, such as one
    // ending in id/descriptionContainer2, which is far easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
