/*
 * Gives the two argument-free moves out of the main selection screen, each an
 * ActionOnlyNavDirections holding just an action id and no arguments.
 */
package co.evmetec.fragment;

import androidx.navigation.ActionOnlyNavDirections;

import co.evmetec.R;

public final class SelectingMainFragmentDirections {
  public static ActionOnlyNavDirections actionToSpecialOffer() {
    return new ActionOnlyNavDirections(R.id.action_selectingMainFragment_to_specialOfferFragment);
  }

  public static ActionOnlyNavDirections actionToScanBarcode() {
    return new ActionOnlyNavDirections(R.id.action_selectingMainFragment_to_scanBarcodeFragment);
  }
}
