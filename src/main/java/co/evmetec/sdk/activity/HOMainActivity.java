/*
 * Hosts the card-read screen that hands off to RKActivity. onCreate sets up the toolbar and NFC
 * wrapper, checks the contracts cache and, if NFC is available, waits for CardViewModel's
 * NFC-support event before showing HoCardReadFragment. After that fragment commits, startNfcRead
 * may preload card objects through FeatureFlags. That callback and the wrapper's card-read
 * listener both lead to startRavkavActivity, which parses the stored card objects from CalypsoApp,
 * stores the result in the repository and opens RKActivity. nfcSupportState is shared by the
 * view-model observer, the fragment factory and the saved-instance bundle.
 */
package co.evmetec.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import co.evmetec.ravkavlib.core.CalypsoApp;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavObject;
import co.evmetec.sdk.HORavKavSdk;
import co.evmetec.sdk.R;
import co.evmetec.sdk.analytics2.HOAnalyticEvent;
import co.evmetec.sdk.FeatureFlags;
import co.evmetec.sdk.Sdk;
import co.evmetec.sdk.fragment.HODialogV2;
import co.evmetec.sdk.fragment.HoCardReadFragment;
import co.evmetec.sdk.LocaleUtil;
import co.evmetec.sdk.hravkav.HONativeNFCWrapper;
import co.evmetec.sdk.hravkav.HRavkavCard;
import co.evmetec.sdk.hravkav.RKParser;
import co.evmetec.sdk.Logger2;
import co.evmetec.sdk.repo.HODataRepository;
import co.evmetec.sdk.viewmodel.CardViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HOMainActivity extends AppCompatActivity {

    private static final String TAG = "HOMainActivity";
    private ToolbarHolder toolbarHolder;
    private HONativeNFCWrapper nfcWrapper;
    /**
     * Held weakly so the activity does not keep a replaced fragment alive; readers must handle a
     * cleared reference.
     */
    private WeakReference<HoCardReadFragment> cardReadFragmentRef;
    /**
     * Starts at 1, is restored from "savedSupported" and is then overwritten by each NFC-support
     * event; status 9 means the fragment is never shown.
     */
    private int nfcSupportState;

    private HODataRepository getRepo() {
        return Sdk.getInstance().getRepository();
    }

    private void showCardReadFragment() {
        HoCardReadFragment fragment = HoCardReadFragment.newInstance(nfcSupportState);
        cardReadFragmentRef = new WeakReference<>(fragment);
        // Reading starts from runOnCommit so that the new fragment is already attached when
        // showReadingState looks for it.
        getSupportFragmentManager().beginTransaction().replace(R.id.ravkav_interaction_content, fragment).runOnCommit(this::startNfcRead).commit();
    }

    private boolean isNfcAvailable() {
        // When the card flag is set, the tickets flag alone decides and the device's NFC hardware
        // feature is not checked.
        if (FeatureFlags.getInstance().isCardAvailable()) return FeatureFlags.getInstance().isTicketsAvailable();
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
    }

    private void startNfcRead() {
        // Without the prices flag nothing is preloaded, and the hand-off waits for the NFC
        // wrapper's card-read listener.
        if (FeatureFlags.getInstance().isPricesAvailable()) {
            showReadingState();
            FeatureFlags.getInstance().loadRavKavObjects(ravKavObjects -> startRavkavActivity());
        }
    }

    /**
     * Looks the toolbar and progress views up once; either may be null if the layout lacks the id.
     */
    private static class ToolbarHolder {
        private final Toolbar toolbar;
        private final View progressView;

        ToolbarHolder(Activity activity) {
            toolbar = activity.findViewById(R.id.hotoolbar);
            progressView = activity.findViewById(R.id.progress);
        }
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            // Fails fast because the home/up setup below needs the action bar installed from the
            // toolbar.
            throw new RuntimeException("getSupportActionBar return null");
        } else {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupNfc() {
        // As a lifecycle observer the wrapper follows this activity's lifecycle callbacks.
        nfcWrapper = new HONativeNFCWrapper(this, 1);
        getLifecycle().addObserver(nfcWrapper);
        nfcWrapper.setOnNfcStateListener((HONativeNFCWrapper.OnNfcStateListener) isNfcAvailable -> {
            // Switches the visible fragment to its reading state when NFC reports available; false
            // is ignored.
            if (isNfcAvailable) showReadingState();
        });
        nfcWrapper.setOnCardReadListener((HONativeNFCWrapper.OnCardReadListener) this::onCardRead);
    }

    private void showCardBlockedDialog() {
        // The dialog is tagged "cardIsBlocked" and passes no result listener.
        new HODialogV2.DialogBuilder(getBaseContext(), 0)
                .setTitle(R.string.rk_read_alert_card_is_blocked_title)
                .setMessage(R.string.rk_read_alert_card_is_blocked_message)
                .setPositiveButton(R.string.rk_read_alert_card_is_blocked_positive_button)
                .show(getSupportFragmentManager(), "cardIsBlocked", null);
    }

    private void showReadingState() {
        // Does nothing if the fragment was never created, has been collected, or is not currently
        // visible.
        if (cardReadFragmentRef != null) {
            HoCardReadFragment fragment = cardReadFragmentRef.get();
            if ((fragment != null) && fragment.isVisible()) {
                fragment.showReading();
            }
        }
    }

    /**
     * Logs the read, then takes the same hand-off as the preload path; startRavkavActivity reads
     * card data from CalypsoApp's storage.
     */
    private void onCardRead(ArrayList<RavKavObject> ravKavObjects) {
        getRepo().logAnalyticEvent(new HOAnalyticEvent("Read Rav-kav"));
        startRavkavActivity();
    }

    private void startRavkavActivity() {
        Logger2.verbose(TAG, "startRavkavActivity");
        try {
            if (nfcWrapper != null) {
                // The wrapper goes to mode 0 before parsing and is put back to mode 1 on a plain
                // parse failure or in onResume.
                nfcWrapper.setMode(0);
            }
            HRavkavCard hRavkavCard = RKParser.getHRavkavCard(CalypsoApp.getInstance().getRavKavCardStorage().ravKavObjects);
            getRepo().setRavkavCard(hRavkavCard);
            startActivity(new Intent(this, RKActivity.class));
        } catch (RKParser.RKParseExceptionBlocked exception) {
            // A blocked card shows the dialog and leaves the wrapper in mode 0 until the next
            // onResume.
            showCardBlockedDialog();
        } catch (RKParser.RKParseException exception) {
            if (nfcWrapper != null) {
                // Any other parse failure restores mode 1 so another card can be presented without
                // leaving the screen.
                nfcWrapper.setMode(1);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evmetec_activity_main);
        toolbarHolder = new ToolbarHolder(this);
        setSupportActionBar(toolbarHolder.toolbar);
        setupActionBar();
        setupNfc();
        setTitle("");
        LocaleUtil.setLocale(this, LocaleUtil.getHebrewCode());
        if (toolbarHolder.toolbar != null) {
            toolbarHolder.toolbar.setNavigationIcon(R.drawable.arrow_right);
            toolbarHolder.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pops this activity's own fragment back stack first and only falls back to
                    // normal back handling when it is empty.
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        getSupportFragmentManager().popBackStack();
                    } else {
                        onBackPressed();
                    }
                }
            });
        }
        checkContracts();

        nfcSupportState = 1;
        // A recreated activity keeps the last known support status instead of the default 1.
        if (savedInstanceState != null) {
            nfcSupportState = savedInstanceState.getInt("savedSupported", 1);
        }

        // The progress view is hidden only inside the observer, so it stays visible when NFC is
        // unavailable or no event arrives.
        toolbarHolder.progressView.setVisibility(View.VISIBLE);
        if (isNfcAvailable()) {
            CardViewModel cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
            cardViewModel.getNfcSupport().observe(this, event -> {
                Logger2.debug(TAG, "isNFCSupported: " + event);
                if (event != null) {
                    toolbarHolder.progressView.setVisibility(View.GONE);
                    nfcSupportState = event.getStatus();
                    // Status 9 logs only; the progress view is already hidden but no read fragment
                    // appears.
                    if (nfcSupportState == 9) {
                        Logger2.error(TAG, "nfc not supported");
                    } else {
                        showCardReadFragment();
                    }
                }
            });
        } else {
            Logger2.error(TAG, "NO NFC");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_button, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        toolbarHolder = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home_button) {
            HORavKavSdk.getInstance().goToHomeScreen();
            finish();
        }
        // The home item still falls through to super after finish().
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The payment-screen flag is not cleared here, so every resume finishes while it stays
        // set.
        if (HORavKavSdk.isBackToHostAppPaymentScreen) {
            finish();
        }
        if (HORavKavSdk.isFinishSdkRequest) {
            // Cleared before finishing so that a later launch is not closed immediately.
            HORavKavSdk.isFinishSdkRequest = false;
            finish();
        }
        if (nfcWrapper != null) {
            // Re-enables mode 1 after each resume, including the return from RKActivity after the
            // hand-off set mode 0.
            nfcWrapper.setMode(1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("savedSupported", nfcSupportState);
    }

    private void checkContracts() {
        // Captured before observing, so only a cache entry updated after this call counts as
        // fresh: with capture time T, an entry updated at T+500 pops the back stack and one
        // updated at T-1 does not.
        final long currentTimeMillis = System.currentTimeMillis();
        // Without a repository the contracts check is skipped entirely.
        if (getRepo() == null) return;
        getRepo().getFileInfo("contracts.json").observe(this, cacheEntry -> {
            if (cacheEntry != null && cacheEntry.lastUpdated > currentTimeMillis) {
                // This uses the platform fragment manager, not the support manager used elsewhere
                // in the activity.
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                }
            }
            // The refresh runs on every emission, fresh or not, including a null entry.
            getRepo().refreshRavKavIfNeeded();
        });
    }
}
