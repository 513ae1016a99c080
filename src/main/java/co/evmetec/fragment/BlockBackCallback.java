/*
 * Back-press handler that is enabled from construction and consumes every back press without doing
 * anything.
 */
package co.evmetec.fragment;

import androidx.activity.OnBackPressedCallback;

public final class BlockBackCallback extends OnBackPressedCallback {
  public BlockBackCallback () {
    super(true);
  }

  @Override public void handleOnBackPressed() {
    // Block back button pressing
  }
}
