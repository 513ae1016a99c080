/*
 * Shows the contents of the card held by the SDK repository: its number, expiry date, up to two
 * profile rows, lists of valid and invalid contracts, and a pre-order entry, and routes taps on
 * them to purchase, detail or charge flows. onCreate takes the card and builds two list adapters,
 * onCreateView inflates the layout into a ViewHolder, and onViewCreated subscribes to
 * CardViewModel and repository LiveData whose callbacks refill the adapters and show or hide
 * containers. Taps either show a dialog, reported to the host app first, or replace the hosting
 * container with another fragment. The card, the adapters and the view holder are state shared by
 * all methods; the holder is dropped in onDestroyView and the rest in onDestroy, so view-bound
 * observers are registered with getViewLifecycleOwner.
 */
package co.evmetec.sdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import co.evmetec.sdk.Logger2;
import co.evmetec.sdk.R;
import co.evmetec.sdk.Sdk;
import co.evmetec.sdk.adapters.ContractAdapter;
import co.evmetec.sdk.adapters.ContractListAdapter;
import co.evmetec.sdk.hravkav.ContractI;
import co.evmetec.sdk.hravkav.HORKProfileDate;
import co.evmetec.sdk.hravkav.HRavkavCard;
import co.evmetec.sdk.network.v1.HORavkavProfileNameV1;
import co.evmetec.sdk.network.v1.models.PreOrderContractV1;
import co.evmetec.sdk.repo.CardContractDisplay;
import co.evmetec.sdk.repo.HODataRepository;
import co.evmetec.sdk.repo.HOReportError;
import co.evmetec.sdk.repo.PreOrderSelection;
import co.evmetec.sdk.ui.hoponui.RALinearLayout;
import co.evmetec.sdk.viewmodel.CardViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the click listener for its own views, as the contract click listener for both
 * adapters, and as the result listener passed to most of the dialogs it shows.
 */
public class RKCardContentFragment extends Fragment implements View.OnClickListener, ContractListAdapter.ContractClickListener, HODialogV2.DialogResultListener {
    public static final boolean IS_DEBUG = false;
    /**
     * Fragment-manager tags under which the dialogs below are shown, one per dialog kind.
     */
    private static final String DIALOG_TAG_EXPIRED_PROFILE = "DialogExpiredProfile";
    private static final String DIALOG_TAG_PURCHASE_RAV_KAV_ERROR = "DialogPurchaseRavKavError";
    private static final String DIALOG_TAG_TOO_MANY_CONTRACTS = "DialogTooManyContracts";
    private static final String DIALOG_TAG_CONTRACT_NOT_AVAILABLE = "DialogContractNotAvailable";
    /**
     * Day, month and two-digit year, each zero-padded, formatted with an English locale so the
     * digits do not change with the device language.
     */
    private static final String CARD_DATE_PATTERN = "dd/MM/yy";
    private static final String TAG = "RKCardContentFragment";

    /**
     * Rebuilt in each onCreateView and set to null in onDestroyView, so it may only be touched
     * while the view exists.
     */
    private ViewHolder mVHolder;

    /**
     * Created in onCreate rather than with the view so they outlive view recreation;
     * subscribeCardContractDisplay fills them and onViewCreated attaches them to the two lists.
     */
    private ContractListAdapter vaildContractsAdapter;
    private ContractListAdapter invalidContractsAdapter;
    private boolean shouldShowProgressBar;
    /**
     * Latest pre-order list delivered by loadPreorders; may be null or empty, in which case its
     * container stays hidden.
     */
    private ArrayList<PreOrderContractV1> mPreOrders;
    /**
     * Card taken from the repository once in onCreate and read by nearly every method; null after
     * onDestroy.
     */
    private HRavkavCard hRavkavCard;

