/*
 * Lists the contracts that match the card's profiles, its anonymity and one pair of ett values,
 * grouped in an expandable list. onCreate takes the card from the repository and reads the ett
 * pair and the monthly-flexible flag from the arguments; onViewCreated builds the adapter and
 * starts loadContracts. The adapter calls back into this fragment. Selecting a contract logs an
 * analytics event and opens its details in main_content_fragment, and asking for its areas
 * replaces this fragment with a map. Both navigations push a backStackContractAreas entry, so back
 * returns here.
 */
package co.evmetec.sdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import co.evmetec.sdk.Logger2;
import co.evmetec.sdk.R;
import co.evmetec.sdk.Sdk;
import co.evmetec.sdk.adapters.ContractAdapter;
import co.evmetec.sdk.adapters.GroupedContractListAdapter;
import co.evmetec.sdk.analytics2.HOAnalyticEvent;
import co.evmetec.sdk.hravkav.ContractI;
import co.evmetec.sdk.hravkav.HRavkavCard;
import co.evmetec.sdk.hravkav.RKParser;
import co.evmetec.sdk.repo.HODataRepository;
import co.evmetec.sdk.viewmodel.CardViewModel;

import java.util.List;

public class ContractAreasFragment extends Fragment implements GroupedContractListAdapter.ContractSelectionListener {

    private View listShadow;
    private int ettB;
    private int ettA;
    private TextView titleView;
    private ExpandableListView contractsList;
    private GroupedContractListAdapter adapter;
    private View progressBar;
    private HRavkavCard card;
    private boolean monthlyFlexible;

    /**
     * The third argument is stored under extraisMonthlyFlexable and read back as monthlyFlexible,
     * which picks the title and is passed on to the details and map screens.
     */
    public static ContractAreasFragment newInstance(int ettA, int ettB, boolean showActions) {
        Bundle args = new Bundle();
        args.putInt("RK_ETTA", ettA);
        args.putInt("RK_ETTB", ettB);
        args.putBoolean("extraisMonthlyFlexable", showActions);
        ContractAreasFragment fragment = new ContractAreasFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the id of the view that holds this fragment's root as the container, so the map
     * replaces this fragment wherever it was placed. It returns early when no view exists, and
     * opens the map with showActions set to true.
     */
    @Override
    public void onShowAreas(ContractI contractF) {
        if (getView() == null) return;
        int containerId = ((ViewGroup) getView().getParent()).getId();
        getParentFragmentManager()
                .beginTransaction()
                .replace(containerId, ContractAreasMapFragment.newInstance(contractF.getId(), true, monthlyFlexible),
                        "Areas")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack("backStackContractAreas")
                .commit();
    }

    /**
     * Missing arguments are logged and leave ettA and ettB at 0 and monthlyFlexible false. card is
     * read here and must be non-null before loadContracts uses its profileIds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        final Bundle arguments = getArguments();
        if (arguments == null) {
            Logger2.error("ContractAreasFragment","onCreategetArguments");
        } else {
            ettB = arguments.getInt("RK_ETTB");
            ettA = arguments.getInt("RK_ETTA");
            monthlyFlexible = arguments.getBoolean("extraisMonthlyFlexable");
        }
        card = getRepository().getCard();


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View rootView = inflater.inflate(R.layout.rk_shop_area, container, false);

        titleView = (TextView) rootView.findViewById(R.id.plan_title);
        progressBar = rootView.findViewById(R.id.progress_bar);
        listShadow = rootView.findViewById(R.id.list_shadow);
        if (getActivity() != null) {
            getActivity().setTitle(R.string.rk_select_area);
        }
        contractsList = (ExpandableListView) rootView.findViewById(R.id.contracts_list);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        adapter = null;
    }

    /**
     * Observers registered with getViewLifecycleOwner are removed when the view is destroyed, so
     * the list observer no longer reaches the views cleared here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        adapter = null;
        titleView = null;
        progressBar = null;
    }

    /**
     * The adapter must exist before loadContracts, whose observer hands it the list; the string
     * passed in labels the catch-all group.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new GroupedContractListAdapter(getActivity(), this,
                getString(R.string.rk_contract_group_others));

        contractsList.setAdapter(adapter);

        loadContracts();
    }

    /**
     * Picks the details fragment through the factory for the repository's configured details type
     * and places it in main_content_fragment, not in this fragment's own container. The final
     * false is passed to createFragment unchanged.
     */
    private void openContractDetails(int contract_Id, boolean monthlyFlexible) {
        getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.main_content_fragment,
                        ContractDetailsFragmentFactory
                                .getInstance(getRepository()
                                        .getContractDetailsType())
                                .createFragment(contract_Id, monthlyFlexible, false), "contractDetails")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack("backStackContractAreas")
                .commit();
    }

    /**
     * The title is a fixed string for monthly-flexible lists; otherwise it is the contract name
     * RKParser derives from the ett pair. A null emission is ignored, so the progress bar stays
     * visible until a list arrives.
     */
    private void loadContracts() {
        final CardViewModel viewModel = new ViewModelProvider(this).get(CardViewModel.class);

        if (monthlyFlexible)
            titleView.setText(R.string.rk_contract_monthly_flexible);
        else
            titleView.setText(RKParser.getContractNameByEtt(getContext(), ettA, ettB));

        final LiveData<List<ContractI>> liveData = viewModel
                .getContracts(card.profileIds, card.isAnonymous, ettA, ettB);

        liveData.observe(getViewLifecycleOwner(), contractEntitiesList -> {
            if (contractEntitiesList != null) {
                adapter.setContracts(contractEntitiesList);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Logs the contract's display title with the analytics event before navigating.
     */
    @Override
    public void onContractSelected(ContractI contractF) {
        final String contractTitle =
                ContractAdapter
                .getContractDisplayTitle(contractF, getContext(),
                monthlyFlexible);

        getRepository()
                .logAnalyticEvent(new HOAnalyticEvent("Charge now choose contract", contractTitle));

        openContractDetails(contractF.getId(), monthlyFlexible);

    }

    /**
     * Called by the adapter: true hides the list shadow and false shows it.
     */
    @Override
    public void updateListShadow(Boolean hideShadow) {
        if (hideShadow) {
            listShadow.setVisibility(View.GONE);
        } else {
            listShadow.setVisibility(View.VISIBLE);
        }
    }

    private HODataRepository getRepository() {
        return Sdk.getInstance().getRepository();
    }

}
