/*
 * Provides the argument-free navigation action from the train checkout screen to the train exit
 * screen.
 */
package co.evmetec.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;

import co.evmetec.R;

public final class TrainCheckoutFragmentDirections {
  @NonNull
  public static ActionOnlyNavDirections actionToTrainExitFragment() {
    return new ActionOnlyNavDirections(R.id.action_trainCheckoutFragment_to_trainExitFragment);
  }
}
