/*
 * Shows Rav-Kav card content or, when launched with "startWriting", first confirms a top-up token
 * through the repository and then shows a loading fragment (confirmed) or an amount fragment (not
 * confirmed). The NFC wrapper is created in onCreate, passes card reads to the repository's
 * listener and is exposed to fragments through NfcHost. The home action sets the static
 * HORavKavSdk.isFinishSdkRequest flag. Any later resumed activity that checks the flag, such as
 * this one or HOMainActivity, clears it and finishes. Back is consumed while a visible Ready
 * fragment reports ready.
 */
package co.evmetec.sdk.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import co.evmetec.sdk.HORavKavSdk;
import co.evmetec.sdk.R;
import co.evmetec.sdk.Sdk;
import co.evmetec.sdk.fragment.HODialogV2;
import co.evmetec.sdk.fragment.RKCardContentFragment;
import co.evmetec.sdk.fragment.AmountFragmentFactory;
import co.evmetec.sdk.fragment.LoadingFragmentFactory;
import co.evmetec.sdk.LocaleUtil;
import co.evmetec.sdk.hravkav.HONativeNFCWrapper;
import co.evmetec.sdk.Logger2;
import co.evmetec.sdk.Ready;
import co.evmetec.sdk.repo.PrePurchaseRequestRepo;
import co.evmetec.sdk.repo.HODataRepository;
import co.evmetec.sdk.viewmodel.LoadingViewModel;

import java.util.List;

public class RKActivity extends AppCompatActivity implements HODialogV2.DialogResultListener, HONativeNFCWrapper.NfcHost {
    private HONativeNFCWrapper nfcWrapper;
    private PrePurchaseRequestRepo prePurchaseRepo;

    /**
     * Stays null unless the intent carries a positive "RKContractId".
     */
    private Integer contractId;
    private View progressView;
    /**
     * Assigned only in the non-writing branch of onCreate, which is also the only caller of
     * observeLoading.
     */
    private View connectionBanner;
    private String contentTag = "rkCardContent";

