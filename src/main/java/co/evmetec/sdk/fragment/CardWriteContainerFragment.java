/*
 * Runs the screen that writes a purchased contract onto a card over NFC and shows each stage of
 * the write as a nested child fragment inside ravkav_interaction_content. onCreate reads the
 * arguments from newInstance or newContractInstance, loads two sounds, and creates the NFC wrapper
 * bound to this fragment's lifecycle. The wrapper's result, progress and card-state callbacks then
 * drive the screen. A result code of 9000 or 9001 reports success and finishes the order; any
 * other code reports a failure status and swaps in an error state. writingFragment holds the most
 * recently created child, and a set preOrderId selects the pre-order variant of every state
 * number.
 */
package co.evmetec.sdk.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import co.evmetec.sdk.FeatureFlags;
import co.evmetec.sdk.HORavKavSdk;
import co.evmetec.sdk.Logger2;
import co.evmetec.sdk.R;
import co.evmetec.sdk.Ready;
import co.evmetec.sdk.Sdk;
import co.evmetec.sdk.adapters.ContractAdapter;
import co.evmetec.sdk.analytics2.HOAnalyticEvent;
import co.evmetec.sdk.database.entity.ContractF;
import co.evmetec.sdk.hravkav.ContractI;
import co.evmetec.sdk.hravkav.HONativeNFCWrapper;
import co.evmetec.sdk.network.v1.models.ChargingStatus;
import co.evmetec.sdk.repo.HODataRepository;
import co.evmetec.sdk.repo.HOReportError;
import co.evmetec.sdk.repo.RavkavTokenHolder;
import co.evmetec.sdk.ui.common.HOCrashManager;
import co.evmetec.sdk.ui.hoponui.SoundLoader;
import co.evmetec.sdk.viewmodel.CardViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements Ready so a host can ask through isReady whether the screen may be left.
 */