    /**
     * Charges one pre-ordered contract for this card and waits on the repository's LiveData
     * result: code 0 moves on to the card-writing screen, code 3 reports an error and shows a
     * dialog, and any other code only hides the progress overlay.
     */
    private void chargePrePaid(PreOrderContractV1 contract) {
        final PreOrderSelection preOrderSelection = new PreOrderSelection();
        preOrderSelection.contract = contract;
        // The selection's contractId carries the card's tagId as a string, not the pre-order's own
        // contract id.
        preOrderSelection.contractId = String.valueOf(hRavkavCard.tagId);


        // The overlay goes up before the request and the first step of the callback hides it,
        // whatever the result code.
        mVHolder.progressBarContainer.setVisibility(View.VISIBLE);
        getRepository().chargePreOrder(preOrderSelection)
                .observe(this, chargeResult -> {
                    mVHolder.progressBarContainer.setVisibility(View.GONE);
                    switch (chargeResult.code) {
                        case 0: {
                            PreOrderContractV1 data = preOrderSelection.contract;
                            // Class and id come from the selection's contract, which is the same
                            // object as the argument, so the write screen gets the contract that
                            // was charged.
                            contiuneToRavkavWriting(data.contractClass, data.contractId, contract.contractName, contract.contractDescription);
                            break;
                        }
                        case 3: {
                            getRepository().reportErrorToHostApp(new HOReportError("write service open connection"));

                            new HODialogV2.DialogBuilder(getActivity(), 0)
                                    .setTitle(R.string.server_alert_dialog_error_without_retry_title)
                                    .setMessageText(getString(R.string.server_alert_dialog_error_without_retry_message, 3))
                                    .setPositiveButton(R.string.server_alert_dialog_error_without_retry_ok)
                                    .show(getFragmentManager(), DIALOG_TAG_PURCHASE_RAV_KAV_ERROR, this);
                            break;
                        }
                    }
                });
    }

