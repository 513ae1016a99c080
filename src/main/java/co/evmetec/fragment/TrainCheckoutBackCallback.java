/*
 * Handles back presses on the train checkout screen by popping the navigation back stack. With no
 * NavController the press is consumed and nothing happens.
 */
package co.evmetec.fragment;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

public final class TrainCheckoutBackCallback extends OnBackPressedCallback {
    public final TrainCheckoutFragment fragment;

    public TrainCheckoutBackCallback(TrainCheckoutFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        NavController navController = fragment.getNavController();
        if (navController != null) {
            navController.popBackStack();
        }
    }
}