public class CardWriteContainerFragment extends Fragment
        implements HODialogV2.DialogResultListener, Ready {

    private static final String TAG = "CardWriteContainerFrag";
    String customerId;
    /**
     * Filled from the arguments in onCreate; it becomes 0.0 when the bundle has no amount key, as
     * with newContractInstance.
     */
    Double amount;
    String contractDescription;
    String ravkavNumber;
    /**
     * Child placed in ravkav_interaction_content by each show method, and read by the
     * delayed-state timer, progress updates, the finish animation and isReady; onDestroy sets it
     * to null.
     */
    private WritingNestedFragment writingFragment;

    /**
     * Non-null only for arguments built by newContractInstance; it picks the pre-order state
     * numbers (11 to 14) over the plain ones (1 to 4) and makes a successful write complete the
     * pre-order.
     */
    private String preOrderId;
    /**
     * Read with Bundle.getInt, which yields 0 when the key is absent, so it is null only if the
     * fragment had no arguments at all.
     */
    private Integer rkContractId;
    private ContractI contract;
    private MediaPlayer errorSound;
    private MediaPlayer confirmSound;
    private String contractName;
    private String contractType;
    /**
     * Set once the view exists; the 5-second delayed-state timer requires it.
     */
    private boolean viewReady;
    private ViewHolder views;
    /**
     * Null when HONativeNFCWrapper.create returns null, in which case setupNfcWrapper wires no
     * listeners.
     */
    private HONativeNFCWrapper nfcWrapper;

    /**
     * Reports the native status to the repository and shows the matching error state. Example:
     * code 12 with no pre-order is in the list, so FAIL is reported with 12 and state 3 is shown;
     * code 5 during a pre-order is not in the list, so CHARGING_NOT_ALLOWED is reported and state
     * 14 is shown.
     */
    private void showWritingState(int nativeStatusCode) {
        // Codes in this list are reported as a failed charge; any other code as charging not allowed
        List<Integer> errorCodes = new ArrayList<>();
        errorCodes.add(10);
        errorCodes.add(-3);
        errorCodes.add(12);
        errorCodes.add(3);
        errorCodes.add(0);
        errorCodes.add(99);

        boolean isSuppressedError = errorCodes.contains(nativeStatusCode);
        if (isSuppressedError) {
            getRepository().reportChargingStatus(ChargingStatus.FAIL.getCode(),nativeStatusCode);
        }
        else {
            getRepository().reportChargingStatus(ChargingStatus.CHARGING_NOT_ALLOWED.getCode(),nativeStatusCode);
        }

        if (isSuppressedError) {
            if (preOrderId == null) {
                writingFragment = WritingNestedFragment.newInstance(3, amount, nativeStatusCode);
            } else {
                writingFragment = WritingNestedFragment.newInstance(13, amount, nativeStatusCode);

            }
        }
        else {
            if (preOrderId == null) {
                writingFragment = WritingNestedFragment.newInstance(4, amount, nativeStatusCode);
            } else {
                writingFragment = WritingNestedFragment.newInstance(14, amount, nativeStatusCode);
            }
        }

        // commitAllowingStateLoss lets this run from NFC, timer and animation callbacks that may
        // arrive after the activity saved its state, where commit would throw
        // IllegalStateException. Each state is pushed on the back stack under the same name.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.ravkav_interaction_content, writingFragment, "cardWriteFragmentWriting")
                .addToBackStack("cardWriteFragmentWriting")
                .commitAllowingStateLoss();
    }

    private boolean isPreOrder() {
        return preOrderId != null;
    }

    /**
     * Two seconds after the view is created, this shows a writing state that uses
     * FeatureFlags.retryLimit as the status code, which showWritingState matches against its code
     * list like any native code. It returns early when there is no view, since the delay is posted
     * on the view.
     */
    private void scheduleWritingResult() {
        View delayedView = getView();
        if (delayedView == null) {
            return;
        }
        delayedView.postDelayed(() -> showWritingState(FeatureFlags.getInstance().retryLimit), 2000);
    }

    /**
     * Holds the title, description and progress views, looked up once from the inflated
     * rk_card_write layout; retry toggles the progress view.
     */
    static class ViewHolder {
        private final TextView titleView;
        private final TextView descriptionView;
        private final View progressView;

        public ViewHolder(View v) {
            titleView = (TextView) v.findViewById(R.id.plan_title);
            descriptionView = (TextView) v.findViewById(R.id.plan_description);
            progressView = v.findViewById(R.id.progress);
        }

        public void hideProgress() {
            progressView.setVisibility(View.GONE);
        }

        public void showProgress() {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the wrapper in mode 2 and routes its callbacks: results go to showResult, progress
     * goes to updateWriteProgress, and a card state of enabled shows the retry state. Registering
     * the wrapper as a lifecycle observer lets it follow this fragment's lifecycle events.
     */
    private void setupNfcWrapper() {
        nfcWrapper = HONativeNFCWrapper.create(getActivity());
        if (nfcWrapper == null) {
            Logger2.warn(TAG,"setupHONativeNFCWrapper:ravkavWrapper == null");
            return;
        }
        nfcWrapper.setMode(2);
        nfcWrapper.setResultListener(this::showResult);
        nfcWrapper.setProgressListener(progress -> updateWriteProgress(progress));
        nfcWrapper.setCardStateListener(enabled -> {
            if (enabled) {
                showRetryWriting();
            }
        });

        getLifecycle().addObserver(nfcWrapper);
    }

    /**
     * Acts only when the repository holds a token holder. It calls HORavKavSdk.orderCompleted with
     * the session user id, the token, amount, description, card number and contract id. It then
     * plays the child's finish animation and, when that ends, replaces the child with state 5.
     */
    private void showFinishedWriting() {
        final RavkavTokenHolder ravkavTokenHolder = getRepository().getRavkavTokenHolder();
        if (ravkavTokenHolder != null) {
            Logger2.warn(TAG,"showFinishedWriting ravkavTokenHolder == null");
            final String tokenValue = ravkavTokenHolder.token;
            HORavKavSdk.getInstance().orderCompleted(Sdk.getInstance().getDataStore().getSession().getUserId(), tokenValue, amount, contractDescription, true, ravkavNumber, rkContractId);

            writingFragment.playFinishAnimation(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    writingFragment = WritingNestedFragment.newInstance(5, amount);
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.ravkav_interaction_content, writingFragment, "cardWriteFragmentWriting")
                            .addToBackStack("cardWriteFragmentWriting")
                            .commitAllowingStateLoss();
                }
            });
        }
    }

    /**
     * Shows the initial writing state (11 for a pre-order, 1 otherwise). It uses plain commit with
     * no back stack entry, so unlike the other show methods it throws if called after the fragment
     * state has been saved.
     */
    private void showWriting() {
        writingFragment = WritingNestedFragment.newInstance(
                isPreOrder() ? 11 : 1,
                amount);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.ravkav_interaction_content, writingFragment)
                .commit();
    }

    /**
     * Shows the retry state (12 for a pre-order, 2 otherwise); it is reached when the NFC wrapper
     * reports the card state as enabled.
     */
    private void showRetryWriting() {
        writingFragment = WritingNestedFragment.newInstance(
                isPreOrder() ? 12 : 2,
                amount);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.ravkav_interaction_content, writingFragment, "cardWriteFragmentWriting")
                .addToBackStack("cardWriteFragmentWriting")
                .commitAllowingStateLoss();
    }

    /**
     * Fills the title and description from the stored contract once CardViewModel emits it. When
     * the emitted contract is null, it falls back to the contractName and contractType arguments.
     * The observer is tied to the view lifecycle, so this must run after onCreateView has set
     * views. It does nothing when rkContractId is null.
     */
    private void observeContract() {
        if (rkContractId == null) {
            return;
        }
        final LiveData<ContractF> liveData = new ViewModelProvider(this)
                .get(CardViewModel.class)
                .getContract(rkContractId);
        liveData.observe(getViewLifecycleOwner(), contractI -> {
            contract = contractI;
            if (contract != null) {
                Logger2.debug(TAG,"max number of payments for display: " + ContractAdapter.calculateMaxNumberOfPayments(contractI));
                // The description is the passenger profile name followed by the cleaned predefined
                // contract name, joined by one space.
                views.descriptionView.setText(String.format(Locale.getDefault(), "%s %s",
                        contract.getPassengerProfile().getName(),
                        ContractAdapter.getCleanPredefinedName(contract, getContext())));
                views.titleView.setText(ContractAdapter.getContractDisplayTitle(
                        contract, getContext(), true));
            } else {
                views.descriptionView.setText(contractName);
                views.titleView.setText(contractType);
            }
        });
    }

    /**
     * Shows progress and asks the repository to open a card transaction, observed with the
     * fragment itself as owner. A null emission keeps progress shown and waits for the next value.
     * True either feeds a native NFC error recorded while opening into showResult, or re-enters
     * mode 2 and shows the writing state. False reports an error to the host app and, while still
     * attached, shows an error dialog.
     */
    public void retry() {
        Logger2.verbose(TAG,"retry");
        views.showProgress();

        getRepository().openRavkavTransaction().observe(this, aBoolean -> {
            if (aBoolean == null) {
                Logger2.warn(TAG,"openRavkavTransaction aBoolean == null");
                return;
            }
            views.hideProgress();

            if (aBoolean) {
                Integer transactionOpenNativeNfcError = getRepository().getTransactionOpenNativeNfcError();
                // A stored error takes the same path as a wrapper result, including the sound and
                // the status report.
                if(transactionOpenNativeNfcError!=null){
                    showResult(transactionOpenNativeNfcError);
                }
                else{
                    if (nfcWrapper != null) {
                        nfcWrapper.setMode(2);
                    }
                    showWriting();
                }

            } else {
                if (getActivity() != null) {
                    getRepository().reportErrorToHostApp(new HOReportError("write service open connection"));
                    new HODialogV2.DialogBuilder(getActivity(), 0)
                            .setTitle(R.string.server_alert_dialog_error_without_retry_title)
                            .setMessage(R.string.server_alert_dialog_error_without_retry_message_no_error_number)
                            .setPositiveButton(R.string.server_alert_dialog_error_without_retry_ok)
                            .show(getParentFragmentManager(), "DialogPurchaseRavKavError",
                                    (dialog, which) -> {
                                    });
                }
            }
        });
    }

    /**
     * Puts the wrapper in mode 0; showResult calls this first for every code.
     */
    public void stopNfc() {
        nfcWrapper.setMode(0);
    }

    /**
     * Reads the arguments, loads the confirm and error sounds, and creates the NFC wrapper. A
     * sound that fails to load is logged and leaves its player null, which showResult checks
     * before playback.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.info(TAG,"CardWriteContainerFragment:onCreate");
        Bundle args = getArguments();
        if (args != null) {
            preOrderId = args.getString("extraPreOrderId");
            customerId = args.getString("customerId");
            amount = args.getDouble("amount");
            contractDescription = args.getString("contract_description");
            ravkavNumber = args.getString("ravkav_number");
            rkContractId = args.getInt("RKContractId");
            contractName = args.getString("extraContractName");
            contractType = args.getString("extraContractType");
        }
        try {
            confirmSound = SoundLoader.load(getResources(), R.raw.rk_confirm);
            errorSound = SoundLoader.load(getResources(), R.raw.rk_error_bip);
        }
        catch (IOException | Resources.NotFoundException e) {
            Logger2.warnThrowableOnly(TAG,e);
        }

        setupNfcWrapper();

    }

    /**
     * Sets the activity title and, for an AppCompatActivity with an action bar, turns off the home
     * and up buttons while this screen is shown. The ViewHolder built here must exist before
     * observeContract and retry use it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getActivity() != null) {
            getActivity().setTitle(R.string.rk_loading_to_card);
            if (getActivity() instanceof AppCompatActivity) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
                if (appCompatActivity != null && appCompatActivity.getSupportActionBar() != null) {
                    appCompatActivity.getSupportActionBar().setHomeButtonEnabled(false);
                    appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                }
            }
        }
        View content = inflater.inflate(R.layout.rk_card_write, container, false);
        views = new ViewHolder(content);
        return content;
    }

    /**
     * Releases both MediaPlayers and clears their fields, so later result callbacks skip sound.
     * Clearing writingFragment also makes the pending 5-second timer do nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        writingFragment = null;
        if (confirmSound != null) {
            confirmSound.release();
            confirmSound = null;
        }
        if (errorSound != null) {
            errorSound.release();
            errorSound = null;
        }
    }

    /**
     * Starts the contract observer and shows the initial writing state. After 5 seconds the
     * current child is told to show its delayed state, if a child still exists. When NFC is
     * available, scheduleWritingResult also queues a writing state after 2 seconds.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeContract();
        viewReady = true;

        showWriting();
        view.postDelayed(() -> {
            if (viewReady && writingFragment != null) {
                writingFragment.showDelayedState();
            }
        }, 5000);
        if (FeatureFlags.getInstance().isNfcAvailable()) {
            scheduleWritingResult();
        }
    }

    /**
     * Builds the arguments for a regular order. putDouble unboxes amount, so it must not be null.
     * rkContractId is stored only when non-null, though onCreate then reads it back as 0.
     */
    public static CardWriteContainerFragment newInstance(String customer_id, Double amount, String contract_description, String ravkav_number, Integer rkContractId) {

        Bundle args = new Bundle();
        args.putString("customerId", customer_id);
        args.putDouble("amount", amount);
        args.putString("contract_description", contract_description);
        args.putString("ravkav_number", ravkav_number);
        if (rkContractId != null) {
            args.putInt("RKContractId", rkContractId);
        }

        CardWriteContainerFragment fragment = new CardWriteContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the arguments for a pre-order; the presence of extraPreOrderId switches the fragment
     * to the pre-order states. No amount is stored, so amount reads back as 0.0.
     */
    public static CardWriteContainerFragment newContractInstance(String preOrderId,
                                                                 int rkContractId,
                                                                 String contractName, String contractType) {
        Bundle args = new Bundle();
        args.putString("extraPreOrderId", preOrderId);
        args.putInt("RKContractId", rkContractId);
        args.putString("extraContractName", contractName);
        args.putString("extraContractType", contractType);
        CardWriteContainerFragment fragment = new CardWriteContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHODialogButtonClicked(@Nullable String dialogTag, int clickedButton) {
    }

    /**
     * Repository shared through the Sdk singleton, used here for status reports, transactions, the
     * token holder and analytics.
     */
    private HODataRepository getRepository() {
        return Sdk.getInstance().getRepository();
    }

    /**
     * Forwards a wrapper progress value to the current child's progress animation, and is ignored
     * when there is no child. The listener adds nothing beyond the default end handling.
     */
    private void updateWriteProgress(final float progress) {
        Logger2.verbose(TAG,String.format(Locale.ENGLISH, "onWriteProgress %f", progress));
        if (writingFragment != null) {
            writingFragment.updateProgress(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }

            }, progress);
        }
    }

    /**
     * Handles a result code from the NFC wrapper or from retry. 9000 and 9001 count as success: an
     * analytics event marked with setEvmeTecOnly, a SUCCESS status report, pre-order completion
     * when preOrderId is set, the confirm sound, then showFinishedWriting. Every other code plays
     * the error sound and goes to showWritingState. For example, 9002 with no pre-order is not in
     * that list, so it yields CHARGING_NOT_ALLOWED and state 4.
     */
    private void showResult(int code) {
        Logger2.info(TAG,"showResult:code: " + code);
        stopNfc();
        if (code == 9000 || code == 9001) {
            stopNfc();
            final HOAnalyticEvent evmeTecOnlyEvent = new HOAnalyticEvent("Charge now successful");
            evmeTecOnlyEvent.setEvmeTecOnly(true);
            getRepository().logAnalyticEvent(evmeTecOnlyEvent);
            getRepository().reportChargingStatus(ChargingStatus.SUCCESS.getCode(),code);
            if (preOrderId != null) {
                getRepository().completePreOrder(preOrderId);
            }
            if (confirmSound != null) {
                confirmSound.start();
            }
            showFinishedWriting();
        } else {
            Logger2.error(TAG,"");
            HOCrashManager.getInstance().log(0,TAG,"");
            if (errorSound!=null) {
                errorSound.start();
            }
            showWritingState(code);
        }
    }

    /**
     * For a pre-order, this sets HORavKavSdk.isBackToHostAppMainScreen, finishes the activity if
     * attached, and returns true. Otherwise it returns the current child's isReady, or true when
     * there is no child.
     */
    @Override
    public boolean isReady() {
        if (isPreOrder()) {
            HORavKavSdk.isBackToHostAppMainScreen = true;
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            if (writingFragment != null) {
                return writingFragment.isReady();
            }
        }
        return true;
    }
}