    /**
     * Replaces whatever container holds this fragment's view with the card-write fragment, under
     * the tag "cardWriteFragment" and without a back stack entry. It needs the view to still be
     * attached, since the container id comes from its parent, and contractId must be a decimal
     * integer string, since Integer.valueOf throws NumberFormatException otherwise.
     */
    private void contiuneToRavkavWriting(String contractClass, String contractId, String contractName, String contractDescription) {
        ViewGroup parent = (ViewGroup) getView().getParent();
        int containerId = parent.getId();
        int id = Integer.valueOf(contractId);

        // commitAllowingStateLoss lets this run from the charge callback even after the activity
        // state has been saved, where commit() would throw.
        getParentFragmentManager().beginTransaction()
                .replace(containerId,
                        CardWriteContainerFragment.newContractInstance(contractClass, id,
                                contractName, contractDescription), "cardWriteFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitAllowingStateLoss();
    }

    /**
     * Every repository call in this class goes through the single Sdk instance, so the data is
     * shared with other screens.
     */
    private HODataRepository getRepository() {
        return Sdk.getInstance().getRepository();
    }

    /**
     * ViewModelProvider(this) returns the same CardViewModel on each call within this fragment, so
     * this method, subscribeAgencies and subscribeCardContractDisplay share one instance.
     */
    private void loadPreorders() {
        final CardViewModel cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        cardViewModel.getPreOrders(hRavkavCard.tagId).observe(getViewLifecycleOwner(), preOrderContractV1s -> {
            mPreOrders = preOrderContractV1s;

            // Null and empty both hide the entry; it becomes visible, and so clickable, only for a
            // list with at least one pre-order.
            if (mPreOrders != null && mPreOrders.size() > 0) {
                mVHolder.preOrdersContainer.setVisibility(View.VISIBLE);
            } else {
                mVHolder.preOrdersContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The arguments bundle stays empty; all data is read from the repository in onCreate.
     */
    public static RKCardContentFragment newInstance() {
        Bundle args = new Bundle();
        RKCardContentFragment fragment = new RKCardContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With 8 or more active contracts it reports and shows the too-many-contracts dialog;
     * otherwise more than one pre-order opens PreOrderFragment with a back stack entry, and
     * exactly one is charged directly. For example, 3 pre-orders and 2 active contracts open the
     * list screen, while 1 pre-order and 7 active contracts charge at once.
     */
    private void prePaidClicked(ArrayList<PreOrderContractV1> data) {
        if (hRavkavCard.getActiveContractsSize() >= 8) {
            getRepository().reportErrorToHostApp(new HOReportError("fail buy contract max contracts reached"));
            new HODialogV2.DialogBuilder(getActivity(), 0)
                    .setTitle(R.string.rk_alert_warning_too_many_contracts_title)
                    .setMessage(R.string.rk_alert_warning_too_many_contracts_messasge)
                    .setPositiveButton(R.string.rk_ok).show(getParentFragmentManager(), DIALOG_TAG_TOO_MANY_CONTRACTS, this);
        } else {
            // The else branch reads index 0, so the list must not be empty; onClick only reaches
            // here from the pre-orders entry, which is shown only for a non-empty list.
            if (data.size() > 1) {
                ViewGroup parent = (ViewGroup) getView().getParent();
                int containerId = parent.getId();


                FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                fragmentTransaction.replace(containerId,
                        PreOrderFragment.newInstance(hRavkavCard.tagId)
                        , "preOrderFragment")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack("prePaid").commitAllowingStateLoss();
            } else {
                chargePrePaid(data.get(0));
            }
        }

    }

    /**
     * Writes the profile name looked up by id and a "valid thru" line, and turns the date red once
     * the current time is within two months of it or past it. For example, a date one month ahead
     * minus 2 months lies one month in the past, which is before now, so it turns red; a date
     * three months ahead gives a point one month ahead and keeps its color.
     */
    private void setProfile(List<HORavkavProfileNameV1> ravkavProfiles, TextView profile, TextView profileExpireDate, HORKProfileDate profileDate) {
        int red = ResourcesCompat.getColor(getResources(), R.color.rk_red, null);
        SimpleDateFormat cardDateFormat = new SimpleDateFormat(CARD_DATE_PATTERN, Locale.ENGLISH);

        profile.setText(ContractAdapter.getProfileDescription(ravkavProfiles, profileDate.id));

        String expireDateString = cardDateFormat.format(profileDate.date);
        profileExpireDate.setText(getString(R.string.rk_valid_thru_format, String.valueOf(expireDateString)));
        Calendar cal = Calendar.getInstance();
        cal.setTime(profileDate.date);
        cal.add(Calendar.MONTH, -2);
        if (cal.before(Calendar.getInstance())) {
            profileExpireDate.setTextColor(red);

        }
    }

    /**
     * Opens the detail screen for a store contract in main_content_fragment with a back stack
     * entry; an etta id of 6 sets the factory's last flag.
     */
    private void showContractScreen(ContractI contract) {
        int activeContractsSize = hRavkavCard.getActiveContractsSize();
        // commit() throws IllegalStateException after the state is saved, so the tap is ignored in
        // that window.
        if (isStateSaved()) {
            return;
        }
        boolean isTicketOrPassContract = contract.getEtta_id() == 6;

        getParentFragmentManager().beginTransaction()
                .replace(R.id.main_content_fragment, ContractDetailsFragmentFactory.getInstance(false)
                        .createFragment(contract.getId(), true, isTicketOrPassContract), "contractDetails")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack("ContractDetails").commit();

    }

    /**
     * Opens the contract store for this card, with the same saved-state guard as
     * showContractScreen.
     */
    private void showContractValuesFragment() {
        if (isStateSaved()) {
            return;
        }
        getParentFragmentManager().beginTransaction()
                .replace(R.id.main_content_fragment, ContractsStoreFragment.newInstance(hRavkavCard))
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack("ContractsStore").commit();
    }

    /**
     * Reports the failed selection, then shows an information dialog with a null listener, so its
     * button press is not delivered to this fragment.
     */
    private void showNotSold() {
        getRepository().reportErrorToHostApp(new HOReportError("error select contract not matching contract"));
        new HODialogV2.DialogBuilder(getContext(), 0)
                .setTitle(R.string.rk_card_content_contract_not_sold_title)
                .setMessage(R.string.rk_card_content_contract_not_sold_message)
                .setPositiveButton(R.string.rk_card_content_contract_not_sold_positive_button)
                .show(getParentFragmentManager(),
                        DIALOG_TAG_CONTRACT_NOT_AVAILABLE, null);
    }

    /**
     * Applies the same limit of 8 active contracts as prePaidClicked before anything else, then
     * the saved-state guard, then opens ContractTypesFragment with a back stack entry.
     */
    private void showStoreFragment() {
        if (hRavkavCard.getActiveContractsSize() >= 8) {
            getRepository().reportErrorToHostApp(new HOReportError("fail buy contract max contracts reached"));

            new HODialogV2.DialogBuilder(getActivity(), 0)
                    .setTitle(R.string.rk_alert_warning_too_many_contracts_title)
                    .setMessage(R.string.rk_alert_warning_too_many_contracts_messasge)
                    .setPositiveButton(R.string.rk_ok).show(getParentFragmentManager(), DIALOG_TAG_TOO_MANY_CONTRACTS, this);
            return;
        }
        if (isStateSaved()) {
            return;
        }

        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();

        transaction.replace(R.id.main_content_fragment,
                ContractTypesFragment.newInstance())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack("ContractsSearch").commit();
    }

    private void subscribeAgencies() {
        final CardViewModel cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);

        // The same agency list goes to both adapters; resource.data is read without a null check.
        cardViewModel.getAgencies().observe(getViewLifecycleOwner(), resource -> {
            invalidContractsAdapter.setAgencies(resource.data.agencies);
            vaildContractsAdapter.setAgencies(resource.data.agencies);
        });
    }

    /**
     * Splits one display list into two with ContractAdapter, passing true for the valid list and
     * false for the invalid one, then shows each section only when its adapter holds at least one
     * item.
     */
    private void subscribeCardContractDisplay() {
        final CardViewModel cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);

        cardViewModel.getCardContractDisplays().observe(getViewLifecycleOwner(), cardContractDisplays -> {
            invalidContractsAdapter.setContracts(ContractAdapter.getRavKavCardDisplayContracts(cardContractDisplays, false));
            vaildContractsAdapter.setContracts(ContractAdapter.getRavKavCardDisplayContracts(cardContractDisplays, true));

            mVHolder.validPlansContainer.setVisibility(vaildContractsAdapter.getItemCount() > 0 ? View.VISIBLE
                    : View.GONE);

            mVHolder.invalidPlansContainer.setVisibility(invalidContractsAdapter.getItemCount() > 0 ? View.VISIBLE
                    : View.GONE);

        });
    }

    /**
     * Fills the two profile rows once profile names arrive, in three cases: a card with neither
     * profile ids nor expired dates; a card with profile ids; or a card with only expired profile
     * dates. Expired profiles are shown only if they expired less than two months ago.
     */
    private void subscribeProfiles() {

        getRepository().getRavkavProfiles().observe(getViewLifecycleOwner(), ravkavProfiles -> {
            // Nothing is changed on a null list, so the rows keep the empty text set by reset.
            if (ravkavProfiles == null) {
                Logger2.warn(TAG, "ravkavProfiles == null");
                return;
            }
            int red = ResourcesCompat.getColor(getResources(), R.color.rk_red, null);
            SimpleDateFormat cardDateFormat = new SimpleDateFormat(CARD_DATE_PATTERN, Locale.ENGLISH);
            Calendar cal;
            HORKProfileDate data;
            // No profile data at all: row one shows profile 0 with the card's own expiry date, and
            // row two is hidden.
            if (hRavkavCard.profileIds == null && hRavkavCard.expiredProfileDates == null) {
                mVHolder.profile1.setText(ContractAdapter.getProfileDescription(ravkavProfiles, 0));
                if (hRavkavCard.cardExpire != null) {
                    String expireDateString = cardDateFormat.format(hRavkavCard.cardExpire);
                    mVHolder.profile1ExpireDate.setText(getString(R.string.rk_valid_thru_format, String.valueOf(expireDateString)));
                    if (getRepository().isNearExpiration(hRavkavCard.cardExpire)) {
                        mVHolder.profile1ExpireDate.setTextColor(red);
                    }
                }
                mVHolder.profile2Container.setVisibility(View.GONE);
            } else if (hRavkavCard.profileIds != null) {
                //first show profile id
                data = hRavkavCard.profileIds.get(0);
                setProfile(ravkavProfiles, mVHolder.profile1, mVHolder.profile1ExpireDate, data);
                if (hRavkavCard.profileIds.size() > 1) {
                    //show second profile id
                    data = hRavkavCard.profileIds.get(1);
                    setProfile(ravkavProfiles, mVHolder.profile2, mVHolder.profile2ExpireDate, data);

                } else {
                    //find latest expired profile
                    if (hRavkavCard.expiredProfileDates != null && hRavkavCard.expiredProfileDates.size() > 0) {
                        // Takes the first entry of the expired list to fill row two when the card
                        // has only one active profile id.
                        data = hRavkavCard.expiredProfileDates.get(0);
                        cal = Calendar.getInstance();
                        cal.setTime(data.date);
                        // Adding two months moves the expiry into the future only if it lies less
                        // than two months back: an expiry one month ago becomes one month ahead
                        // and is shown, while one three months ago becomes one month past and
                        // hides the row.
                        cal.add(Calendar.MONTH, 2);
                        //check if no more then 2 month
                        if (cal.after(Calendar.getInstance())) {
                            setProfile(ravkavProfiles, mVHolder.profile2, mVHolder.profile2ExpireDate, data);
                        } else {
                            mVHolder.profile2Container.setVisibility(View.GONE);
                        }
                    } else {
                        mVHolder.profile2Container.setVisibility(View.GONE);
                    }
                }

            } else {
                // Here profileIds is null and expiredProfileDates is not, and index 0 is read, so
                // the list must have at least one entry.
                data = hRavkavCard.expiredProfileDates.get(0);
                //check if in time
                cal = Calendar.getInstance();
                cal.setTime(data.date);
                cal.add(Calendar.MONTH, 2);
                // If the first expired profile is out of range, row one keeps the empty text from
                // reset.
                if (cal.after(Calendar.getInstance())) {
                    setProfile(ravkavProfiles, mVHolder.profile1, mVHolder.profile1ExpireDate, data);
                }
                //show second if exits in range
                if (hRavkavCard.expiredProfileDates.size() > 1) {
                    data = hRavkavCard.expiredProfileDates.get(1);

                    cal = Calendar.getInstance();
                    cal.setTime(data.date);
                    cal.add(Calendar.MONTH, 2);
                    //check if no more then 2 month
                    if (cal.after(Calendar.getInstance())) {
                        // The row is made visible explicitly before it is filled with the second
                        // expired profile.
                        mVHolder.profile2Container.setVisibility(View.VISIBLE);
                        setProfile(ravkavProfiles, mVHolder.profile2, mVHolder.profile2ExpireDate, data);
                    }
                } else {
                    mVHolder.profile2Container.setVisibility(View.GONE);
                }
            }

        });

    }

    public void onCancelContractRequest(CardContractDisplay contractDetail) {
        throw new RuntimeException("onCancelContractRequest Not Implemented");
    }

    /**
     * Routing order matters: an ettA of 1 always shows the not-sold dialog, even for a contract
     * marked for sale; a contract for sale opens the store values screen when ettA is 6 and the
     * detail screen otherwise; an expired-profile contract shows an explanatory dialog; everything
     * else is treated as not sold.
     */
    @Override
    public void onCardClicked(CardContractDisplay contractDisplay) {
        if (contractDisplay.transferContract.ettA == 1) {
            showNotSold();
        } else if (contractDisplay.isForSale) {
            if (contractDisplay.transferContract.ettA == 6) {
                showContractValuesFragment();

            } else {
                showContractScreen(contractDisplay.storeContract);
            }
        } else if (contractDisplay.isExpireProfile) {
            getRepository().reportErrorToHostApp(new HOReportError("error select contract matching profile expire"));

            new HODialogV2.DialogBuilder(getActivity(), 0)
                    .setTitle(R.string.rk_contract_expire_profile_title)
                    .setMessageText(getString(R.string.rk_contract_expire_profile_message))
                    .show(getParentFragmentManager(), DIALOG_TAG_EXPIRED_PROFILE, this);
        } else {
            showNotSold();
        }
    }

    /**
     * Only the store button and the pre-orders entry are wired to this listener, both in
     * onCreateView.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.contracts_store_button) {
            showStoreFragment();
        } else if (v.getId() == R.id.card_content_pre_orders_container) {
            prePaidClicked(mPreOrders);
        }
    }

    /**
     * Reads the card once and creates both adapters here, so they are kept across view destruction
     * and simply reattached in onViewCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HODataRepository ravkavRepository = getRepository();
        hRavkavCard = ravkavRepository.getRavkavCard();
        vaildContractsAdapter = new ContractListAdapter();
        invalidContractsAdapter = new ContractListAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        View root = inflater.inflate(R.layout.rk_card_content, container, false);
        mVHolder = new ViewHolder(root);

        root.findViewById(R.id.contracts_store_button).setOnClickListener(this);


        if (shouldShowProgressBar) {
            shouldShowProgressBar = false;
            mVHolder.progressBarContainer.setVisibility(View.VISIBLE);
            mVHolder.contractsStoreButton.setVisibility(View.GONE);
        }
        mVHolder.preOrdersContainer.setOnClickListener(this);
        // Clears the texts and hides the plan and pre-order sections until the observers decide
        // what to show.
        mVHolder.reset();
        getActivity().setTitle(R.string.ho_main_activity_title);
        return root;
    }

    /**
     * Drops the adapters and card at the end of the fragment's life; any later call that reads
     * them would fail.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        vaildContractsAdapter = null;
        invalidContractsAdapter = null;
        hRavkavCard = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mVHolder = null;
    }

    @Override
    public void onHODialogButtonClicked(String tag, int button) {
    }

    /**
     * Registers the LiveData observers first; they receive values only once the view lifecycle
     * starts, by which time the adapters are attached and the views filled below.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadPreorders();
        subscribeAgencies();
        subscribeCardContractDisplay();

        int red = ResourcesCompat.getColor(getResources(), R.color.rk_red, null);
        SimpleDateFormat cardDateFormat = new SimpleDateFormat(CARD_DATE_PATTERN, Locale.ENGLISH);
        mVHolder.expireDate.setVisibility(View.VISIBLE);
        String expireDateString = null;
        // When cardExpire is null the expiry view stays visible with whatever text the layout
        // gives it, because reset does not clear it.
        if (hRavkavCard.cardExpire != null) {
            expireDateString = cardDateFormat.format(hRavkavCard.cardExpire);
            mVHolder.expireDate.setText(getString(R.string.rk_valid_thru_format, String.valueOf(expireDateString)));
            if (getRepository().isNearExpiration(hRavkavCard.cardExpire)) {
                mVHolder.expireDate.setTextColor(red);
            } else {
                mVHolder.expireDate.setVisibility(View.VISIBLE);
            }
        }
        // Anonymous cards show a fixed label with the card's expiry date in row one and never
        // subscribe to profiles; named cards get both rows from subscribeProfiles.
        if (hRavkavCard.isAnonymous) {
            mVHolder.profile1.setText(getString(R.string.rk_profileAnonymous));
            if (hRavkavCard.cardExpire != null) {
                // expireDateString was set above under the same null check, so it holds the
                // formatted date here.
                mVHolder.profile1ExpireDate.setText(getString(R.string.rk_valid_thru_format, String.valueOf(expireDateString)));
                if (getRepository().isNearExpiration(hRavkavCard.cardExpire)) {
                    mVHolder.profile1ExpireDate.setTextColor(red);
                }
            }
            mVHolder.profile2Container.setVisibility(View.GONE);
        } else {
            subscribeProfiles();
        }
        mVHolder.contentId.setText(String.valueOf(hRavkavCard.tagId));
        // Both lists report taps to onCardClicked.
        vaildContractsAdapter.setContractClickListener(this);
        invalidContractsAdapter.setContractClickListener(this);

        mVHolder.validContractsList.setDividerLayout(R.layout.rk_gray_divider);
        mVHolder.validContractsList.setAdapter(vaildContractsAdapter);

        mVHolder.invalidContractsList.setDividerLayout(R.layout.rk_gray_divider);

        mVHolder.invalidContractsList.setAdapter(invalidContractsAdapter);
        // Hidden again here; it is shown only when the loadPreorders observer later delivers a
        // non-empty list.
        mVHolder.preOrdersContainer.setVisibility(View.GONE);
    }

    /**
     * Looks up each view of one inflated layout once, so the rest of the class reads fields
     * instead of calling findViewById.
     */
    private static class ViewHolder {
        private final TextView contentId;
        private final TextView expireDate;
        private final TextView profile1;
        private final TextView profile2;
        private final TextView profile1ExpireDate;
        private final TextView profile2ExpireDate;
        private final View validPlansContainer;
        private final View invalidPlansContainer;
        private final RALinearLayout validContractsList;
        private final RALinearLayout invalidContractsList;
        private final View profile2Container;
        private final View progressBarContainer;
        private final View contractsStoreButton;
        private final View preOrdersContainer;

        ViewHolder(View root) {
            contentId = root.findViewById(R.id.cardContentID);
            expireDate = root.findViewById(R.id.cardexpireDate);
            profile1 = root.findViewById(R.id.cardContentProfile1);
            profile2 = root.findViewById(R.id.cardContentProfile2);
            profile1ExpireDate = root.findViewById(R.id.cardProfile1ExpireDate);
            profile2ExpireDate = root.findViewById(R.id.cardProfile2ExpireDate);
            profile2Container = root.findViewById(R.id.profile2Container);
            validPlansContainer = root.findViewById(R.id.valid_plans_card_container);
            invalidPlansContainer = root.findViewById(R.id.invalid_plans_card_container);
            validContractsList = root.findViewById(R.id.validContractsRecycler);
            invalidContractsList = root.findViewById(R.id.invalidContractsRecycler);
            // The progress container is looked up inside the coordinator layout instead of from
            // the root.
            progressBarContainer = root.findViewById(R.id.rk_card_content_coordinatorLayout)
                    .findViewById(R.id.progress_bar_show_store_container);
            contractsStoreButton = root.findViewById(R.id.contracts_store_button);
            preOrdersContainer = root.findViewById(R.id.card_content_pre_orders_container);
        }


        /**
         * Empties the card number, profile name and profile date, and hides the valid, invalid and
         * pre-order sections; the second profile row and the card expiry view are left alone.
         */
        public void reset() {
            profile1ExpireDate.setText("");
            profile1.setText("");
            contentId.setText("");
            validPlansContainer.setVisibility(View.GONE);
            invalidPlansContainer.setVisibility(View.GONE);
            preOrdersContainer.setVisibility(View.GONE);
        }
    }
}
