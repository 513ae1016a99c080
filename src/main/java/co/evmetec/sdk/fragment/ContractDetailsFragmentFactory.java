/*
 * Creates ContractDetailsFragment instances by passing the contract id and both flags to its
 * newInstance; getInstance builds a new factory on each call and stores it in the static field.
 */
package co.evmetec.sdk.fragment;

import androidx.fragment.app.Fragment;

public class ContractDetailsFragmentFactory {
    private static ContractDetailsFragmentFactory instance;

    private ContractDetailsFragmentFactory() {
    }

    public static ContractDetailsFragmentFactory getInstance(boolean isMonthlyFlexable) {
        return instance = new ContractDetailsFragmentFactory();
    }

    public Fragment createFragment(int contractId, boolean isMonthlyFlexible, boolean isCreditValue) {
        return ContractDetailsFragment.newInstance(contractId, isMonthlyFlexible, isCreditValue);
    }

}
