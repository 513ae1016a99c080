/*
 * Binds the view_parking_tariff_row layout, whose views are added straight into a caller-supplied
 * parent. The binding's root is that parent. inflate attaches the layout's children to the parent,
 * then bind finds the title and value text views inside it.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewParkingTariffRowBinding implements ViewBinding {
  /**
   * Plain View because it is the parent passed to inflate, or whatever view bind was given, not a
   * view of this layout's own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tariffRowTitle;

  @NonNull
  public final AppCompatTextView tariffRowValue;

  private ViewParkingTariffRowBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tariffRowTitle, @NonNull AppCompatTextView tariffRowValue) {
    this.rootView = rootView;
    this.tariffRowTitle = tariffRowTitle;
    this.tariffRowValue = tariffRowValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkingTariffRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind has to search
    // parent itself.
    inflater.inflate(R.layout.view_parking_tariff_row, parent);
    // The title and value are found among parent's descendants, so parent should hold only one
    // instance of this row.
    return bind(parent);
  }

  @NonNull
  public static ViewParkingTariffRowBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.tariffRowTitle;
      AppCompatTextView tariffRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tariffRowTitle == null) {
        break missingId;
      }

      id = R.id.tariffRowValue;
      AppCompatTextView tariffRowValue = ViewBindings.findChildViewById(rootView, id);
      if (tariffRowValue == null) {
        break missingId;
      }

      return new ViewParkingTariffRowBinding(rootView, tariffRowTitle, tariffRowValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
