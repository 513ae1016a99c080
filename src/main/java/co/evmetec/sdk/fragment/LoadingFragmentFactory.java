/*
 * newInstance packs the purchase details into arguments for LoadingFragment, whose view asks the
 * repository to open the card transaction. When the answer arrives, the fragment picks one of
 * three screens: failed if opening did not succeed, not allowed if the repository reports a card
 * error, and otherwise CardWriteContainerFragment with the same details. It then swaps that screen
 * into its own container.
 */
package co.evmetec.sdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.evmetec.sdk.R;
import co.evmetec.sdk.Sdk;
import co.evmetec.sdk.network.v1.models.ChargingStatus;
import co.evmetec.sdk.repo.HODataRepository;
import co.evmetec.sdk.repo.HOReportError;

/**
 * The step between a confirmed payment and writing: opens the card transaction with the remote
 * SAM service, then hands over to CardWriteContainerFragment, or shows why it could not.
 */
public class LoadingFragmentFactory {
    /**
     * Error code given to the failed screen when the transaction could not be opened.
     */
    private static final int ERROR_OPEN_WRITE_SERVICE = -1;

    public static Fragment newInstance(boolean isNewStudent, String customerId, Double amount,
                                       String contractDescription, String ravkavNumber, Integer contractId) {
        Bundle args = new Bundle();
        args.putBoolean("isNewStudent", isNewStudent);
        args.putString("customerId", customerId);
        // A null amount is stored as 0.0, so the later screens always get a number.
        args.putDouble("amount", amount == null ? 0.0 : amount);
        args.putString("contract_description", contractDescription);
        args.putString("ravkav_number", ravkavNumber);
        // Left out when null. The read side checks containsKey, so a missing id stays null instead
        // of becoming 0.
        if (contractId != null) {
            args.putInt("RKContractId", contractId);
        }
        LoadingFragment fragment = new LoadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static class LoadingFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.rk_loading, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            HODataRepository repository = Sdk.getInstance().getRepository();
            repository.openRavkavTransaction().observe(getViewLifecycleOwner(), opened -> {
                // Null means no answer yet. After the state is saved the replace below would
                // throw, so the answer is ignored.
                if (opened == null || isStateSaved()) {
                    return;
                }
                Bundle args = requireArguments();
                Double amount = args.getDouble("amount");
                Fragment next;
                Integer cardError = repository.getTransactionOpenNativeNfcError();
                // The open failure is checked first, so a card error is acted on only once the
                // transaction opened.
                if (!opened) {
                    repository.reportErrorToHostApp(new HOReportError("write service open connection"));
                    next = WritingNestedFragment.newInstance(WritingNestedFragment.STATE_FAILED, amount,
                            ERROR_OPEN_WRITE_SERVICE);
                } else if (cardError != null) {
                    // Sends the not-allowed charging status with the card's error code to the
                    // repository, and passes the same code to the screen.
                    repository.reportChargingStatus(ChargingStatus.CHARGING_NOT_ALLOWED.getCode(), cardError);
                    next = WritingNestedFragment.newInstance(WritingNestedFragment.STATE_NOT_ALLOWED, amount, cardError);
                } else {
                    next = CardWriteContainerFragment.newInstance(args.getString("customerId"), amount,
                            args.getString("contract_description"), args.getString("ravkav_number"),
                            args.containsKey("RKContractId") ? args.getInt("RKContractId") : null);
                }
                // Replaces whatever fills this fragment's parent container, which is this fragment
                // itself, under the tag cardWriteFragment, with no back-stack entry.
                getParentFragmentManager().beginTransaction()
                        .replace(((ViewGroup) requireView().getParent()).getId(), next, "cardWriteFragment")
                        .commit();
            });
        }
    }
}
