/*
 * Lists contract categories for the current card and sends a tap to the contract areas screen, to
 * the contracts store or to an unavailability dialog. onCreate reads the card from the SDK
 * repository. onCreateView builds the list and starts observing contract types filtered by the
 * card's profile ids and anonymity, which fills the adapter and hides the progress bar. Navigation
 * replaces the main content fragment and adds to the back stack, so back returns to this list.
 */
package co.evmetec.sdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import co.evmetec.sdk.Logger2;
import co.evmetec.sdk.R;
import co.evmetec.sdk.Sdk;
import co.evmetec.sdk.adapters.ContractTypesAdapter;
import co.evmetec.sdk.hravkav.HRavkavCard;
import co.evmetec.sdk.repo.HODataRepository;
import co.evmetec.sdk.repo.HOReportError;
import co.evmetec.sdk.viewmodel.CardViewModel;

import java.util.Locale;

public class ContractTypesFragment extends Fragment implements AdapterView.OnItemClickListener, HODialogV2.DialogButtonListener {
    private ContractTypesAdapter contractTypesAdapter;
    private View progressBar;

    /**
     * The framework recreates fragments through this no-argument constructor.
     */
    public ContractTypesFragment(){
        // MUST keep empty constructor !!!!
    }

    /**
     * Read in onCreate; subscribeContracts, run from onCreateView, needs its profileIds and
     * isAnonymous.
     */
    private HRavkavCard tagCard;
    
    /**
     * The arguments bundle stays empty; no input is passed in.
     */
    public static ContractTypesFragment newInstance() {
        Bundle args = new Bundle();
        ContractTypesFragment fragment = new ContractTypesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hands the card to the store screen and puts it in the main content slot.
     */
    private void openStore() {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.main_content_fragment,
                        ContractsStoreFragment.newInstance(tagCard))
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack("backStackContractStore")
                .commit();
    }

    /**
     * Null emissions are skipped and leave the progress bar showing. ts marks the start of the
     * request for the elapsed-seconds log, where integer division turns 2500 ms into 2.
     */
    private void subscribeContracts() {
        Logger2.verbose("ContractsStoreFragment", "subscribeContracts");

        final long ts = System.currentTimeMillis();
        CardViewModel cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        cardViewModel.getContractTypes(tagCard.profileIds, tagCard.isAnonymous).observe(getViewLifecycleOwner(), contracts -> {
            if (contracts == null) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            Logger2.verbose("ContractsStoreFragment", "before mContractTypesAdapter.setContracts:elapseTimeSec:"+(System.currentTimeMillis()-ts)/1000);
            // The adapter was set up to show headers and unavailable items, so unavailable
            // categories stay listed and tappable.
            contractTypesAdapter.setContracts(contracts, tagCard.isAnonymous, false);
            progressBar.setVisibility(View.GONE);
            Logger2.verbose("ContractsStoreFragment", "++++subscribeContracts observe: "+contracts.size());
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tagCard = getRepository().getRavkavCard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View rootView = inflater.inflate(R.layout.rk_contracts_search, container, false);
        progressBar = rootView.findViewById(R.id.progress_bar);

        if(getActivity() != null) getActivity().setTitle(R.string.rk_select_contract_type);
        ListView contractTypesList = rootView.findViewById(R.id.contract_types_list);
        contractTypesList.setOnItemClickListener(this);

        contractTypesAdapter = new ContractTypesAdapter();
        contractTypesAdapter.setShowHeaders(true);
        contractTypesAdapter.setShowUnavailable(true);

        contractTypesList.setAdapter(contractTypesAdapter);

        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();

        subscribeContracts();

        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.contract_types_list) {
            ContractTypesAdapter.ContractTypeItem item = (ContractTypesAdapter.ContractTypeItem) contractTypesAdapter.getItem(position);
            if (item.isAvailable) {
                Logger2.verbose("ContractsStoreFragment", String.format(Locale.ENGLISH,"onItemClick:contractETT:A%d:B:%d", item.ettA, item.ettB));
                switch (item.ettA) {
                    case 1:
                    case 2: {
                        openContractDetails(item.ettA, item.ettB, item.isFlexible);
                        break;
                    }
                    case 4: {
                        openContractDetails(item.ettA, item.ettB, item.isFlexible);
                        break;
                    }
                    case 6: {
                        openStore();
                        break;
                    }
                    default: {
                        Logger2.error("ContractsStoreFragment", "not implemented");
                    }
                }
            } else {
                showUnavailableDialog(item);
            }
        }
    }

    /**
     * Opens ContractAreasFragment for the chosen ett pair in the main content slot, with back
     * returning here.
     */
    private void openContractDetails(int ettA, int ettB, boolean isFlexible) {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.main_content_fragment, ContractAreasFragment.newInstance(ettA, ettB, isFlexible))
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack("backStackContractStore")
                .commit();
    }

    /**
     * Monthly items get the monthly message with a sub-message, and all others get a generic one;
     * both report the error to the host app and share one dialog tag.
     */
    private void showUnavailableDialog(ContractTypesAdapter.ContractTypeItem item) {
        if (item.isMonthly()) {
            getRepository().reportErrorToHostApp(new HOReportError("error choose contract category monthly currently not available"));
            new HODialogV2.DialogBuilder(getActivity(), 0)
                    .setTitle(R.string.rk_contract_calenderic_monthly_currently_not_avalible_title)
                    .setMessage(R.string.rk_contract_calenderic_monthly_currently_not_avalible_message)
                    .setSubMessage(R.string.rk_contract_calenderic_monthly_currently_not_avalible_message2)
                    .setPositiveButton(R.string.rk_contract_calenderic_monthly_currently_not_avalible_positive_button)
                    .show(getParentFragmentManager(),"DialogNotCurrentlyAvailable",this);
        } else {
            getRepository().reportErrorToHostApp(new HOReportError("error choose contract category not available"));
            new HODialogV2.DialogBuilder(getActivity(), 0)
                    .setTitle(R.string.rk_contract_currently_not_avalible_title)
                    .setMessage(R.string.rk_contract_currently_not_avalible_message)
                    .setPositiveButton(R.string.rk_ok)
                    .show(getParentFragmentManager(),"DialogNotCurrentlyAvailable", this);
        }
    }

    private HODataRepository getRepository() {
        return Sdk.getInstance().getRepository();
    }

    /**
     * These dialogs only inform, so their buttons do nothing here.
     */
    @Override
    public void onHODialogButtonClicked(String tag, int which) {
    }
}
