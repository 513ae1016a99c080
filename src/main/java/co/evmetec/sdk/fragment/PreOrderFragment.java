/*
 * Lists the paid pre-orders for the card tag in the arguments and asks the repository to charge
 * the one tapped. The tag id both selects the pre-orders from CardViewModel and is sent as the
 * selection's contractId. Result code 0 replaces this screen with CardWriteContainerFragment for
 * the contract. Any other code reports an error to the host app and shows an error dialog with the
 * code.
 */
package co.evmetec.sdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import co.evmetec.sdk.R;
import co.evmetec.sdk.RKEXtra;
import co.evmetec.sdk.Sdk;
import co.evmetec.sdk.network.v1.models.PreOrderContractV1;
import co.evmetec.sdk.repo.HOReportError;
import co.evmetec.sdk.repo.PreOrderSelection;
import co.evmetec.sdk.viewmodel.CardViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The card's paid pre-orders; choosing one opens its write transaction and starts writing it.
 */
public class PreOrderFragment extends Fragment {
    private static final String ARG_TAG_ID = "nfcTagId";

    /**
     * Kept in the same order as the adapter rows, so a tapped position picks the matching
     * pre-order.
     */
    private final List<PreOrderContractV1> preOrders = new ArrayList<>();
    private View progressBar;

    public static PreOrderFragment newInstance(long tagId) {
        Bundle args = new Bundle();
        args.putLong(ARG_TAG_ID, tagId);
        PreOrderFragment fragment = new PreOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.rk_contracts_search, container, false);
        progressBar = root.findViewById(R.id.progress_bar);
        ListView list = root.findViewById(R.id.contract_types_list);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> charge(preOrders.get(position)));
        long tagId = requireArguments().getLong(ARG_TAG_ID);
        new ViewModelProvider(this).get(CardViewModel.class).getPreOrders(tagId)
                .observe(getViewLifecycleOwner(), loaded -> {
                    // Every emission, null included, hides the spinner and empties the list; null
                    // leaves the list empty.
                    progressBar.setVisibility(View.GONE);
                    preOrders.clear();
                    adapter.clear();
                    if (loaded != null) {
                        preOrders.addAll(loaded);
                        for (PreOrderContractV1 preOrder : loaded) {
                            adapter.add(preOrder.contractName);
                        }
                    }
                });
        return root;
    }

    private void charge(PreOrderContractV1 contract) {
        PreOrderSelection selection = new PreOrderSelection();
        selection.contract = contract;
        // The card's tag id, not the pre-order's own contractId, is sent as the selection's
        // contractId.
        selection.contractId = String.valueOf(requireArguments().getLong(ARG_TAG_ID));
        // Shown while charging, and hidden again when the result arrives, whatever its code.
        progressBar.setVisibility(View.VISIBLE);
        Sdk.getInstance().getRepository().chargePreOrder(selection).observe(getViewLifecycleOwner(), result -> {
            progressBar.setVisibility(View.GONE);
            // Only code 0 counts as success.
            if (result.code == 0) {
                int containerId = ((ViewGroup) requireView().getParent()).getId();
                // The pre-order's contractId text must parse as an integer: "42" gives 42, and
                // anything else makes Integer.parseInt throw NumberFormatException. The replace
                // commits even after the state is saved and adds no back-stack entry.
                getParentFragmentManager().beginTransaction()
                        .replace(containerId, CardWriteContainerFragment.newContractInstance(contract.contractClass,
                                Integer.parseInt(contract.contractId), contract.contractName, contract.contractDescription),
                                RKEXtra.TAG_CARD_WRITE_FRAGMENT)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commitAllowingStateLoss();
            } else {
                // A failed charge is reported with the same text LoadingFragment uses when a
                // transaction fails to open.
                Sdk.getInstance().getRepository().reportErrorToHostApp(new HOReportError("write service open connection"));
                // The dialog has no listener and only an OK button; its message includes the
                // result code.
                new HODialogV2.DialogBuilder(requireContext(), 0)
                        .setTitle(R.string.server_alert_dialog_error_without_retry_title)
                        .setMessageText(getString(R.string.server_alert_dialog_error_without_retry_message, result.code))
                        .setPositiveButton(R.string.server_alert_dialog_error_without_retry_ok)
                        .show(getParentFragmentManager(), "DialogPurchaseRavKavError", null);
            }
        });
    }
}