    private void onContractNotFound() {
        // The progress view is hidden only when a contracts entry newer than this call arrives; an
        // older or null entry leaves it showing while the refresh still runs.
        progressView.setVisibility(View.VISIBLE);
        final long currentTimeMillis = System.currentTimeMillis();
        getRepo().getFileInfo("contracts.json").observe(this, cacheEntry -> {
            if (cacheEntry != null && cacheEntry.lastUpdated > currentTimeMillis) {
                progressView.setVisibility(View.GONE);
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                }
            }
            getRepo().refreshRavKavIfNeeded();
        });
    }

    private void setupNfc() {
        nfcWrapper = new HONativeNFCWrapper(this, 1);
        // Card reads go to the repository's listener rather than to this activity.
        nfcWrapper.setOnCardReadListener(getRepo().getCardReadListener());
        getLifecycle().addObserver(nfcWrapper);
    }

    private void observeLoading() {
        LoadingViewModel viewModel = new ViewModelProvider(this).get(LoadingViewModel.class);
        LiveData<Boolean> liveData = viewModel.getConnectionFailed();
        // The value comes from getConnectionFailed: true shows the connection banner, while false
        // or null hides it.
        liveData.observe(this, isLoading -> {
            if ((isLoading != null) && isLoading) {
                connectionBanner.setVisibility(View.VISIBLE);
            } else {
                connectionBanner.setVisibility(View.GONE);
            }
        });
    }

    public void onHomeButtonPressed() {
        Logger2.info("RKActivity", "homeButtonPressed");
        HORavKavSdk.getInstance().goToHomeScreen();
        // Setting the flag makes the activities still on the stack finish as each resumes.
        HORavKavSdk.isFinishSdkRequest = true;
        finish();
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f.isVisible()) {
                // If any visible Ready fragment returns true from isReady, back is consumed and
                // nothing happens; otherwise default back handling runs.
                if (f instanceof Ready) {
                    if (((Ready) f).isReady()) {
                        return;
                    }
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prePurchaseRepo = getIntent().getParcelableExtra("PrePurchaseRequestRepo");
        int contractIdSource = getIntent().getIntExtra("RKContractId", -1);
        // A missing extra gives -1 and an extra of 0 also fails the check, so both leave
        // contractId null; 42 becomes 42.
        if (contractIdSource > 0) {
            contractId = contractIdSource;
        }
        setContentView(R.layout.rk_activity);
        setTitle(R.string.rk_activity_title);
        LocaleUtil.setLocale(this, LocaleUtil.getHebrewCode());
        progressView = findViewById(R.id.progress);
        Toolbar toolbar = findViewById(R.id.hotoolbar);
        setSupportActionBar(toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.arrow_right);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        getSupportFragmentManager().popBackStack();
                    } else {
                        onBackPressed();
                    }
                }
            });
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            throw new RuntimeException("getSupportActionBar return null");
        } else {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        setupNfc();

        if (getIntent().getBooleanExtra("startWriting", false)) {
            String rkTopUpToken = getIntent().getStringExtra("extraTopUpToken");
            // The progress view is hidden by the runOnCommit of whichever fragment the
            // confirmation result selects.
            progressView.setVisibility(View.VISIBLE);

            getRepo().confirmSdkAppToken(rkTopUpToken, false).observe(this, new Observer<Boolean>() {

                @Override
                public void onChanged(Boolean confirmStatus) {
                    Logger2.debug("RKActivity", "confirmSdkAppToken: " + confirmStatus);
                    // Only an explicit true starts the loading fragment; false or null shows the
                    // amount fragment instead.
                    if ((confirmStatus != null) && confirmStatus) {
                        boolean isNewStudent = getIntent().getBooleanExtra("isNewStudent", false);
                        String customerId = getIntent().getStringExtra("customerId");
                        // Missing extras give amount 0.0 and null strings, which are passed on
                        // unchanged.
                        Double amount = getIntent().getDoubleExtra("amount", 0.0);
                        String contractDescription = getIntent().getStringExtra("contract_description");
                        String ravkavNumber = getIntent().getStringExtra("ravkav_number");
                        startLoadingFragment(isNewStudent, customerId, amount, contractDescription, ravkavNumber, contractId);
                    } else {
                        Double amount = getIntent().getDoubleExtra("amount", 0.0);
                        // commitAllowingStateLoss lets a result that arrives after state was saved
                        // commit without throwing, at the risk of the transaction not being
                        // restored.
                        getSupportFragmentManager().beginTransaction().replace(R.id.main_content_fragment, AmountFragmentFactory.newInstance(false, amount)).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).runOnCommit(() -> RKActivity.this.progressView.setVisibility(View.GONE)).commitAllowingStateLoss();
                    }
                    // Cleared after either outcome, but only once a confirmation value has been
                    // delivered.
                    HORavKavSdk.isPreOrderProcess = false;
                }
            });
        } else {
            connectionBanner = findViewById(R.id.connection_failure_banner);
            observeLoading();
            // The tag lets this content fragment be found again by contentTag.
            getSupportFragmentManager().beginTransaction().replace(R.id.main_content_fragment, RKCardContentFragment.newInstance(), contentTag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_button, menu);
        return true;
    }

    @Override
    public void onHODialogButtonClicked(final String dialogTag, final int result) {
        if ("DialogContractNotFound".equals(dialogTag)) {
            // Only a result of 1 from the "DialogContractNotFound" dialog starts the contracts
            // refresh; other tags and results are ignored.
            if (result == 1) {
                onContractNotFound();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home_button) {
            onHomeButtonPressed();
            // Returning true keeps super from handling the home item a second time.
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.verbose("RKActivity", "onResume");
        Logger2.verbose("RKActivity", "HORavKavSdk.isFinishSdkRequest:" + HORavKavSdk.isFinishSdkRequest);

        if (HORavKavSdk.isFinishSdkRequest) {
            // Cleared before finishing, so only one activity consumes each request here.
            HORavKavSdk.isFinishSdkRequest = false;
            finish();
        }
    }

    private HODataRepository getRepo() {
        return Sdk.getInstance().getRepository();
    }

    /**
     * Public so that code holding this activity can start the loading step; the fragment is tagged
     * "loadingFragment" and hides the progress view once committed.
     */
    public void startLoadingFragment(boolean isNewStudent, String customerId, Double amount, String contractDescription, String ravkavNumber, Integer contractId) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content_fragment, LoadingFragmentFactory.newInstance(isNewStudent, customerId, amount, contractDescription, ravkavNumber, contractId), "loadingFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .runOnCommit(() -> RKActivity.this.progressView.setVisibility(View.GONE)).commitAllowingStateLoss();
    }

    @Override
    public HONativeNFCWrapper getNfcWrapper() {
        return nfcWrapper;
    }
}
