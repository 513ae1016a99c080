/*
 * Lists the stored-value contracts sold for the card in the arguments and opens the details of the
 * one tapped. onCreate reads the card from the arguments. onCreateView asks CardViewModel for
 * contracts matching the card's profiles and anonymity, keeps them, and shows their titles in the
 * same order, so a tapped row's position indexes the kept contract.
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
import co.evmetec.sdk.adapters.ContractAdapter;
import co.evmetec.sdk.hravkav.ContractI;
import co.evmetec.sdk.hravkav.HRavkavCard;
import co.evmetec.sdk.hravkav.RKParser;
import co.evmetec.sdk.viewmodel.CardViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored-value contracts on sale for the card's profiles; choosing one opens its details to buy.
 */
public class ContractsStoreFragment extends Fragment {
    private HRavkavCard card;
    /**
     * Kept in the same order as the adapter rows; the click listener relies on this to map a
     * position to a contract.
     */
    private final List<ContractI> contracts = new ArrayList<>();

    public static ContractsStoreFragment newInstance(HRavkavCard card) {
        Bundle args = new Bundle();
        args.putParcelable(RKEXtra.EXTRA_PARCELABLE_HRAVKAV_CARD, card);
        ContractsStoreFragment fragment = new ContractsStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance supplies this. Without any arguments, requireArguments throws.
        card = requireArguments().getParcelable(RKEXtra.EXTRA_PARCELABLE_HRAVKAV_CARD);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.rk_contracts_search, container, false);
        if (getActivity() != null) {
            getActivity().setTitle(RKParser.getContractNameByEtt(requireContext(), RKParser.ETT_A_STORED_VALUE, 0));
        }
        View progressBar = root.findViewById(R.id.progress_bar);
        ListView list = root.findViewById(R.id.contract_types_list);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> openDetails(contracts.get(position)));
        // The model is scoped to this fragment and the observer to the view lifecycle, so a
        // recreated view observes again.
        new ViewModelProvider(this).get(CardViewModel.class)
                .getContracts(card.profileIds, card.isAnonymous, RKParser.ETT_A_STORED_VALUE)
                .observe(getViewLifecycleOwner(), loaded -> {
                    // A null emission leaves the spinner and the list as they were.
                    if (loaded == null) {
                        return;
                    }
                    progressBar.setVisibility(View.GONE);
                    // Both the list and the adapter are cleared before refilling, so each emission
                    // replaces the rows instead of appending to them.
                    contracts.clear();
                    contracts.addAll(loaded);
                    adapter.clear();
                    for (ContractI contract : loaded) {
                        adapter.add(ContractAdapter.getContractDisplayTitle(contract, requireContext(), false));
                    }
                });
        return root;
    }

    private void openDetails(ContractI contract) {
        // Replaces the main content with the contract's details and adds the change to the back
        // stack, so Back returns to this list.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.main_content_fragment,
                        ContractDetailsFragmentFactory.getInstance(false).createFragment(contract.getId(), false, true),
                        RKEXtra.TAG_CONTRACT_DETAILS)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(RKEXtra.BACK_STACK_CONTRACT_DETAILS)
                .commit();
    }
}
