/*
 * Holds the views of the fragment_zone_tariffs layout under a ConstraintLayout root: a text view,
 * a plain View, a card, a spinner and a recycler. inflate creates the layout and passes its root
 * to bind. bind finds the five children by id and builds the binding, or throws naming the first
 * one missing. Because the constructor is private and bind calls it only when all lookups are
 * non-null, every public field of an existing binding is set.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentZoneTariffsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView singleTariffText;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spinnerBlockView;

  @NonNull
  public final CardView spinnerContainer;

  @NonNull
  public final AppCompatSpinner zoneTariffsCategorySpinner;

  @NonNull
  public final RecyclerView zoneTariffsRecycler;

  private FragmentZoneTariffsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView singleTariffText, @NonNull View spinnerBlockView,
      @NonNull CardView spinnerContainer, @NonNull AppCompatSpinner zoneTariffsCategorySpinner,
      @NonNull RecyclerView zoneTariffsRecycler) {
    this.rootView = rootView;
    this.singleTariffText = singleTariffText;
    this.spinnerBlockView = spinnerBlockView;
    this.spinnerContainer = spinnerContainer;
    this.zoneTariffsCategorySpinner = zoneTariffsCategorySpinner;
    this.zoneTariffsRecycler = zoneTariffsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoneTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The add is done here by parent.addView
   * rather than by the inflater, which always receives false.
   */
  @NonNull
  public static FragmentZoneTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zone_tariffs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: if zoneTariffsCategorySpinner and zoneTariffsRecycler are both absent, the break
   * happens at the spinner, so only its id reaches the exception. The recycler is never looked up.
   */
  @NonNull
  public static FragmentZoneTariffsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.singleTariffText;
      AppCompatTextView singleTariffText = ViewBindings.findChildViewById(rootView, id);
      if (singleTariffText == null) {
        break missingId;
      }

      id = R.id.spinnerBlockView;
      View spinnerBlockView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBlockView == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      CardView spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.zoneTariffsCategorySpinner;
      AppCompatSpinner zoneTariffsCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (zoneTariffsCategorySpinner == null) {
        break missingId;
      }

      id = R.id.zoneTariffsRecycler;
      RecyclerView zoneTariffsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (zoneTariffsRecycler == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast fails if the layout root is not a
      // ConstraintLayout.
      return new FragmentZoneTariffsBinding((ConstraintLayout) rootView, singleTariffText,
          spinnerBlockView, spinnerContainer, zoneTariffsCategorySpinner, zoneTariffsRecycler);
    }
    // getResourceName gives the package:type/entry form, so the message names the layout id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
