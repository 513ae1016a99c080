/*
 * Shows the details of one card contract, looked up by the id in the fragment arguments, and walks
 * the user through buying it. onCreate reads the arguments, takes the card from the SDK repository
 * and creates the adapters and a PurchaseFlow. onCreateView builds the view holder, and
 * onActivityCreated starts the LiveData observers that fill in the contract, agencies and reform
 * areas. Tapping purchase calls PurchaseFlow.proceed, which asks for a start date and a payment
 * count through dialogs whose callbacks call proceed again, then sends the purchase request.
 * Result codes either hand a payment to the SDK or show dialogs whose buttons come back to
 * onHODialogButtonClicked by tag.
 */
package co.evmetec.sdk.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.evmetec.sdk.HOMakePayment;
import co.evmetec.sdk.HORavKavSdk;
import co.evmetec.sdk.Logger2;
import co.evmetec.sdk.R;
import co.evmetec.sdk.Sdk;
import co.evmetec.sdk.adapters.ContractAdapter;
import co.evmetec.sdk.adapters.OperatorsAdapter;
import co.evmetec.sdk.adapters.ReformAreasAdapter;
import co.evmetec.sdk.database.entity.CustomerProfileEntity;
import co.evmetec.sdk.hravkav.ContractI;
import co.evmetec.sdk.hravkav.HORKProfileDate;
import co.evmetec.sdk.hravkav.HRavkavCard;
import co.evmetec.sdk.hravkav.RKParser;
import co.evmetec.sdk.network.v1.AgencyV1;
import co.evmetec.sdk.network.v1.RavkavReformAreaV1;
import co.evmetec.sdk.repo.HODataRepository;
import co.evmetec.sdk.repo.HOReportError;
import co.evmetec.sdk.repo.PurchaseRequest;
import co.evmetec.sdk.ui.hoponui.OpenExpandableList;
import co.evmetec.sdk.ui.hoponui.RoundedTextView;
import co.evmetec.sdk.viewmodel.AgenciesViewModel;
import co.evmetec.sdk.viewmodel.CardViewModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ContractDetailsFragment extends Fragment implements View.OnClickListener, StartDatePickerDialog.StartDateListener, HODialogV2.DialogButtonListener {
    /**
     * Filled by observeReformAreas when the areas response arrives.
     */
    private ReformAreasAdapter reformAreasAdapter;
    private OperatorsAdapter operatorsAdapter;
    /**
     * Set by the CardViewModel observer and cleared in onDestroy, so it is null before the data
     * loads; proceed, needsStartDate and showStartDateDialog guard on it.
     */
    private ContractI contract;
    /**
     * Computed when the contract arrives and later passed into the payment object as the display
     * title.
     */
    private String contractTitle;
    /**
     * Created in onCreate; keeps the chosen start date and payment count between dialog callbacks,
     * so every step of the flow reads the same state.
     */
    private PurchaseFlow purchaseFlow;
    private boolean isMonthlyFlexible;
    private int contractId;
    /**
     * The card from the repository; its tagId goes into the purchase request and its profileIds
     * are matched to build profileNames.
     */
    private HRavkavCard tagCard;
    /**
     * Agency list from AgenciesViewModel, used by observeContract to find the contract's agency
     * for the badge.
     */
    private ArrayList<AgencyV1> agencies;
    private int defaultPaymentCount = 1;
    /**
     * The choice in the payment dialog as a 1-based count; reset to 1 each time the dialog opens,
     * matching the first row being preselected.
     */
    int selectedPaymentCount;
    /**
     * When true, onCreateView hides the map action.
     */
    private boolean isCreditValue;
    /**
     * Comma-joined names of customer profiles whose ids match the card's profile ids; null when
     * none match.
     */
    private String profileNames;
    /**
     * Null from onDestroyView until the next onCreateView; the purchase result callback and its
     * delayed re-enable check for null before touching views.
     */
    private ContractDetailsViewHolder viewHolder;

    /**
     * The framework recreates fragments through this no-argument constructor, so all input travels
     * in the arguments bundle built by newInstance.
     */
    public ContractDetailsFragment() {
        // MUST keep empty constructor !!!!
    }

    /**
     * Caches the views of the details layout and wires the extra info, purchase and map controls
     * to the fragment's click listener.
     */
    static class ContractDetailsViewHolder {

        private final RoundedTextView agencyView;
        final OpenExpandableList areaList;
        private final TextView planDescription;
        private final TextView planTitle;
        private final TextView planPrice;
        private final ImageView ticketIcon;
        private final ImageView extraInfoArrow;
        private final RecyclerView operatorsRecycler;
        private View progressBar;
        private View areasListContainer;
        private View purchaseAction;
        private TextView purchaseActionText;
        private View mapAction;
        private TextView couponText;
        View extraInfoContainer;
        View extraInfoAction;
        private TextView needMoreMoneyText;

        public ContractDetailsViewHolder(View v, View.OnClickListener onClickListener) {
            areaList = v.findViewById(R.id.areaNamesListView);
            extraInfoAction = v.findViewById(R.id.extra_info_action);
            extraInfoContainer = v.findViewById(R.id.extra_info_container);
            operatorsRecycler = v.findViewById(R.id.operators_recycler);
            couponText = v.findViewById(R.id.contact_details_available_coupon);
            needMoreMoneyText = v.findViewById(R.id.need_more_money);
            mapAction = v.findViewById(R.id.action_map);
            extraInfoAction.setOnClickListener(onClickListener);
            purchaseAction = v.findViewById(R.id.purchase_action);
            purchaseAction.setOnClickListener(onClickListener);
            mapAction.setOnClickListener(onClickListener);
            planTitle = v.findViewById(R.id.plan_title);
            planDescription = v.findViewById(R.id.plan_description);
            ticketIcon = v.findViewById(R.id.ticket_icon);
            planPrice = v.findViewById(R.id.plan_price);
            progressBar = v.findViewById(R.id.progress_bar);
            purchaseActionText = v.findViewById(R.id.purchase_action_text);
            agencyView = v.findViewById(R.id.agency);
            extraInfoArrow = v.findViewById(R.id.extra_info_arrow);
            areasListContainer = v.findViewById(R.id.areas_list_container);
        }

        /**
         * Switches between VISIBLE and INVISIBLE, so the container keeps its layout space, and
         * swaps the arrow background to match; a GONE container is left as is and only logged.
         */
        private void toggleExtraInfo() {
            if (extraInfoContainer.getVisibility() == View.INVISIBLE) {
                extraInfoContainer.setVisibility(View.VISIBLE);
                extraInfoArrow.setImageDrawable(null);
                extraInfoArrow.setBackgroundResource(R.drawable.ic_expand_less);
            } else if (extraInfoContainer.getVisibility() == View.VISIBLE) {
                extraInfoContainer.setVisibility(View.INVISIBLE);
                extraInfoArrow.setImageDrawable(null);
                extraInfoArrow.setBackgroundResource(R.drawable.ic_expand_more);
            } else {
                Logger2.debug("VHolder", "toggleExtraInfoVisiblity supports only gone or visible");
            }
        }

        /**
         * One display string feeds both the price label and the formatted purchase button text.
         */
        public void setPrice(String currencySymbol) {
            planPrice.setText(currencySymbol);
            purchaseActionText.setText(purchaseActionText.getContext().getString(R.string.rk_purchase_action_text_format, currencySymbol));
        }

        public void showProgress() {
            progressBar.setVisibility(View.VISIBLE);
        }

        public void hideProgress() {
            progressBar.setVisibility(View.GONE);
        }

        public void onPaymentCountSelected(int count) {
        }
    }

    /**
     * Raises the SDK's static isBackToHostAppPaymentScreen flag, then finishes the hosting
     * activity if the fragment is still attached.
     */
    private void finishBuyFlow() {
        HORavKavSdk.isBackToHostAppPaymentScreen = true;
        if(getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Reports the failure to the host app and shows an update prompt; its button comes back under
     * the tag "dialogStaleContract", which runs downloadContracts.
     */
    private void showStaleContractDialog() {
        if (getActivity() != null) {
            getRepository().reportErrorToHostApp(new HOReportError("fail buy contract not found"));
            new HODialogV2.DialogBuilder(getActivity(), 0)
                    .setTitle(R.string.rk_alert_text_stale_contract_title)
                    .setMessage(R.string.rk_alert_text_stale_contract_message)
                    .setPositiveButton(R.string.rk_alert_text_stale_contract_action_update)
                    .show(getParentFragmentManager(),"dialogStaleContract",this);
        }
    }

    /**
     * Daily pass and daily free contracts get a fixed message, and other contracts get their
     * duration in days in the message. The purchase button is disabled here and enabled again when
     * either dialog tag comes back to onHODialogButtonClicked.
     */
    private synchronized void showStartDateDialog() {
        if (getActivity() == null) {
            return;
        }
        if (contract == null) {
            Logger2.error("ContractDetails", "showAskAskStartDate mContract == null");
            return;
        }

        // Derived from the contract's etta and ettb ids; only the non-daily message uses it.
        int durationDays = RKParser.getContractDurationDays(contract.getEtta_id(), contract.getEttb_id());
        viewHolder.purchaseAction.setEnabled(false);
        if(ContractAdapter.isDailyPass(contract) || ContractAdapter.isDailyFree(contract)) {
            new HODialogV2.DialogBuilder(getActivity(), 0)
                    .setTitle(R.string.rk_dialog_ask_choose_start_date_title)
                    .setMessage(getString(R.string.rk_dialog_ask_choose_start_date_message_daily_format))
                    .setPositiveButton(R.string.rk_dialog_ask_choose_start_date_positive_button)
                    .show(getParentFragmentManager(),"DialogDailyPassDailyFree",this);

        } else {
            new HODialogV2.DialogBuilder(getActivity(), 0)
                    .setTitle(R.string.rk_dialog_ask_choose_start_date_title)
                    .setMessage(getString(R.string.rk_dialog_ask_choose_start_date_message_format, durationDays))
                    .setPositiveButton(R.string.rk_dialog_ask_choose_start_date_positive_button)
                    .show(getParentFragmentManager(),"DialogContractTypeOther",this);

        }
    }

    /**
     * Step machine of the purchase, kept as an inner class so it reads the fragment's contract,
     * tagCard and isMonthlyFlexible. Each call to proceed checks in order: contract loaded,
     * contract limit, start date, payment count, then purchase.
     */
    class PurchaseFlow {
        /** start date selected by user
         * 0 start date was not selected
         * */
        private long selectedStartTime = 0;
        /**
         * number of payments selected by user
         */
        private int paymentCount = 0;
        /**
         * Upper bound offered by the payment dialog, computed once when the flow is built.
         */
        private int maxPayments;

        /**
         * Uses whatever contract the fragment holds when the flow is built; a maximum of exactly 1
         * presets paymentCount so proceed skips the payment question.
         */
        PurchaseFlow() {
            maxPayments = ContractAdapter.calculateMaxNumberOfPayments(contract);
            // if only 1 payments possible just set it
            if (maxPayments == 1) {
                paymentCount = 1;
            }
        }

        /**
         * Start asking questions and moving from one step to the next.
         * There are two parameters to get from the user:
         *   1. date to start the contract
         *   2. the number of payments
         */
        public void proceed() {
            if (contract == null) {
                Logger2.warn("BuyProcess", "next mContract == null");
                return;
            }

            // At 8 or more active contracts on the card, the failure is reported, a warning is
            // shown and the flow stops without asking anything else.
            if (tagCard.getActiveContractsSize() >= 8) {
                getRepository().reportErrorToHostApp(new HOReportError("fail buy contract max contracts reached"));
                new HODialogV2.DialogBuilder(getActivity(), 0)
                        .setTitle(R.string.rk_alert_warning_too_many_contracts_title)
                        .setMessage(R.string.rk_alert_warning_too_many_contracts_messasge)
                        .setPositiveButton(R.string.rk_ok)
                        .show(getParentFragmentManager(),"DialogTooManyContracts",ContractDetailsFragment.this);
                return;
            }

            // A flexible contract with no chosen date stops here; the picker's result comes to
            // onStartDateSelected, which stores the time and calls proceed again.
            if (needsStartDate() && !hasStartDate()) {
                showStartDateDialog();
                return;
            }

            // Zero means not chosen yet; the dialog's positive button stores the count and calls
            // proceed again, which then reaches startPurchase.
            if (paymentCount == 0) {
                showPaymentsDialog();
                return;
            }

            startPurchase(paymentCount);
        }

        /**
         * True only when ContractAdapter.isFlexable accepts the contract with isMonthlyFlexible
         * and selectedStartTime is still below 1, meaning unset.
         */
        private boolean needsStartDate() {
            if (contract != null) {
                return ContractAdapter.isFlexable(contract, isMonthlyFlexible) && selectedStartTime < 1;
            } else {
                Logger2.warn("BuyProcess", "needStartTime mContract == null");
                return false;
            }
        }

        private boolean hasStartDate() {
            return selectedStartTime > 0;
        }
    }

    /**
     * Each emitted contract refreshes the price, description, title, operators and agency badge,
     * then observes customer profiles to rebuild profileNames.
     */
    private void observeContract() {
        CardViewModel cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        cardViewModel.getContract(contractId).observe(getViewLifecycleOwner(), contractI -> {
            contract = contractI;
            int numPayments;
            if (contract != null) {
                // display max number of payments
                numPayments = ContractAdapter.calculateMaxNumberOfPayments(contract);
                Logger2.debug("ContractDetails", "max number of payments for display: "+numPayments);
                if(numPayments > 1){
                    viewHolder.onPaymentCountSelected(numPayments);
                }
                viewHolder.setPrice(ContractAdapter.getPriceDisplay(contract, getContext()));
                viewHolder.planDescription.setText(ContractAdapter.getCleanPredefinedName(contract, getContext()));

                contractTitle = ContractAdapter.getContractDisplayTitle(contract, getContext(),isMonthlyFlexible);
                viewHolder.planTitle.setText(contractTitle);
                // The badge is cleared first so that a failed agency lookup leaves it empty and
                // transparent.
                viewHolder.agencyView.setText("");
                viewHolder.agencyView.setRoundedBackgroundColor(Color.TRANSPARENT);
                if(contract.getPredefinedContract() != null){
                    operatorsAdapter.setOperators(contract.getPredefinedContract().getOperators());
                }
                AgencyV1 tmp = null;

                // The agency id is a string; a non-numeric value throws NumberFormatException,
                // which is logged and leaves tmp null, so the badge stays cleared.
                String agencyId = contract.getAgency();
                try {
                    tmp = AgencyV1.getAgencyByID(agencies, Integer.valueOf(agencyId));

                } catch (NumberFormatException e) {
                    Logger2.debugWithThrowable("ContractDetails", "Integer.valueOf(coupon.operatorId)", e);
                }

                // The badge shows only for a found agency with a non-blank name, in that agency's
                // color.
                if (tmp != null && !tmp.agencyName.trim().isEmpty()) {
                    viewHolder.agencyView.setText(tmp.agencyName);
                    int color = tmp.getColor();
                    viewHolder.agencyView.setRoundedBackgroundColor(color);

                }
            }
            cardViewModel.getCustomerProfiles().observe(getViewLifecycleOwner(),customerProfileEntities -> {
                // Ignored until both the list and the card exist; profileNames is rebuilt from
                // scratch on every emission.
                if (customerProfileEntities == null || tagCard == null ) return;
                profileNames = null;
                for (CustomerProfileEntity entity :
                        CollectionUtils.emptyIfNull(customerProfileEntities)) {
                    for (HORKProfileDate date :
                            CollectionUtils.emptyIfNull(tagCard.profileIds)) {
                        // A name is added once per matching card id; card ids 2 and 5 with
                        // entities 2 "A" and 5 "B" give "A,B".
                        if (date.id == entity.id) {
                            if (profileNames == null) {
                                profileNames = entity.name;
                            } else {
                                profileNames = profileNames + "," + entity.name;
                            }
                        }
                    }
                }
            });
        });
    }

    /**
     * Observers start here, after onCreateView, because they use getViewLifecycleOwner and the
     * view holder.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        observeContract();
        observeAgencies();
        observeReformAreas();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.extra_info_action) {
            viewHolder.toggleExtraInfo();
        } else if (v.getId() == R.id.purchase_action) {
            purchaseFlow.proceed();
        } else if (v.getId() == R.id.action_map) {
            // The map replaces whatever sits in this view's parent container and is added to the
            // back stack, so back returns to these details.
            ViewGroup viewGroup = (ViewGroup) getView().getParent();
            int id = viewGroup.getId();
            getParentFragmentManager().beginTransaction()
                    .replace(id, ContractAreasMapFragment.newInstance(contract.getId(),true,isMonthlyFlexible), "Areas")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack("backStackContractAreas")
                    .commit();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, contractId stays 0 and both flags stay false.
        if (getArguments() == null) {
            Logger2.error("ContractDetails", "onCreate:getArguments() == null");
        } else {
            contractId = getArguments().getInt(RKContractId);
            isMonthlyFlexible = getArguments().getBoolean("extraisMonthlyFlexable");
            isCreditValue = getArguments().getBoolean("extraisCreditValue");
        }

        this.tagCard = getRepository().getRavkavCard();
        reformAreasAdapter = new ReformAreasAdapter();
        operatorsAdapter = new OperatorsAdapter();
        // Built before any contract has arrived from the observer.
        purchaseFlow = new PurchaseFlow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rk_contract_details, container, false);
        viewHolder = new ContractDetailsViewHolder(rootView, this);
        viewHolder.operatorsRecycler.setAdapter(operatorsAdapter);
        // The third argument reverses the layout, so operators are laid out from the end of the
        // horizontal row.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
        viewHolder.operatorsRecycler.setLayoutManager(layoutManager);
        viewHolder.areaList.setAdapter(reformAreasAdapter);
        // INVISIBLE is the collapsed state that toggleExtraInfo expects.
        viewHolder.extraInfoContainer.setVisibility(View.INVISIBLE);
        viewHolder.couponText.setVisibility(View.GONE);
        if (isCreditValue) {
            viewHolder.mapAction.setVisibility(View.GONE);
        }
        if(getActivity() != null) {
            getActivity().setTitle(R.string.rk_contract_info);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        operatorsAdapter = null;
        contract = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the holder lets late callbacks detect that the view is gone.
        viewHolder = null;
    }

    /**
     * Routes HODialogV2 buttons by the tag each dialog was shown with; tags not listed, and a null
     * tag, do nothing.
     */
    @Override
    public void onHODialogButtonClicked(String tag, int buttonId) {
        if (tag == null) {
            return;
        }
        switch(tag) {
            case "DialogPurchaseRavKavError": {
                if (buttonId == 1) {
                    // Button 1 of the error dialogs leaves this screen by popping the back stack.
                    getParentFragmentManager().popBackStack();
                }
                break;
            }
            // Both start-date prompts enable the purchase button again for any button; button 1
            // opens the date picker as a child fragment, whose result arrives in
            // onStartDateSelected.
            case "DialogContractTypeOther": {
                viewHolder.purchaseAction.setEnabled(true);
                if (buttonId == 1) {
                    StartDatePickerDialog.newInstance().show(this.getChildFragmentManager(), "dialogStartDatePicker");
                }
                break;
            }
            case "DialogDailyPassDailyFree": {
                viewHolder.purchaseAction.setEnabled(true);
                if (buttonId == 1) {
                    StartDatePickerDialog.newInstance().show(this.getChildFragmentManager(), "dialogStartDatePicker");
                }
                break;
            }
            // Any button of the stale dialog starts a contracts download.
            case "dialogStaleContract": {
                downloadContracts();
                break;
            }

        }
    }
    /**
     * Builds the request from the contract, the card tagId and the payment count, and adds the
     * start date only when one was chosen. The result is observed with the fragment, not its view,
     * as lifecycle owner. Progress shows and the button stays disabled until a result arrives.
     */
    private void startPurchase(int paymentCount){
        PurchaseRequest request = new PurchaseRequest(contract, tagCard.tagId, paymentCount);
        if (purchaseFlow.selectedStartTime > 0) {
            request.setDate(purchaseFlow.selectedStartTime);
        }

        viewHolder.showProgress();
        viewHolder.purchaseAction.setEnabled(false);

        getRepository().purchase(request).observe(this, purchaseResult -> {
            // Observed with the fragment lifecycle, the result can arrive after onDestroyView, so
            // a null holder ends the callback.
            if (viewHolder == null) {
                return;
            }
            viewHolder.hideProgress();
            switch (purchaseResult.code) {
                case 0: {
                    // Code 0 builds the payment from the repository's user token and user id, the
                    // contract price in cents as a double, its names, the card tagId as a string
                    // and profileNames, hands it to the SDK and finishes the activity.
                    String orderToken = getRepository().getUserToken();
                    String orderId = getRepository().getUserInfo().id;
                    HOMakePayment makePayment = new HOMakePayment(orderToken, orderId, Double.valueOf(contract.getPriceCents()),
                            contract.getPredefinedContract().getName(), false, null, Integer.valueOf(contract.getId()),
                            contractTitle, false, null, Long.toString(tagCard.tagId),
                            contract.getPassengerProfile().getName(), profileNames);
                    HORavKavSdk.getInstance().makePayment(makePayment);
                    finishBuyFlow();
                    break;
                }
                case 11: {
                    showStaleContractDialog();
                    break;
                }
                case 46: {
                    // Code 46 reports invalid monthly contract dates; the dialog uses the error
                    // tag, so button 1 pops back.
                    getRepository().reportErrorToHostApp(new HOReportError("fail buy contract Invalid monthly contract dates"));
                    new HODialogV2.DialogBuilder(getActivity(), 0)
                            .setTitle(R.string.valid_dates_for_monthly_contract_alert_title)
                            .setMessage(R.string.rk_contract_calenderic_monthly_currently_not_avalible_message)
                            .setSubMessage(R.string.rk_contract_calenderic_monthly_currently_not_avalible_message2)
                            .setPositiveButton(R.string.valid_dates_for_monthly_contract_alert_positive_button)
                            .show(getParentFragmentManager(),"DialogPurchaseRavKavError",this);
                    break;
                }
                default: {
                    // Any other code is reported and shown with the numeric code put into the
                    // message.
                    getRepository().reportErrorToHostApp(new HOReportError("fail buy contract"));
                    new HODialogV2.DialogBuilder(getActivity(), 0)
                            .setTitle(R.string.server_alert_dialog_error_without_retry_title)
                            .setMessage(getString(R.string.server_alert_dialog_error_without_retry_message, purchaseResult.code))
                            .setPositiveButton(R.string.server_alert_dialog_error_without_retry_ok)
                            .show(getParentFragmentManager(),"DialogPurchaseRavKavError",this);
                }
            }
            // After every result the button is enabled again 1000 ms later, unless the view is
            // gone by then.
            viewHolder.purchaseAction.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (viewHolder != null) {
                        viewHolder.purchaseAction.setEnabled(true);
                    }
                }
            }, 1000);
        });
    }

    /**
     * Each emission gives the agencies to the operators adapter and keeps them for the agency
     * lookup in observeContract.
     */
    private void observeAgencies() {
        AgenciesViewModel agenciesViewModel = new ViewModelProvider(this).get(AgenciesViewModel.class);
        agenciesViewModel.getAgencies().observe(getViewLifecycleOwner(), agencies -> {
            operatorsAdapter.setAgencies(agencies.data.agencies);
            this.agencies = agencies.data.agencies;
        });
    }

    /**
     * A missing response or missing areas list hides the areas container; otherwise the adapter
     * gets the areas.
     */
    private void observeReformAreas() {
        CardViewModel cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        cardViewModel.getReformAreas(contractId).observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                final ArrayList<RavkavReformAreaV1.ReformArea> areas = response.reformAreas;
                if (areas != null) {
                    reformAreasAdapter.setAreas(areas);
                    return;
                }
            }
            viewHolder.areasListContainer.setVisibility(View.GONE);
        });
    }

    /**
     * Downloads "contracts.json" through the repository and clears the download state after each
     * emission. It leaves this screen only when the download's lastUpdated is later than the
     * moment the request began.
     */
    private void downloadContracts() {
        final String title = getString(R.string.rk_progress_download_contracts_title);
        final String message = getString(R.string.rk_progress_download_contracts_message);
        viewHolder.showProgress();
        // Taken before the request, so only data updated after this call counts as fresh.
        long now = System.currentTimeMillis();
        String key = "contracts.json";
        getRepository().download(key)
                .observe(this, downloaderInfo -> {
                    viewHolder.hideProgress();
                    if (downloaderInfo != null) {
                        if (downloaderInfo.lastUpdated > now) {
                            getParentFragmentManager().popBackStack();
                        }
                    }
                    getRepository().clearDownloadState();
                });
    }

    /**
     * Bundle key for the contract id; the two flag keys are literals shared by newInstance and
     * onCreate.
     */
    private static final String RKContractId = "RKContractId";
    public static ContractDetailsFragment newInstance(int id, boolean isMonthlyFlexible, boolean isCreditValue) {
        Bundle args = new Bundle();
        args.putInt(RKContractId, id);
        args.putBoolean("extraisMonthlyFlexable",isMonthlyFlexible);
        args.putBoolean("extraisCreditValue",isCreditValue);
        ContractDetailsFragment fragment = new ContractDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Callback of the date picker; rebuilds the flow if it is missing, stores the time and calls
     * proceed so the next step (payment count or purchase) runs.
     */
    @Override
    public void onStartDateSelected(long time) {
        if (purchaseFlow == null) {
            purchaseFlow = new PurchaseFlow();
        }
        purchaseFlow.selectedStartTime = time;
        purchaseFlow.proceed();
    }

    /**
     * Offers counts 1 to maxPayments with the first row preselected; picking row `which` stores
     * which+1, so row 2 means 3 payments. Only the positive button stores the count and proceeds.
     * Cancel leaves paymentCount at 0, so the next purchase tap asks again.
     */
    private void showPaymentsDialog() {
        selectedPaymentCount = 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomDialogTheme);
        builder.setSingleChoiceItems(buildPaymentOptions(purchaseFlow.maxPayments), 0,
                (dialog, which) -> {
                    Logger2.debug("ContractDetails", "selected number of payments: "+(which+1));
                    selectedPaymentCount = which + 1;
                });
        builder.setNegativeButton(R.string.rk_cancel, (dialog, which) -> { });
        builder.setPositiveButton("בחר", (dialog, which) -> {
            purchaseFlow.paymentCount = selectedPaymentCount;
            purchaseFlow.proceed();
        });

        builder.setOnCancelListener(DialogInterface::dismiss);
        builder.setTitle(R.string.number_of_payments);
        builder.show();
    }

    /**
     * Both screens get the repository from the SDK singleton on each call instead of keeping a
     * reference.
     */
    private HODataRepository getRepository() {
        return Sdk.getInstance().getRepository();
    }

    /**
     * Builds labels "1" to max, so max 3 gives {"1","2","3"}; a max below 1 gives an empty array.
     */
    private CharSequence[] buildPaymentOptions(int max) {
        List<String> array = new ArrayList<>();
        for (int i = 1; i <= max; i++) {
            array.add(""+i);
        }

        return array.toArray(new CharSequence[array.size()]);
    }
}
