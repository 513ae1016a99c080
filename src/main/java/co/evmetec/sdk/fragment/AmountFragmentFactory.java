package co.evmetec.sdk.fragment;

import androidx.fragment.app.Fragment;

/**
 * The screen shown when the host's payment could not be confirmed: the amount and why the
 * contract was not written (error 3, no token).
 */
public class AmountFragmentFactory {
    private static final int ERROR_FAILED_TO_GET_TOKEN = 3;

    public static Fragment newInstance(boolean isPreOrder, Double amount) {
        return WritingNestedFragment.newInstance(
                isPreOrder ? 14 : WritingNestedFragment.STATE_NOT_ALLOWED, amount, ERROR_FAILED_TO_GET_TOKEN);
    }
}
